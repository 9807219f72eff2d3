package com.elbebex.comment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.browser.AppResources;

import java.util.List;

/**
 * A list of comment rows (CommentItem types 3 comment, 4 no comment, 5 failed: tap to retry, 7
 * loading); a screen's adapter builds its own rows first and leaves these to buildViewHolder here.
 * Taps on the comment, empty and retry rows go to the item click listener, by the row's id.
 */
public class BaseCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    protected final List<CommentItem> items;
    protected CommentItem emptyItem;
    protected String parentChannelId;
    protected View.OnClickListener clickListener;

    public BaseCommentAdapter(Context context, List<CommentItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    /** The row of a comment list's type (3, 4, 5, else loading). */
    public BaseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case 3:
                layout = AppResources.LayoutRes.feed_comment_item;
                break;
            case 4:
                layout = AppResources.LayoutRes.feed_comment_empty;
                break;
            case 5:
                layout = AppResources.LayoutRes.feed_comment_load_error;
                break;
            default:
                layout = AppResources.LayoutRes.feed_comment_loading;
                break;
        }
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        if (viewType == 3 || viewType == 4 || viewType == 5) {
            view.setOnClickListener(clickListener);
        }
        return new BaseViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }
}
