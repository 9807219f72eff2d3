/*
 * Holds one row of a comment list and, for comment rows, fills the inflated views from the row's
 * bean; bind runs on every reuse of the holder. Only a type-3 item whose data is a CommentBean
 * changes the views; any other item is only stored in item, so its row keeps its inflated layout.
 */
package com.elbebex.comment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.feed.core.util.DateUtils2;
import com.squareup.picasso.Picasso;

/**
 * A row of a comment list: its type and item; bind shows a comment (3) in its row, tagged with
 * its CommentBean; the other rows (empty, failed, loading) show fixed text.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final int viewType;
    public CommentItem item;
    /** Taps on an ad row go here (a detail list's ad items). */
    public View.OnClickListener adClickListener;
    protected CommentItem emptyItem;

    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    public void setEmptyItem(CommentItem emptyItem) {
        this.emptyItem = emptyItem;
    }

    public void bind(CommentItem item, int position) {
        // Stored before the type check, so every row exposes the item it last bound.
        this.item = item;
        if (item.type == 3 && item.data instanceof CommentBean) {
            bindComment(itemView, (CommentBean) item.data);
        }
    }

    private static void bindComment(View view, CommentBean bean) {
        // With the bean as the view's tag, a click listener set on the row can read which comment
        // was tapped from the view.
        view.setTag(bean);
        ((TextView) view.findViewById(AppResources.IdRes.nickname)).setText(bean.getNickName());
        ((TextView) view.findViewById(AppResources.IdRes.content)).setText(bean.getContent());
        TextView likeCount = view.findViewById(AppResources.IdRes.like_count);
        likeCount.setText(String.valueOf(bean.getLikeCnt()));
        // Shown as liked only when isLike is exactly 1; any other value shows unliked.
        likeCount.setSelected(bean.getIsLike() == 1);
        // With replies, e.g. replyCnt 3, the format string joins this time and the count; with 0
        // replies only the time is shown.
        String time = DateUtils2.formatRelativeTime(bean.getCmtTime());
        ((TextView) view.findViewById(AppResources.IdRes.time_and_reply)).setText(bean.getReplyCnt() > 0
                ? view.getContext().getString(AppResources.StringRes.appara_feed_comment_count_format1, time,
                bean.getReplyCnt()) : time);
        ImageView avatar = view.findViewById(AppResources.IdRes.avatar);
        // Rows are recycled, so with no avatar url any pending load for the earlier comment is
        // cancelled and its image cleared; otherwise the old picture would stay or arrive late.
        if (bean.getHeadImg() != null && !bean.getHeadImg().isEmpty()) {
            Picasso.with(view.getContext()).load(bean.getHeadImg()).into(avatar);
        } else {
            Picasso.with(view.getContext()).cancelRequest(avatar);
            avatar.setImageDrawable(null);
        }
    }
}
