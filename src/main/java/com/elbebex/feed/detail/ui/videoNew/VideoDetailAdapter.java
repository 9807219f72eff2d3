/*
 * Creates view holders for the video detail list. Types 23, 24 and 31 get play views (31 an ad
 * play view) and 30 gets the ad card. Types 25, 26, 27 and 29 inflate fixed divider or loading
 * layouts, and 32 inflates an error view whose click reloads the detail through detailLayout. Any
 * other type goes to the base adapter. Play and ad holders get the channel id when they are
 * created, so setChannelId must come first. After each bind, the holder's onVisibilityChanged
 * receives the current autoPlay flag.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.comment.adapter.BaseCommentAdapter;
import com.elbebex.comment.adapter.BaseViewHolder;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.feed.R;

import java.util.List;

public class VideoDetailAdapter extends BaseCommentAdapter {
    private String channelId;
    /**
     * Passed to every VideoDetailViewHolder on bind, where it also becomes the visible flag of the
     * impression report.
     */
    private boolean autoPlay;
    WkVideoDetailNewLayout detailLayout;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public VideoDetailAdapter(Context context, List<CommentItem> items, WkVideoDetailNewLayout detailLayout) {
        super(context, items);
        this.detailLayout = detailLayout;
        // Stable ids are requested while getItemId returns the position itself, so an item's id
        // follows its position rather than its content.
        setHasStableIds(true);
    }

    @Override
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        switch (viewType) {
            case 23:
            case 24:
            case 31:
                VideoDetailPlayView view = new VideoDetailPlayView(context,
                        detailLayout, viewType);
                // Type 31 uses VideoDetailAdView, which this assignment shows is a
                // VideoDetailPlayView; types 23 and 24 keep the plain play view.
                VideoDetailPlayView itemView =
                        viewType == 31 ?
                                new VideoDetailAdView(context,
                                        detailLayout, viewType) : view;

                viewHolder = new VideoDetailViewHolder(itemView, viewType);
                ((VideoDetailViewHolder) viewHolder).setChannelId(channelId);
                break;
            case 25:
                viewHolder = new BaseViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.feed_video_divider_new, parent, false),
                        viewType);
                break;
            case 26:
                viewHolder = new BaseViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.feed_video_new_loading, parent, false),
                        viewType);
                break;
            case 27:
                viewHolder = new BaseViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.feed_video_new_load_all, parent, false),
                        viewType);
                break;
            case 29:
                viewHolder = new BaseViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.feed_video_divider_more, parent, false),
                        viewType);
                break;
            case 30:
                VideoDetailAdView2 view2 = new VideoDetailAdView2(context,
                        detailLayout);
                viewHolder = new VideoDetailViewHolder(view2, viewType);
                ((VideoDetailViewHolder) viewHolder).setChannelId(channelId);
                break;
            case 32:
                View errorView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.feed_video_new_load_error, parent, false);
                errorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailLayout.loadDetail();
                    }
                });
                viewHolder = new BaseViewHolder(errorView, viewType);
                break;
        }

        // A null holder here means the type matched no case, so the base adapter builds it.
        return viewHolder != null ? viewHolder
                : super.buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // The empty item is handed over before the base bind runs.
        viewHolder.setEmptyItem(emptyItem);
        super.onBindViewHolder(viewHolder, i);

        // Runs on every bind, so each newly bound card gets a chance at auto play and at its
        // impression report.
        if (viewHolder instanceof VideoDetailViewHolder) {
            ((VideoDetailViewHolder) viewHolder).onVisibilityChanged(autoPlay);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
