/*
 * Puts a reply bar under a comment and sends replies written in the bound CommentEditView. The
 * calls must come in order: initLayout inflates the bar, initReply makes its input row open the
 * box, and bindEditView routes the box's send to send(). send needs both setNewsData and
 * setCommentData and posts the reply, with the box's repost choice, through CommentRequest.reply.
 * On success it clears the box, stores the new reply count on the shared comment and hands the
 * reply to the listener. When the server also returns a posted comment, it broadcasts that
 * comment.
 */
package com.elbebex.comment.ui;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belvodor.util.CommonUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentReplyBean;
import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;

import org.json.JSONObject;

/**
 * The bar under a comment's replies: "reply" opens the bound CommentEditView, which also offers to
 * post the reply as a comment of the news; a reply sent (CommentRequest.reply) goes to the reply
 * listener, and one posted also as a comment is broadcast (wifi.intent.action.CMT_REPOST).
 */
public class CommentReplyToolBar extends LinearLayout {
    /**
     * Receivers match on these action strings and read the extras newsId and cmt_bean that
     * broadcast puts in.
     */
    public static final String ACTION_REPOST = "wifi.intent.action.CMT_REPOST";
    public static final String ACTION_DELETE = "wifi.intent.action.CMT_DELETE";

    public interface OnReplyListener {
        void onReply(CommentReplyBean replyBean);
    }

    private CommentEditView editView;
    private OnReplyListener replyListener;
    private FeedCardModel news;
    private CommentBean comment;

    public CommentReplyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayout() {
        inflate(getContext(), AppResources.LayoutRes.feed_comment_reply_tool_bar, this);
    }

    public void initReply() {
        findViewById(AppResources.IdRes.txt_commentBar_input).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditView();
            }
        });
    }

    public void bindEditView(CommentEditView editView) {
        this.editView = editView;
        // Every bound box offers the repost checkbox.
        editView.showRepost(true);
        editView.setOnSendListener(new CommentEditView.OnSendListener() {
            @Override
            public void onSend(String content, String from) {
                // The from value is not used; content arrives trimmed and non-blank from
                // CommentEditView.
                send(content);
            }
        });
    }

    public void setOnReplyListener(OnReplyListener listener) {
        replyListener = listener;
    }

    public void setNewsData(FeedCardModel news) {
        this.news = news;
    }

    public void setCommentData(CommentBean comment) {
        this.comment = comment;
    }

    public void showEditView() {
        if (editView != null) {
            // Opens the box with "reply" as its from value.
            editView.show("reply");
        }
    }

    private void send(String content) {
        // Without news or comment data the send is dropped silently, and the box keeps its text.
        if (news == null || comment == null) {
            return;
        }
        final CommentBean replied = comment;
        // The repost flag is read at send time: true only while the checkbox is visible and
        // checked.
        CommentRequest.reply(news.getId(), replied.getCmtId(), content, editView.isRepost(), new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                // The box is emptied, unchecked and hidden only on success, so a failed reply
                // keeps its text for another try.
                editView.clear();
                // Updates the bean shared with the content view; a missing replyCnt becomes 0.
                replied.setReplyCnt(result.optInt("replyCnt"));
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_news_comment_success);
                if (replyListener != null) {
                    replyListener.onReply(CommentReplyBean.fromJson(result.optJSONObject("reply")));
                }
                // This object is present only when the reply was also posted as a comment of the
                // news.
                JSONObject posted = result.optJSONObject("comment");
                if (posted != null) {
                    broadcast(getContext(), ACTION_REPOST, news.getId(), CommentBean.fromJson(posted));
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    /** Tells the detail screens of news newsId that bean was posted or deleted. */
    static void broadcast(Context context, String action, String newsId, CommentBean bean) {
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("newsId", newsId);
        intent.putExtra("cmt_bean", bean);
        context.sendBroadcast(intent);
    }

    /** The screen that holds the bar goes away. */
    public void release() {
        // Clears the listener so later send results no longer reach the departing screen's content
        // view.
        replyListener = null;
    }
}
