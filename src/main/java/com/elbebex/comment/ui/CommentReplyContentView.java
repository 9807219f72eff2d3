/*
 * Shows one comment with its like count, an optional delete button and a list of its replies. init
 * must run first, since it inflates the layout and finds the reply list. setData then fills the
 * comment's fields and asks the server for replies. Each request callback captures the comment it
 * was made for and compares it with the current one by reference, so a late answer does not draw
 * into a comment shown since. Replies sent from the tool bar arrive through addReply and are
 * appended after the loaded ones.
 */
package com.elbebex.comment.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentReplyBean;
import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.comment.bean.CommentResult;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.util.DateUtils2;

import org.json.JSONObject;

/**
 * A comment and its replies (the article's reply screen, the video detail's reply panel): the
 * comment with its likes (a tap likes or unlikes it) and, when it is one's own, delete (a
 * confirmation; then broadcast wifi.intent.action.CMT_DELETE and back); its replies from the
 * comment server; the replies written here (addReply).
 */
public class CommentReplyContentView extends LinearLayout {
    /**
     * Null until init inflates the layout.
     */
    private LinearLayout replyList;
    private FeedCardModel news;
    private CommentBean comment;
    private CommentReplyToolBar toolBar;

    public CommentReplyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void init() {
        inflate(getContext(), AppResources.LayoutRes.feed_comment_reply_content_layout, this);
        replyList = findViewById(AppResources.IdRes.reply_list);
        findViewById(AppResources.IdRes.like_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                like();
            }
        });
        findViewById(AppResources.IdRes.btnDelete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
    }

    public void setCommentToolBar(CommentReplyToolBar toolBar) {
        this.toolBar = toolBar;
    }

    /** Shows comment of news and loads its replies; showInput: the reply box opens at once. */
    public void setData(FeedCardModel news, CommentBean comment, boolean showInput) {
        this.news = news;
        this.comment = comment;
        // Empties the reply list first so replies of a previously shown comment do not mix with
        // this one's.
        clear();
        ((TextView) findViewById(AppResources.IdRes.nickname)).setText(comment.getNickName());
        ((TextView) findViewById(AppResources.IdRes.content)).setText(comment.getContent());
        ((TextView) findViewById(AppResources.IdRes.time_and_reply)).setText(
                DateUtils2.formatRelativeTime(comment.getCmtTime()));
        // Delete is offered only for the user's own comment.
        findViewById(AppResources.IdRes.btnDelete).setVisibility(comment.isSelf() ? VISIBLE : GONE);
        showLike();
        loadReplies();
        if (showInput && toolBar != null) {
            toolBar.showEditView();
        }
    }

    public CommentBean getComment() {
        return comment;
    }

    private void showLike() {
        TextView likeCount = findViewById(AppResources.IdRes.like_count);
        likeCount.setText(String.valueOf(comment.getLikeCnt()));
        // An isLike value of 1 means liked; the selected state drives the count's liked look.
        likeCount.setSelected(comment.getIsLike() == 1);
    }

    private void loadReplies() {
        final View loading = findViewById(AppResources.IdRes.reply_loading);
        loading.setVisibility(VISIBLE);
        // If setData switches to another comment before this answer arrives, its replies are
        // dropped; the loading view is hidden either way.
        final CommentBean asked = comment;
        CommentRequest.getReplies(news.getId(), comment.getCmtId(), 1, new Callback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult result) {
                loading.setVisibility(GONE);
                if (asked == comment) {
                    for (CommentBean reply : result.getComments()) {
                        addRow(reply);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.setVisibility(GONE);
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    /**
     * A CommentReplyBean goes through the same row builder, so it must be a CommentBean; the row
     * is appended at the list's end.
     */
    public void addReply(CommentReplyBean reply) {
        addRow(reply);
    }

    private void addRow(CommentBean reply) {
        View row = LayoutInflater.from(getContext()).inflate(AppResources.LayoutRes.feed_comment_reply_item, replyList, false);
        ((TextView) row.findViewById(AppResources.IdRes.nickname)).setText(reply.getNickName());
        ((TextView) row.findViewById(AppResources.IdRes.content)).setText(reply.getContent());
        replyList.addView(row);
    }

    /** Shows the newest reply (the list's end). */
    public void refresh() {
        // The reply list's parent must be a ScrollView or this cast fails; post defers the scroll
        // until the new row is laid out, so fullScroll reaches the new bottom.
        final ScrollView scroll = (ScrollView) replyList.getParent();
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(FOCUS_DOWN);
            }
        });
    }

    public void clear() {
        replyList.removeAllViews();
    }

    private void like() {
        final CommentBean liked = comment;
        // Toggles the like: sends true when isLike is not 1. The server's likeCnt and isLike then
        // replace the local values, and optInt gives 0 for a missing key.
        CommentRequest.like(news.getId(), liked.getCmtId(), liked.getIsLike() != 1, new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                liked.setLikeCnt(result.optInt("likeCnt"));
                liked.setIsLike(result.optInt("isLike"));
                // The captured bean is updated even if another comment is shown by now; only the
                // shown one is redrawn.
                if (liked == comment) {
                    showLike();
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    /**
     * OK runs delete; cancel just closes the dialog.
     */
    private void confirmDelete() {
        new AlertDialog.Builder(getContext())
                .setMessage(AppResources.StringRes.feed_news_comment_delete_msg)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void delete() {
        final CommentBean deleted = comment;
        CommentRequest.delete(news.getId(), deleted.getCmtId(), new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // Other screens learn of the deletion through the CMT_DELETE broadcast. Back then
                // goes to the activity; on CommentReplyActivity, an open reply box makes this back
                // close only the box.
                CommentReplyToolBar.broadcast(getContext(), CommentReplyToolBar.ACTION_DELETE, news.getId(), deleted);
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }
}
