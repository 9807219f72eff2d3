package com.elbebex.comment.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.comment.adapter.BaseCommentAdapter;
import com.elbebex.comment.adapter.BaseViewHolder;
import com.elbebex.comment.adapter.CommentItem;
import com.elbebex.feed.core.model.FeedCardModel;

import java.util.List;

/**
 * The comment rows under a video (the video detail's comment panel), in the dark look of the
 * video page when dark.
 */
public class FeedCommentVideoAdapter extends BaseCommentAdapter {
    private final boolean dark;
    private boolean autoPlay;
    private FeedCardModel feed;

    public FeedCommentVideoAdapter(Context context, List<CommentItem> items, boolean dark) {
        super(context, items);
        this.dark = dark;
    }

    /** The list is settling after a fling (set by its scroll state). */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVideoId(String channelId) {
        parentChannelId = channelId;
    }

    public void setFeed(FeedCardModel feed) {
        this.feed = feed;
    }

    @Override
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.buildViewHolder(parent, viewType);
        if (dark) {
            holder.itemView.setBackgroundColor(0xff1e1e1e);
            setTextColor(holder.itemView.findViewById(AppResources.IdRes.content), 0xffeeeeee);
            setTextColor(holder.itemView.findViewById(AppResources.IdRes.comment_empty), 0xffaaaaaa);
        }
        return holder;
    }

    private static void setTextColor(Object view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
