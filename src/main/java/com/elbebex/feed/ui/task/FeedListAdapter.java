/*
 * Backs a RecyclerView of FeedTag items: each tag supplies its item type, and type 2001 is the one
 * layout inflated here. Binding hands each tag to its holder's bindData, and every created view
 * forwards clicks to the optional OnItemClickListener. updateVideoQueue fills the shared
 * VideoPlayerManager's list with the tags' play items. setItems ignores a null or empty list, so
 * the adapter keeps what it had.
 */
package com.elbebex.feed.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.feed.R;
import com.elbebex.feed.core.model.FeedTag;
import com.elbebex.feed.ui.item.FeedBaseViewHolder;
import com.elbebex.feed.ui.item.HotsoonNormalViewHolder;
import com.elbebex.feed.video.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class FeedListAdapter extends RecyclerView.Adapter {

    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(View v);
    }

    private List<FeedTag> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((FeedBaseViewHolder) viewHolder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        recycleItem((FeedBaseViewHolder) viewHolder);
    }

    public void setItems(List<FeedTag> items) {
        if (items != null && items.size() > 0) {
            this.items = items;
        }
    }

    /**
     * Hands the player a play queue of its own, built from the current items in order, skipping
     * excluded ones; a grid's list stays as it is. With no items the queue is left unchanged.
     */
    public void updateVideoQueue() {
        if (items != null && items.size() > 0) {
            // A new list replaces the player's old one rather than clearing it, so anyone holding
            // the old list still sees its old contents.
            VideoPlayerManager.getInstance().videos = new ArrayList();

            // Play items are gathered first, in feed order, then appended with a single addAll.
            List videoQueue = new ArrayList();
            for (FeedTag tag : items) {
                if (!tag.isExcludedFromPlay()) {
                    videoQueue.add(tag.getPlayItem());
                }
            }
            VideoPlayerManager.getInstance().videos.addAll(videoQueue);
        }
    }

    /**
     * Any view type other than 2001 returns a null holder and sets no click listener.
     */
    public FeedBaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        FeedBaseViewHolder holder = null;
        View view = null;

        switch (viewType) {
            case 2001:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.feed_hotsoon_normal_item, parent, false);
                holder = new HotsoonNormalViewHolder(view);
                break;
            default:
                break;
        }

        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onItemClick(view);
                    }
                }
            });
        }
        return holder;
    }

    /**
     * Also marks the first and last items, so those flags are set only when RecyclerView asks for
     * the type at those positions. Out-of-range positions and null items fall back to the default
     * type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null && position < items.size()) {
            FeedTag item = items.get(position);
            if (item != null) {
                if (position == 0) {
                    item.setFirst(true);
                }
                if (position == items.size() - 1) {
                    item.setLast(true);
                }
                return item.getItemType();
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Positions past the list are skipped, and the holder keeps its previous content.
     */
    public void bindItem(FeedBaseViewHolder holder, int position) {
        if (items != null && position < items.size()) {
            holder.bindData(holder, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Only calls the base implementation; holders are not unbound here.
     */
    public void recycleItem(FeedBaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<FeedTag> getItems() {
        // Returns the list itself, not a copy, or null if no non-empty list was ever set.
        return items != null ? items : null;
    }
}
