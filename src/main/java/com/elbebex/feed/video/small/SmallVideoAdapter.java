package com.elbebex.feed.video.small;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.item.WkSmallVideoListItemView;
import com.elbebex.feed.ui.widget.WkFeedLoadingView;

import java.util.List;

/**
 * The small-video grid's rows: one tile a video (id root, its bean as the tag, pos its place in
 * the list), two to a row, then, while more loads or after it failed or found none, the footer
 * across the row. A tap on either goes to the click listener.
 */
public class SmallVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_FOOTER = 1;

    private List<SmallVideoModel.ResultBean> videos;
    private final Context context;
    private View.OnClickListener clickListener;
    private boolean footerShown;
    /** As WkFeedLoadingView.setStatus takes it: 1 loading, 0 no more, -1 failed. */
    private int footerStatus = 1;

    public SmallVideoAdapter(List<SmallVideoModel.ResultBean> videos, Context context) {
        this.videos = videos;
        this.context = context;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setData(List<SmallVideoModel.ResultBean> data) {
        videos = data;
        notifyDataSetChanged();
    }

    /** The videos may have changed (a like in the player): the tiles show them again. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void showLoadMore(Context context) {
        footerShown = true;
        footerStatus = 1;
        notifyDataSetChanged();
    }

    /** count: what a load added; none after load more shows "no more", -1 the failure. */
    public void finishLoading(Context context, int count) {
        if (count < 0) {
            footerShown = true;
            footerStatus = -1;
        } else if (count == 0) {
            footerStatus = 0;
        } else {
            footerShown = false;
        }
        notifyDataSetChanged();
    }

    /** Of the grid's two columns: a tile takes one, the footer both. */
    public int getSpanSize(int position) {
        return getItemViewType(position) == TYPE_FOOTER ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return videos.size() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < videos.size() ? TYPE_VIDEO : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = new WkFeedLoadingView(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(48)));
        } else {
            view = new WkSmallVideoListItemView(context);
            view.setId(FeedResourceIds.Id.root);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setOnClickListener(clickListener);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.itemView instanceof WkFeedLoadingView) {
            ((WkFeedLoadingView) holder.itemView).setStatus(footerStatus);
            return;
        }
        SmallVideoModel.ResultBean bean = videos.get(position);
        bean.pos = position;
        holder.itemView.setTag(bean);
        ((WkSmallVideoListItemView) holder.itemView).setDataToView(bean);
        bean.reportExposure("lizard");
    }
}
