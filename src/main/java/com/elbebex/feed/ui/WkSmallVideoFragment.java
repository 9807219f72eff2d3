/*
 * Shows short videos in a two-column pull-to-refresh grid, filled page by page from SmallVideoApi.
 * A pull, the retry button or onRelease reloads with a non-positive refresh page number and
 * prepends the results. Scrolling to within three items of the end, or tapping the loading footer,
 * fetches the next positive page and appends it. Both paths drop any item whose id is already
 * listed, and every load ends in handleLoadError, which settles the footer, spinner, isLoading
 * guard and logo loader. Tapping an item opens SmallVideoActivity with the list shared through
 * VideoPlayerManager, whose listChanged flag and videoPosition are read back in onResume.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import belvodor.app.ViewPagerFragment;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.request.SmallVideoApi;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.list.ListPosition;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.refresh.api.RefreshFooter;
import com.elbebex.feed.refresh.api.RefreshHeader;
import com.elbebex.feed.refresh.api.RefreshLayout;
import com.elbebex.feed.refresh.constant.RefreshState;
import com.elbebex.feed.refresh.listener.OnMultiPurposeListener;
import com.elbebex.feed.refresh.listener.OnRefreshListener;
import com.elbebex.feed.ui.item.WkSmallVideoListItemView;
import com.elbebex.feed.ui.widget.WKFeedNoticeView;
import com.elbebex.feed.ui.widget.WkFeedLoadingView;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.small.SmallVideoActivity;
import com.elbebex.feed.video.small.SmallVideoAdapter;
import com.elbebex.feed.video.small.SmallVideoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class WkSmallVideoFragment extends ViewPagerFragment implements View.OnClickListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private SmallVideoAdapter videoAdapter;
    /**
     * Supplies the grid's last visible position and item count to checkLoadMore.
     */
    private ListPosition exposureHelper;
    private Context context;
    /**
     * Set before each load started by a pull, by scrolling or by the footer, and cleared only in
     * handleLoadError; while true, checkLoadMore and footer taps start nothing.
     */
    private boolean isLoading;
    /**
     * Updated by the scroll listener; load-more is checked only while dragging or settling.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private View logoView;
    private Animation logoAnimation;
    private View lightingView;
    private View noNetLayout;

    /**
     * Next page for load-more; advanced only after a load-more returns at least one item.
     */
    private int page = 1;   //首页是1
    /**
     * Decremented after each non-empty refresh, so successive refreshes ask for pages 0, -1, -2
     * and so on.
     */
    private int refreshPageNo = 0;  //刷新PageNo是0
    /**
     * Backs the adapter and is handed by reference to VideoPlayerManager when an item is clicked.
     */
    public List<SmallVideoModel.ResultBean> videoList = new ArrayList<>();
    /**
     * Taken from the latest non-empty response and sent with the next request.
     */
    private JSONObject customInfo;
    /**
     * Items added by the last successful load after duplicates were removed; given to the adapter
     * when the load ends, then reset to 0.
     */
    public int lastLoadCount = 0;   //最后一次加载的item数
    /**
     * Page number of the request being sent; equals refreshPageNo unless loading more.
     */
    public int requestPageNo = refreshPageNo;   //请求PageNo

    private WKFeedNoticeView noticeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity serves as context for building views, checking the network and starting the
        // player.
        context = getActivity();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent because it is wrapped below in a vertical layout under a
        // status-bar spacer.
        View mainView = inflater.inflate(FeedResourceIds.Layout.feed_fragment_small_video, null);
        initViews(mainView);

        // A spacer as tall as the status bar; it gets its background color only when FeedUtils
        // reports a translucent status bar.
        View statusBar = new View(context);
        statusBar.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
        if (FeedUtils.hasTranslucentStatusBar()) {
            statusBar.setVisibility(View.VISIBLE);
            statusBar.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_small_video_status_bar_bg));
        }


        FeedManager.applyVideoStatusBar(getActivity());

        LinearLayout outerView = new LinearLayout(context);
        outerView.setOrientation(LinearLayout.VERTICAL);
        outerView.addView(statusBar);
        outerView.addView(mainView);

        // The first load runs as a refresh as soon as the view is built, showing the logo loader
        // while the list is empty.
        loadData(false);

        DcReport.reportRefreshTab("pulldown", "50000", JsonUtils.toJson(6));

        return outerView;
    }

    private void initViews(View mainView) {

        refreshLayout = (SmartRefreshLayout) mainView.findViewById(FeedResourceIds.Id.feed_content);
        recyclerView = (RecyclerView) mainView.findViewById(FeedResourceIds.Id.feed_small_video_recyclerview);
        // Two columns; each position's span comes from the adapter, so a row can hold one item
        // spanning both.
        layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return videoAdapter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        exposureHelper = ListPosition.create(recyclerView);
        videoAdapter = new SmallVideoAdapter(videoList, context);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        // Leaves 1px between columns and 1dp below each item; even adapter positions get no left
        // gap, e.g. positions 0 and 1 get left offsets 0 and 1, matching left and right columns
        // while items span one column each.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 1;
                outRect.bottom = ScreenUtils.dpToPx(1);
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = 0;
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
//        scrollState:0停止,1拖拽,2参差
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only drag or fling scrolling checks for load-more, so scroll callbacks while
                // idle start no request.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                        || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    checkLoadMore(
                            exposureHelper.getLastVisiblePosition(),
                            exposureHelper.getItemCount()
                    );
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // With network, reloads as a refresh; offline, shows the failure tip and ends the
                // pull at once so the spinner does not stay up.
                if (NetworkUtils.isNetworkConnected(context.getApplicationContext())) {    //有网络
                    isLoading = true;
                    loadData(false);
                    DcReport.reportRefreshTab("pulldown", "50000", JsonUtils.toJson(6));
                } else {    //无网络
                    showNetFailedTip();
                    refreshLayout.finishRefresh();
                }
            }
        });
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {}

            @Override
            public void onHeaderPulling(RefreshHeader indicator, float percent, int offset, int height, int extendHeight) {}

            @Override
            public void onHeaderReleased(RefreshHeader indicator, int height, int extendHeight) {}

            @Override
            public void onHeaderReleasing(RefreshHeader indicator, float percent, int offset, int height, int extendHeight) {}

            @Override
            public void onHeaderStartAnimator(RefreshHeader indicator, int height, int extendHeight) {}

            @Override
            public void onHeaderFinish(RefreshHeader indicator, boolean success) {}

            @Override
            public void onFooterPulling(RefreshFooter indicator, float percent, int offset, int height, int extendHeight) {}

            @Override
            public void onFooterReleased(RefreshFooter indicator, int height, int extendHeight) {}

            @Override
            public void onFooterReleasing(RefreshFooter indicator, float percent, int offset, int height, int extendHeight) {}

            @Override
            public void onFooterStartAnimator(RefreshFooter indicator, int height, int extendHeight) {}

            @Override
            public void onFooterFinish(RefreshFooter indicator, boolean success) {}

            @Override
            public void onRefresh(RefreshLayout layout) {}

            @Override
            public void onStateChanged(RefreshLayout layout, RefreshState oldState,
                    RefreshState newState) {}
        });
        logoView = mainView.findViewById(FeedResourceIds.Id.shimmer_logo);
        logoView.setOnClickListener(this);
        // This animation plays on the lighting view inside the logo while the first page loads.
        logoAnimation = AnimationUtils.loadAnimation(context, FeedResourceIds.AnimationIds.feed_logo_anim);
        lightingView = logoView.findViewById(FeedResourceIds.Id.lighting_effect);

        noNetLayout = mainView.findViewById(FeedResourceIds.Id.no_net_lay);
        View errorRefreshView = noNetLayout.findViewById(FeedResourceIds.Id.error_refresh);
        // The retry button in the no-network layout swaps that layout for the logo loader and
        // loads again as a refresh.
        errorRefreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNoNet();
                showLogoLoading();
                loadData(false);
            }
        });


        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                // Lets each small-video item view clean up when its holder goes back to the pool.
                if (holder.itemView instanceof WkSmallVideoListItemView) {
                    ((WkSmallVideoListItemView) holder.itemView).recycle();
                }
            }
        });


        noticeView = (WKFeedNoticeView) mainView
                .findViewById(FeedResourceIds.Id.notice_layout);
        // 32dp tall with a -32dp top margin, so the notice starts just above its parent's top
        // edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(32));
        params.setMargins(0, -ScreenUtils.dpToPx(32), 0, 0);
        noticeView.setLayoutParams(params);
        noticeView.bindRecyclerView(recyclerView);
        // Tapping the notice text dismisses it.
        noticeView.setOnTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeView.hide();
            }
        });
    }

    /**
     * Loads more when at most three items follow the last visible one: with 20 items and last
     * visible 16, 20 - 16 - 1 = 3 triggers, while last visible 15 gives 4 and waits. An empty list
     * or a running load skips the check.
     */
    private void checkLoadMore(int mLastVisiblePos, int mCount) {
        if (!isLoading) {
            if (mCount != 0) {
                if (mCount - mLastVisiblePos - 1 <= 3) {
                    if (NetworkUtils.isNetworkConnected(context.getApplicationContext())) {    //有网络
                        isLoading = true;
                        loadData(true);
                    } else {    //无网络
                        // Offline, the footer is closed with -1 instead of an item count.
                        handleLoadError(-1);
                    }
                }
            }
        }

    }

    /**
     * Ends every load, failed or successful, since the callback's onFinish calls it too: the
     * adapter footer gets the count, the count is reset, the spinner stops, isLoading clears and
     * the logo loader hides.
     */
    private void handleLoadError(int lastLoadCount) {
        videoAdapter.finishLoading(context, lastLoadCount);
        this.lastLoadCount = 0;
        refreshLayout.setRefreshing(false);
        isLoading = false;
        hideLogoLoading();
    }

    public void loadData(final boolean isLoadMore) {
        // Refreshes request refreshPageNo; load-more shows the footer and requests page instead.
        requestPageNo = refreshPageNo;
        if (isLoadMore) {
            videoAdapter.showLoadMore(context);
            requestPageNo = page;
            DcReport.reportRefreshTab("loadmore", "50000", JsonUtils.toJson(6));
        }
        // The full-screen logo loader is used only while nothing is listed yet.
        if (videoList.size() <= 0) {
            hideNoNet();
            showLogoLoading();
        }
        // Copied into a final local so the callback stamps items with the page it asked for, even
        // if requestPageNo changes meanwhile.
        final int pageNo = requestPageNo;
        SmallVideoApi.fetchVideos(pageNo, 6, "50000", customInfo, new Callback<SmallVideoModel>() {
            public void onFinish() {
                handleLoadError(lastLoadCount);
            }

            @Override
            public void onError(Throwable t) {
                // A failure closes the load first, then shows the error state.
                onFinish();
                showErrorState();
            }

            @Override
            public void onSuccess(SmallVideoModel response) {
                if (response != null) {
                    List<SmallVideoModel.ResultBean> result = response.getResult();
                    // A null or empty result changes no counter, so the next request asks for the
                    // same page again.
                    if (result != null && result.size() > 0) {
                        customInfo = response.getCustomInfo();
                        if (isLoadMore) {
                            // page advances only here; refreshPageNo moves down only in the
                            // refresh branch.
                            page++;
                            mergeList(false, result, pageNo);
                        } else {
                            refreshPageNo--;
                            mergeList(true, result, pageNo);
                        }
                        // Read after mergeList, which removes duplicates from result itself: 6
                        // returned with 2 already listed gives 4.
                        lastLoadCount = result.size();
                        videoAdapter.setData(videoList);
                        hideNoNet();
                    }
                }
                // Runs after every success, including an empty one, so the footer and spinner are
                // always settled.
                onFinish();
            }
        });
    }

    /**
     * Stamps each incoming item with its page number and removes from the incoming list any item
     * whose id is already in videoList, skipping null entries. The rest is then prepended for a
     * refresh or appended for load-more.
     */
    private void mergeList(boolean isAddToFirst, List<SmallVideoModel.ResultBean> _list, int pageNo) {
        try {
            Iterator<SmallVideoModel.ResultBean> it = _list.iterator();
            if (null != it) {
                while (it.hasNext()) {
                    SmallVideoModel.ResultBean next = it.next();
                    next.pageNo = pageNo;   //赋值
                    //去重
                    boolean contain = false;
                    for (int i = 0; i < videoList.size(); i++) {
                        SmallVideoModel.ResultBean _vid = videoList.get(i);
                        if (_vid != null) {
                            String id = next.getId();
                            String _id = _vid.getId();
                            if (id.equals(_id)) {
                                contain = true;
                                break;
                            }
                        }
                    }
                    if (contain) {
                        // Removing through the iterator shrinks the caller's list too, which is
                        // why lastLoadCount counts only new items.
                        it.remove();
                    }
                }
            }
            if (isAddToFirst) {
                videoList.addAll(0, _list);
            } else {
                videoList.addAll(_list);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the shared flag is set, the adapter is rebound to the whole list and the flag
        // cleared; otherwise the adapter just refreshes.
        if (VideoPlayerManager.getInstance().listChanged) {
            videoAdapter.setData(videoList);
            VideoPlayerManager.getInstance().listChanged = false;
        } else {
            videoAdapter.refresh();
        }
        // A stored position is restored once and then reset to 0, so position 0 is never restored.
        if (VideoPlayerManager.getInstance().videoPosition != 0) {
            scrollToItem(layoutManager, VideoPlayerManager.getInstance().videoPosition);
            VideoPlayerManager.getInstance().videoPosition = 0;
        }
    }

    /**
     * Scrolls two items past the given one when the list is long enough: clickPos 5 with 10 items
     * goes to 7, while clickPos 9 with 10 items stays at 9. Positions of 0 or less are ignored.
     */
    public void scrollToItem(GridLayoutManager layoutManager, int clickPos) {
        if (layoutManager != null && clickPos > 0) {
            try {
                layoutManager.scrollToPosition(videoList.size() >= clickPos + 2 ? clickPos + 2 : clickPos);
            } catch (
                    Exception e) {
            }
        }
    }

    public void showErrorState() {
        // The no-network layout covers the grid only when nothing is listed; with items present,
        // only the tip appears.
        if (noNetLayout.getVisibility() != View.VISIBLE && videoList.size() <= 0) {
            noNetLayout.setVisibility(View.VISIBLE);
        }
        if (logoView.getVisibility() != View.GONE) {
            logoView.setVisibility(View.GONE);
        }
        showNetFailedTip();
    }


    private void hideNoNet() {
        if (noNetLayout != null && noNetLayout.getVisibility() != View.GONE) {
            noNetLayout.setVisibility(View.GONE);
        }
    }

    private void showLogoLoading() {
        if (logoView.getVisibility() != View.VISIBLE) {
            logoView.setVisibility(View.VISIBLE);
        }
        if (lightingView != null) {
            lightingView.startAnimation(logoAnimation);
        }

    }

    public void hideLogoLoading() {
        if (logoView.getVisibility() != View.GONE) {
            logoView.setVisibility(View.GONE);
        }
        if (lightingView != null) {
            lightingView.clearAnimation();
        }
    }

    private void showNetFailedTip() {
        // The notice is shown only while the fragment is visible.
        if (isVisible()) {
            noticeView.show(getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_net_failed), true, true);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks on views with this id are item clicks and expect a ResultBean as the view's tag.
        if (view.getId() == FeedResourceIds.Id.root) {
            if (NetworkUtils.isNetworkConnected(context.getApplicationContext())) {    //有网络
                SmallVideoModel.ResultBean tag = (SmallVideoModel.ResultBean) view.getTag();
                if (tag != null) {
                    final int pos = tag.pos;
                    // The player screen receives the same list object, not a copy, along with the
                    // position and the next page to load.
                    VideoPlayerManager.getInstance().videos = videoList;
                    Intent intent = new Intent(context, SmallVideoActivity.class);
                    intent.putExtra("pos", pos);
                    intent.putExtra("tab", 6);
                    intent.putExtra("page", page);
                    intent.putExtra("channel", "50000");
                    context.startActivity(intent);

                    // After one second the grid scrolls near the opened item, using the same
                    // offset rule as scrollToItem.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToItem(layoutManager, pos);
                        }
                    }, 1000);
                    tag.reportClick();
                }
            } else {
                // Offline, item taps only show a toast.
                CommonUtils.showToast(context, FeedResourceIds.StringResourceIds.feed_tips_no_net);
            }
        } else if (view instanceof WkFeedLoadingView) {
            // A click on the loading view retries load-more unless a load is already running.
            if (!isLoading) {
                isLoading = true;
                loadData(true);
            }
        }
    }

    @Override
    public void onPreCreate(Context context, Bundle bundle) {
        // Reapplies the video status bar each time the pager calls this, not only when the view is
        // built.
        if (getActivity() != null) {
            FeedManager.applyVideoStatusBar(getActivity());
        }
        // Only an empty list triggers a load here, shown through the refresh spinner, and only
        // once the views exist and the network is up.
        if (videoList.size() <= 0) {
            if (refreshLayout != null && NetworkUtils.isNetworkConnected(this.context.getApplicationContext())) {//有网络
                refreshLayout.setRefreshing(true);
                loadData(false);
                DcReport.reportRefreshTab("VideoClip", "50000", JsonUtils.toJson(6));
            }
        }
    }

    @Override
    public void onRelease(Context context, Bundle bundle) {
        super.onRelease(context, bundle);
        // With views and network, jumps to the top, shows the spinner and reloads as a refresh 500
        // ms later on the main thread.
        if (refreshLayout != null && NetworkUtils.isNetworkConnected(this.context.getApplicationContext())) {//有网络
            recyclerView.scrollToPosition(0);
            refreshLayout.setRefreshing(true);
            ThreadPools.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData(false);
                }
            }, 500);
        }
        // The report is sent whether or not a reload started.
        DcReport.reportRefreshTab("VideoClip", "50000", JsonUtils.toJson(6));
    }

}
