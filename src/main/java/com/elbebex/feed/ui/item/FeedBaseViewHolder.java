package com.elbebex.feed.ui.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbebex.feed.core.model.FeedTag;

/**
 * A holder of the short-video strip's list (FeedListAdapter); bindData fills it from one tile.
 */
public abstract class FeedBaseViewHolder extends RecyclerView.ViewHolder {

    public FeedBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(FeedBaseViewHolder holder, FeedTag item);
}
