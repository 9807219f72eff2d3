/*
 * Shows a two-column grid of short videos for one channel tab, with pull-to-refresh above it and
 * automatic paging as the user scrolls near the end. Refreshes and load-more requests both go
 * through loadVideos, which calls SmallVideoApi.fetchVideos with a page mode, merges new results
 * into videoList while dropping ids already present, and ends in onRequestFinished on success and
 * on error to clear the loading flag and settle the logo, empty and no-network views. The loading
 * flag is the guard that keeps scroll-triggered and footer-triggered load-more calls from
 * overlapping. Tapping an item shares videoList with VideoPlayerManager and opens the full-screen
 * player; onResume reads that manager's fields back to rebind the grid and restore the scroll
 * position.
 */
package com.elbebex.feed.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.list.ListPosition;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.refresh.SmartRefreshLayout;
import com.elbebex.feed.refresh.api.RefreshFooter;
import com.elbebex.feed.refresh.api.RefreshHeader;
import com.elbebex.feed.refresh.api.RefreshLayout;
import com.elbebex.feed.refresh.constant.RefreshState;
import com.elbebex.feed.refresh.listener.OnMultiPurposeListener;
import com.elbebex.feed.refresh.listener.OnRefreshListener;
import com.elbebex.feed.request.SmallVideoApi;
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

public class SmallVideoPage extends WkFeedPage implements View.OnClickListener {
    private ViewGroup emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SmallVideoAdapter adapter;
    private Context context;
    /**
     * Set before a request starts and cleared only in onRequestFinished; checkLoadMore and the
     * loading-view click both refuse to start a load while it is true.
     */
    private boolean loading;
    private ListPosition exposureTracker;
    /**
     * Updated by the scroll listener so onScrolled can tell user-driven scrolling from layout
     * passes that arrive while idle.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private View logoView;
    private Animation logoAnimation;
    private View lightingView;
    private View noNetLayout;
    private WKFeedNoticeView noticeView;
    private GridLayoutManager layoutManager;

    /**
     * Page number sent for the next load-more request; it starts at 1 and is incremented only
     * after a load-more returns a non-empty result.
     */
    private int pageNo = 1;
    /**
     * Page number sent for refreshes; it starts at 0 and is decremented after each refresh that
     * returns results, so successive refreshes send 0, -1, -2 and so on.
     */
    private int prevPageNo = 0;
    private JSONObject customInfo;
    /**
     * Size of the last merged batch after duplicates were removed, handed to the adapter by
     * finishRequest and then reset to 0 in onRequestFinished.
     */
    public int loadedCount = 0;
    /**
     * Field initializers run in declaration order, so this copies prevPageNo's initial 0;
     * loadVideos overwrites it on every call.
     */
    public int loadMode = prevPageNo;

    public List<SmallVideoModel.ResultBean> videoList
            = new ArrayList<SmallVideoModel.ResultBean>();

    public SmallVideoPage(Context context, ChannelItem channel) {
        super(context, channel);
        this.context = context;
        init();
    }

    public void init() {
        // View.inflate attaches the layout to this page, so rootView is the page itself and
        // lookups on either find the same children.
        View rootView = inflate(getContext(), FeedResourceIds.Layout.feed_fragment_small_video, this);
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        emptyLayout = (ViewGroup) findViewById(FeedResourceIds.Id.feed_empty_layout);

        refreshLayout = (SmartRefreshLayout) rootView.findViewById(FeedResourceIds.Id.feed_content);
        recyclerView = (RecyclerView) rootView.findViewById(FeedResourceIds.Id.feed_small_video_recyclerview);

        layoutManager = new GridLayoutManager(context, 2);
        // The lookup reads the adapter field only when the grid lays out, which is why the adapter
        // can be assigned a few lines later, before the grid has laid anything out; a span size of
        // 2 makes an item fill the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        exposureTracker = ListPosition.create(recyclerView);

        adapter = new SmallVideoAdapter(videoList, context);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gaps are one raw pixel on the left and one dp at the bottom; the column test
                // uses adapter position parity, not the span index, so it assumes single-span
                // items alternate columns.
                outRect.left = 1;
                outRect.bottom = ScreenUtils.dpToPx(1.0F);
                // items in the left column get no left gap
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = 0;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only dragging or settling counts, so adapter changes that scroll the list while
                // idle do not trigger another page request.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                        || scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // The last visible position and item count come from the exposure tracker
                    // built on the same RecyclerView.
                    checkLoadMore(exposureTracker.getLastVisiblePosition(), exposureTracker.getItemCount());
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onPullDownRefresh();
            }
        });

        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderPulling(RefreshHeader footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderReleasing(RefreshHeader footer, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader footer, boolean success) {

            }

            @Override
            public void onFooterPulling(RefreshFooter header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterReleasing(RefreshFooter header, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter header, boolean success) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState,
                    RefreshState newState) {

            }
        });

        logoView = rootView.findViewById(FeedResourceIds.Id.shimmer_logo);

        logoView.setOnClickListener(this);
        logoAnimation = AnimationUtils.loadAnimation(context, FeedResourceIds.AnimationIds.feed_logo_anim);
        lightingView = logoView.findViewById(FeedResourceIds.Id.lighting_effect);

        noNetLayout = rootView.findViewById(FeedResourceIds.Id.no_net_lay);
        View refresh_btn = noNetLayout.findViewById(FeedResourceIds.Id.error_refresh);
        // Retry button on the no-network screen: it clears the error and empty views, shows the
        // loading logo and starts a fresh refresh-mode load.
        refresh_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNoNet();
                hideEmptyLayout();
                showLogo();
                loadVideos((false));
            }
        });

        // Lets each recycled small-video item view release its own resources through recycle;
        // other view types are left alone.
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                if (holder.itemView instanceof WkSmallVideoListItemView) {
                    WkSmallVideoListItemView videoItemView = (WkSmallVideoListItemView) holder.itemView;
                    videoItemView.recycle();
                }
            }
        });

        noticeView = (WKFeedNoticeView) rootView.findViewById(FeedResourceIds.Id.notice_layout);
        // The notice bar is 32dp tall with a matching negative top margin, so at rest it lies just
        // above the top edge of its frame.
        FrameLayout.LayoutParams noticeParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(32.0F));
        noticeParams.setMargins(0, -ScreenUtils.dpToPx(32.0F), 0, 0);
        noticeView.setLayoutParams(noticeParams);
        noticeView.bindRecyclerView(recyclerView);
        noticeView.setOnTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeView.hide();
            }
        });
    }

    /**
     * Without a network it shows the failure tip and ends the pull animation at once, so the
     * header does not stay spinning with no request behind it.
     */
    private void onPullDownRefresh() {
        if (NetworkUtils.isNetworkConnected(context.getApplicationContext())) {
            loading = true;
            loadVideos(false);
            DcReport.reportRefreshTab("pulldown", tabModel.getChannelId(), JsonUtils.toJson(tabModel.getTabId()));
        } else {
            showNetFailTip();
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onTabReSelected() {
        super.onTabReSelected();
        // A reselect refreshes the list and is reported with the source label "pulldown"; the
        // main-tab path below uses "maintab".
        requestRefresh("pulldown");
    }

    @Override
    public void onReSelected() {
        super.onTabReSelected();
        requestRefresh("maintab");
    }

    @Override
    public void onFloatRefresh() {
        super.onFloatRefresh();
        // When the no-network screen is already showing, the list is empty, so it reloads behind
        // the loading logo instead of scrolling and showing the refresh header.
        if (noNetLayout != null && noNetLayout.getVisibility() == View.VISIBLE) {
            hideNoNet();
            hideEmptyLayout();
            showLogo();
            loadVideos(false);
        } else {
            requestRefresh("button");
        }
    }

    /**
     * Does nothing when the page has no refresh layout or no network; otherwise it jumps to the
     * top, shows the refresh header and starts the load 300 ms later on the main thread, then
     * reports the refresh with the given source label.
     */
    private void requestRefresh(String tp) {
        if (refreshLayout == null) {
            return;
        }
        if (NetworkUtils.isNetworkConnected(context.getApplicationContext())) {
            recyclerView.scrollToPosition(0);
            refreshLayout.setRefreshing(true);
            ThreadPools.postToMainDelayed(new Runnable() {
                @Override
                public void run() {
                    loadVideos(false);
                }
            }, 300L);
            DcReport.reportRefreshTab(tp, tabModel.getChannelId(), JsonUtils.toJson(tabModel.getTabId()));
        }
    }

    /**
     * The distance is measured from the last visible item, as the small-video tab's grid does. With
     * 20 items and last visible index 16, 20 - 16 - 1 = 3, so the next page is requested.
     */
    private void checkLoadMore(int lastVisibleItem, int totalItemCount) {

        // Skips while a request is in flight, so repeated scroll events cannot queue duplicate
        // pages, and skips an empty list, which is loaded through onSelected or a refresh instead.
        if (loading || totalItemCount == 0) {
            return;
        }

        // load the next page when only a few items are left
        if ((totalItemCount - lastVisibleItem - 1) <= 3) {
            if (NetworkUtils.isNetworkConnected(this.context.getApplicationContext())) {
                loading = true;
                loadVideos(true);
            } else {
                // Passing -1 ends the footer through the same path as a finished request, without
                // any network call.
                onRequestFinished(-1);
            }
        }
    }

    /**
     * Resets shared state in one place: the adapter footer gets the batch count, refresh animation
     * and loading flag are cleared, and the logo is hidden, after which the empty layout shows
     * only when videoList has no items.
     */
    private void onRequestFinished(int loadedCount) {
        adapter.finishLoading(this.context,loadedCount);
        this.loadedCount = 0;
        refreshLayout.setRefreshing(false);
        loading = false;
        hideLogo();

        if (videoList.size() == 0) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
        }
    }

    public void loadVideos(boolean loadMore) {

        // A refresh requests the prevPageNo page and a load-more requests the pageNo page; the
        // choice is captured in requestMode so the callback stamps items with the page that was
        // actually sent.
        loadMode = prevPageNo;

        if (loadMore) {
            adapter.showLoadMore(context);
            loadMode = pageNo;
            DcReport.reportRefreshTab("loadmore", tabModel.getChannelId(), JsonUtils.toJson(tabModel.getTabId()));
        }

        // The loading logo is shown only over an empty grid; with items present the refresh header
        // or list footer shows progress instead.
        if (videoList.size() <= 0) {

            hideNoNet();
            hideEmptyLayout();
            showLogo();
        }

        final int requestMode = loadMode;
        SmallVideoApi.fetchVideos(requestMode, JsonUtils.toInt(tabModel.getTabId(), 1), tabModel.getChannelId(), customInfo,
                new Callback<SmallVideoModel>() {
                    // Forwards the current loadedCount field, which onSuccess has just set for a
                    // non-empty batch; on error it is whatever was left, normally the 0 written by
                    // the previous onRequestFinished.
                    public void finishRequest() {
                        onRequestFinished(loadedCount);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        finishRequest();
                        // The no-network screen appears only over an empty list; otherwise just
                        // the failure tip is shown.
                        showNetError();
                    }

                    @Override
                    public void onSuccess(SmallVideoModel second) {

                        if (second != null) {
                            List<SmallVideoModel.ResultBean> resultBeans = second.getResult();

                            // An empty or missing result leaves customInfo, page counters and the
                            // list untouched, and the request still finishes normally.
                            if (resultBeans != null && resultBeans.size() > 0) {
                                // customInfo from this response is sent back with the next
                                // fetchVideos call.
                                customInfo = second.getCustomInfo();

                                if (loadMore) {
                                    pageNo++;
                                    mergeResults(false, resultBeans, requestMode);
                                } else {
                                    prevPageNo--;
                                    mergeResults(true, resultBeans, requestMode);
                                }
                                // Counted after mergeResults removed duplicates from resultBeans,
                                // so 10 returned items of which 3 are already listed give 7.
                                loadedCount = resultBeans.size();
                                adapter.setData(videoList);
                                hideNoNet();
                            }
                        }

                        finishRequest();
                    }
                });
    }

    /**
     * Stamps each new item with the page mode it came from, removes from resultBeans any item
     * whose id already appears in videoList, then prepends the remainder for a refresh or appends
     * it for load-more. Each check scans the whole list, so the cost grows with list size times
     * batch size.
     */
    private void mergeResults(boolean isTop, List<SmallVideoModel.ResultBean> resultBeans, int mode) {
        try {
            Iterator<SmallVideoModel.ResultBean> it = resultBeans.iterator();
            boolean isExist;
            if (it != null) {
                while (it.hasNext()) {
                    SmallVideoModel.ResultBean item = it.next();
                    item.pageNo = mode;
                    isExist = false;
                    // drop results that are already in the list
                    for (int i = 0; i < videoList.size(); i++) {
                        SmallVideoModel.ResultBean bean = videoList.get(i);
                        if (bean != null) {
                            // An item with a null id throws here; the catch below then skips
                            // adding the whole batch.
                            if (item.getId().equals(bean.getId())) {
                                isExist = true;
                                break;
                            }
                        }
                    }
                    if (isExist) {
                        it.remove();
                    }
                }
            }

            if (isTop) {
                videoList.addAll(0, resultBeans);
            } else {
                videoList.addAll(resultBeans);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // VideoPlayerManager holds the same list object that onClick handed it; when its
        // listChanged flag is set the grid is rebound to videoList and the flag cleared, otherwise
        // the adapter only refreshes its current rows.
        if (VideoPlayerManager.getInstance().listChanged) {
            adapter.setData(videoList);
            VideoPlayerManager.getInstance().listChanged = false;
        } else {
            adapter.refresh();
        }

        // A non-zero position left by the player is applied once and then cleared, so later
        // resumes do not jump again.
        if (VideoPlayerManager.getInstance().videoPosition != 0) {
            scrollToPosition(layoutManager, VideoPlayerManager.getInstance().videoPosition);
            VideoPlayerManager.getInstance().videoPosition = 0;
        }
    }

    /**
     * Scrolls two rows past pos when that still lies within the list: pos 10 in a list of 20
     * scrolls to 12, while pos 19 stays at 19 because 21 is beyond 20. Positions of 0 or less are
     * ignored.
     */
    public void scrollToPosition(GridLayoutManager layoutManager, int pos) {
        if (layoutManager == null || pos <= 0) {
            return;
        }
        try {
            int temp = pos + 2;
            if (temp <= videoList.size()) {
                pos = pos + 2;
            }
            layoutManager.scrollToPosition(pos);
        } catch (Exception ignored) {

        }
    }

    public void showNetError() {
        // The full-screen error replaces the grid only when nothing is loaded; the logo is hidden
        // in both cases so it does not keep animating.
        if ((noNetLayout.getVisibility() != View.VISIBLE) && videoList.size() <= 0) {
            noNetLayout.setVisibility(View.VISIBLE);
        }
        if (logoView.getVisibility() != View.GONE) {
            logoView.setVisibility(View.GONE);
        }
        showNetFailTip();
    }

    private void hideNoNet() {
        if (noNetLayout != null && noNetLayout.getVisibility() != View.GONE) {
            noNetLayout.setVisibility(View.GONE);
        }
    }

    private void showLogo() {
        if (logoView.getVisibility() != View.VISIBLE) {
            logoView.setVisibility(View.VISIBLE);
        }
        // The shimmer animation runs on the lighting child of the logo, and the null check covers
        // a layout without that child.
        if (lightingView != null) {
            lightingView.startAnimation(logoAnimation);
        }
    }

    public void hideLogo() {
        if (logoView.getVisibility() != View.GONE) {
            logoView.setVisibility(View.GONE);
        }
        if (lightingView != null) {
            lightingView.clearAnimation();
        }
    }

    private void showNetFailTip() {
        noticeView.show(getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_net_failed), true, true);
    }

    @Override
    public void onClick(View view) {
        // Grid items use the root id and carry their ResultBean as the view tag; without a network
        // only a toast is shown.
        if (view.getId() == FeedResourceIds.Id.root) {
            if (NetworkUtils.isNetworkConnected(context.getApplicationContext())) {
                final SmallVideoModel.ResultBean resultBean = (SmallVideoModel.ResultBean) view.getTag();
                if (resultBean != null) {
                    // The item's own pos field, not its adapter position, is sent to the player
                    // and used for the delayed scroll back.
                    final int position = resultBean.pos;

                    VideoPlayerManager.getInstance().videos = videoList;
                    Intent xIntent = new Intent(context, SmallVideoActivity.class);
                    xIntent.putExtra("pos", position);
                    xIntent.putExtra("page", pageNo);
                    xIntent.putExtra("tab", JsonUtils.toInt(tabModel.getTabId(), 1));
                    xIntent.putExtra("channel", tabModel.getChannelId());
                    context.startActivity(xIntent);
                    // One second after the player starts, the grid is moved near the tapped item
                    // so it is in view on return.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToPosition(layoutManager, position);
                        }
                    }, 1000L);

                    resultBean.reportClick();
                }

            } else {
                CommonUtils.showToast(context, FeedResourceIds.StringResourceIds.feed_tips_no_net);
            }
        } else if (view instanceof WkFeedLoadingView) {
            if (!loading) {
                loading = true;
                loadVideos(true);
            }
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // The first selection of an empty tab loads it and reports a "pulldown" refresh; later
        // selections keep the existing items.
        if (this.videoList.size() <= 0) {
            loadVideos(false);
            DcReport.reportRefreshTab("pulldown", tabModel.getChannelId(), JsonUtils.toJson(tabModel.getTabId()));
        }
    }

    private void showEmptyLayout() {
        Logger.debug("showEmptyLayout " + tabModel.getName());
        if (logoView.getVisibility() != View.GONE) {
            logoView.setVisibility(View.GONE);
            // Stops the shimmer together with hiding the logo.
            lightingView.clearAnimation();
        }
        FeedUtils.setVisibility(noNetLayout, View.GONE);
        FeedUtils.setVisibility(emptyLayout, View.VISIBLE);
    }

    private void hideEmptyLayout() {
        Logger.debug("hideEmptyLayout " + tabModel.getName());
        FeedUtils.setVisibility(emptyLayout, View.GONE);
    }

}
