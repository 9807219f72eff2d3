/*
 * A feed row that shows a card's sub-items as a horizontal strip of small videos in a
 * RecyclerView. The parent's whole-row click is switched off. Taps on the title area open the
 * small-video tab, and taps on strip entries arrive through the adapter's item-click callback. The
 * adapter's last entry acts as a "more" entry that opens the tab, while earlier entries open a
 * video activity. Scrolling reports each visible entry's exposure once. needScroll, set by an
 * entry click and consumed on resume, scrolls the strip back to the player's current position.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import belvodor.app.TabActivity;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.belvodor.util.PrefUtils;
import com.belvodor.widget.TabItem;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.list.ListPosition;
import com.elbebex.feed.core.model.ChannelItem;
import com.elbebex.feed.core.model.ChannelModel;
import com.elbebex.feed.core.model.ChannelModelParser;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedTag;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.task.FeedListAdapter;
import com.elbebex.feed.video.VideoPlayerManager;
import com.elbebex.feed.video.small.SmallVideoModel;
import com.elbebex.taichi.TaichiApi;

import java.util.List;

public class HotSoonVideoItemView extends FeedItemView implements FeedListAdapter.OnItemClickListener {
    private RecyclerView recyclerView;
    private ListPosition listPosition;
    private FeedListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Latches after the first non-empty sub-item list, so later setDataToView calls leave the
     * adapter items as they are.
     */
    private boolean dataLoaded;
    /**
     * Set by an entry click and cleared by scrollToItem, so one click allows at most one scroll on
     * resume.
     */
    private boolean needScroll;
    private Context itemContext;

    public HotSoonVideoItemView(Context context) {
        super(context);
        this.itemContext = context;
        // Clears the row-level click the parent registered; only the title area and strip entries
        // react to taps.
        setClickable(false);
        setOnClickListener(null);
        initView();
    }

    private void initView() {
        View itemView = inflate(itemContext,
                FeedResourceIds.Layout.feed_news_hotsoon_video_view, null);
        recyclerView = (RecyclerView) itemView
                .findViewById(FeedResourceIds.Id.rv);
        LinearLayout titleView = (LinearLayout) itemView
                .findViewById(FeedResourceIds.Id.title_area);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports "wonderful" with the card's fields, then switches to the small-video
                // tab.
                DcReport.reportVideoClip("wonderful",
                        data.getRawText(),
                        String.valueOf(data.getSourceId()),
                        String.valueOf(data.getTemplateType()),
                        String.valueOf(data.getContentType()));
                openSmallVideoTab(v.getContext());
            }
        });

        layoutManager = new LinearLayoutManager(itemContext);
        adapter = new FeedListAdapter();
        adapter.setOnItemClickListener(this);

        // Orientation 0 is HORIZONTAL.
        layoutManager.setOrientation(0);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Exposure runs on every scroll callback, but only for cards with a non-zero
                // display type; the per-entry reported flag stops repeat reports.
                if (data != null && data.getDisplayType() != 0) {
                    exposeVisibleItems();
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Wraps the RecyclerView to supply the first and last visible positions used by
        // exposeVisibleItems.
        listPosition = ListPosition.create(recyclerView);
        LinearLayout dislikeLayout = (LinearLayout) itemView
                .findViewById(FeedResourceIds.Id.dislike_img);
        // Moves the inherited dislike view into the inflated layout's dislike container, with left
        // and bottom padding.
        dislikeView.setPadding(FeedDimenUtil.getDimensionPixelSize(itemContext,
                        FeedResourceIds.Dimen.feed_padding_dislike_left), 0, 0,
                FeedDimenUtil.getDimensionPixelSize(itemContext,
                        FeedResourceIds.Dimen.feed_padding_dislike_top_bottom));
        dislikeLayout.addView(dislikeView);
        rootLayout.addView(itemView, -1);
        // Collapses the inherited divider to zero height.
        hideDivider();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // stop the nearest ViewPager ancestor from taking the horizontal swipe
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof ViewPager) {
                // Called on every event because the disallow flag is reset by the framework
                // between gestures. The loop stops at the first ViewPager found.
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            }
            parent = parent.getParent();
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Walks the visible range inclusively and skips positions past the item list. For example, a
     * range of 2 to 5 with 5 items reports 2, 3 and 4. Entries without a result bean are not
     * marked, so they are checked again on the next scroll.
     */
    private void exposeVisibleItems() {
        ListPosition listPosition = this.listPosition;
        int firstPosition = listPosition.getFirstVisiblePosition();
        int lastPosition = listPosition.getLastVisiblePosition();
        List<FeedTag> items = adapter.getItems();
        for (int position = firstPosition; position <= lastPosition; position++) {
            if (!(position >= items.size())) {
                FeedTag item = items.get(position);
                if (!item.isReported()) {
                    SmallVideoModel.ResultBean resultBean = item.getResultBean();
                    if (resultBean != null) {
                        resultBean.reportLizardExposure();
                        item.setReported(true);
                    }
                }
            }
        }
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        super.setDataToView(model);
        // Only the first non-empty list is loaded; a null or empty list leaves dataLoaded false so
        // a later bind can still fill the strip.
        if (model != null && !dataLoaded) {
            List<FeedTag> newsItems = model.getSubItems();
            if (newsItems != null && newsItems.size() > 0) {
                dataLoaded = true;
                adapter.setItems(newsItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Reads the player's last position from the shared VideoPlayerManager instance.
        int videoPosition = VideoPlayerManager.getInstance().videoPosition;
        scrollToItem(layoutManager, videoPosition);
    }


    public void scrollToItem(LinearLayoutManager layoutManager, int videoPosition) {
        try {
            // Position 0 never scrolls. needScroll is cleared before the visibility check, so a
            // resume where no scroll is needed still uses up the request.
            if (layoutManager != null && videoPosition > 0 && needScroll) {
                needScroll = false;
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // Skips the scroll when the target is already the first or last fully visible
                // entry. Otherwise it scrolls with a 15 dp offset, clamping to the last index:
                // with 8 entries and position 10, it scrolls to 7.
                if (videoPosition != firstCompletelyVisibleItemPosition && videoPosition
                        != lastCompletelyVisibleItemPosition) {
                    if (videoPosition <= adapter.getItemCount() - 1) {
                        layoutManager.scrollToPositionWithOffset(videoPosition, ScreenUtils.dpToPx(15.0F));
                    } else {
                        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, ScreenUtils.dpToPx(15.0F));
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }


    }

    /**
     * Acts only for a TabActivity. It switches to an existing small-video tab if there is one.
     * Otherwise it parses the "tab1" preference and dispatches a message with "50002" if that
     * channel is listed, or shows a toast if it is not. An empty or unparsable config, or an empty
     * channel list, does nothing.
     */
    public static void openSmallVideoTab(Context context) {
        if (context instanceof TabActivity) {
            TabItem info = ((TabActivity) context).findTabByFragment(
                    "com.elbebex.feed.ui.WkSmallVideoFragment");
            if (info != null) {
                ((TabActivity) context).switchTab(info.getTag());
            } else {
                String tabConfig = PrefUtils
                        .getString(context, "wkfeed", "tab1", "");
                if (!TextUtils.isEmpty(tabConfig)) {
                    ChannelModel model = ChannelModelParser.parse(tabConfig);
                    if (model != null) {
                        List<ChannelItem> channels = model.getChannels();
                        if (channels != null && channels.size() > 0) {
                            boolean hasTargetChannel = false;
                            for (ChannelItem channel : channels) {
                                if ("50002".equals(channel.getId())) {
                                    hasTargetChannel = true;
                                    break;
                                }
                            }
                            if (hasTargetChannel) {
                                Message msg = new Message();
                                msg.what = 158020102;
                                msg.obj = "50002";
                                MsgDispatcher
                                        .getInstance().dispatch(msg);
                            } else {
                                CommonUtils.showToast(
                                        context,
                                        context.getResources().getString(
                                                FeedResourceIds.StringResourceIds.feed_hotsoonvideo_2morefail));
                            }
                        }
                    }
                }
            }
        }
    }

    private void openVideo(Context context,int pos){
        if (NetworkUtils.isNetworkConnected(context)) {
            List<FeedTag> items = adapter.getItems();
            // The last entry is excluded because it is the "more" entry handled in onItemClick;
            // null items also do nothing.
            if(items != null && pos < (items.size() - 1)){
                FeedTag item = items.get(pos);
                SmallVideoModel.ResultBean resultBean = item.getResultBean();
                if(resultBean != null){
                    // The activity receives the entry position, the result's page number, the tab
                    // id (1 when toInt cannot convert it) and the channel id. The click is
                    // reported after the start call.
                    Intent intent = new Intent().setClassName(context,
                            "com.elbebex.feed.video.small.SmallVideoActivity");
                    intent.putExtra("pos", pos);
                    intent.putExtra("page",
                            resultBean.pageNo);
                    intent.putExtra("tab",
                            JsonUtils.toInt(resultBean.tabId, 1));
                    intent.putExtra("channel", resultBean.channelId);
                    context
                            .startActivity(intent);
                    resultBean.reportClick();
                }
            }

        } else {
            CommonUtils
                    .showToast(this.itemContext, this.itemContext.getResources()
                                    .getString(
                                            FeedResourceIds.StringResourceIds.feed_hotsoonvideo_no_net));
        }
    }



    @Override
    public void onItemClick(View view) {

        if ( recyclerView != null && adapter != null) {
            int pos = recyclerView.getChildAdapterPosition(view);
            Context context = view.getContext();
            // Entries before the last one update the adapter's video queue and set needScroll
            // before opening, so the next resume can scroll back to the played item.
            if (pos < (adapter.getItemCount() - 1)){
                adapter.updateVideoQueue();
                needScroll = true;
                openVideo(context,pos);
            }else{
                FeedTag item = adapter.getItems().get(pos);
                // The last entry responds when it is not loading, or when its load failed. It
                // reports "more" with the result bean's fields when there is one, and with the
                // card's fields otherwise.
                if(!item.isLoading() || item.isLoadFailed()){
                    openSmallVideoTab(context);
                    SmallVideoModel.ResultBean resultBean = item.getResultBean();
                    if(resultBean != null){
                        DcReport.reportVideoClip("more",
                                String.valueOf(resultBean.getId()),
                                String.valueOf(resultBean.getType()),
                                String.valueOf(resultBean.getCategory()),
                                String.valueOf(resultBean.getTemplate()));
                    }else{
                        DcReport.reportVideoClip("more",
                                data.getRawText(),
                                String.valueOf(data.getSourceId()),
                                String.valueOf(data.getTemplateType()),
                                String.valueOf(data.getContentType()));
                    }
                }
            }
        }
    }

    public static boolean isTaiChiEnabled() {
        String config = getTaiChiConfig();
        // True only for config "B" or "C"; the default empty string gives false.
        return "B".equals(config) || "C".equals(config);
    }

    public static String getTaiChiConfig() {
        return TaichiApi.getStringExp("V1_LSTT_42029", "");
    }

}
