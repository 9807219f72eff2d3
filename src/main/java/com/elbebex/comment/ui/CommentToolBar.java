package com.elbebex.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;

import org.json.JSONObject;

/**
 * The bar under a detail screen: "write a comment" (opens the bound CommentEditView), the comment
 * bubble with the news item's comment count, the favourite mark and share. It sends what the box
 * gives (CommentRequest.addComment) and tells the submit listener of the new comment; the comment
 * server's answer to the count also says whether the news takes comments (forbid listener).
 */
public class CommentToolBar extends LinearLayout {

    public interface OnSubmitListener {
        void onSubmit(CommentBean commentBean);
    }

    public interface OnForbidListener {
        void onForbid(boolean forbid);
    }

    private final TextView countView;
    private CommentEditView editView;
    private OnSubmitListener submitListener;
    private OnForbidListener forbidListener;
    private FeedCardModel newsData;
    private int commentCount;
    private boolean sending;

    public CommentToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, AppResources.LayoutRes.feed_comment_tool_bar, this);
        countView = findViewById(AppResources.IdRes.txt_commentBar_num);
        findViewById(AppResources.IdRes.txt_commentBar_input).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditView();
            }
        });
        setCommentCount(0);
    }

    /** The bar over a video page: its dark look. */
    public void initLayout() {
        setBackgroundColor(0xff1e1e1e);
        findViewById(AppResources.IdRes.txt_commentBar_input).setBackgroundResource(
                AppResources.DrawableRes.feed_comment_editview_bg_dark);
    }

    /** Share shows while sharing is on. */
    public void initShare() {
        findViewById(AppResources.IdRes.layout_comment_share).setVisibility(FeedUtils.isShareEnabled() ? VISIBLE : GONE);
    }

    /** The comment bubble shows while comments are on. */
    public void initBubble() {
        findViewById(AppResources.IdRes.layout_comment_bubble).setVisibility(FeedUtils.isCommentEnabled() ? VISIBLE : GONE);
    }

    /** "Write a comment" goes to listener instead of opening the box here. */
    public void setTxtInputListener(OnClickListener listener) {
        findViewById(AppResources.IdRes.txt_commentBar_input).setOnClickListener(listener);
    }

    /** Opens the comment box. */
    public void showEditView() {
        if (editView != null) {
            editView.show("bar");
            DcReport.reportWriteComment("bar", newsData);
        }
    }

    public boolean isInputShowing() {
        return editView != null && editView.getVisibility() == VISIBLE;
    }

    /** The comment button of another item (newsData): the bubble's action for it. */
    public void onCommentClick(FeedCardModel newsData) {
        setNewsData(newsData);
        findViewById(AppResources.IdRes.layout_comment_bubble).performClick();
    }

    /** The comment box for another item (newsData). */
    public void onInputClick(FeedCardModel newsData) {
        setNewsData(newsData);
        showEditView();
    }

    public void bindEditView(CommentEditView editView) {
        this.editView = editView;
        editView.setOnSendListener(new CommentEditView.OnSendListener() {
            @Override
            public void onSend(String content, String from) {
                send(content, from);
            }
        });
    }

    public void setShareListener(OnClickListener listener) {
        findViewById(AppResources.IdRes.layout_comment_share).setOnClickListener(listener);
    }

    public void setBubbleListener(OnClickListener listener) {
        findViewById(AppResources.IdRes.layout_comment_bubble).setOnClickListener(listener);
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        submitListener = listener;
    }

    public void setOnForbidListener(OnForbidListener listener) {
        forbidListener = listener;
    }

    /** The news item the bar is for: its count is fetched. */
    public void setNewsData(FeedCardModel newsData) {
        this.newsData = newsData;
        refreshCommentCount();
    }

    public void setFavorState(boolean favor) {
        findViewById(AppResources.IdRes.img_commentBar_fav).setSelected(favor);
    }

    public boolean hasComments() {
        return commentCount > 0;
    }

    /** The comment list that this bar stands under shows on screen (the bar shows with it). */
    public boolean isCommentListShown() {
        return isShown();
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int count) {
        commentCount = Math.max(0, count);
        countView.setText(String.valueOf(commentCount));
        countView.setVisibility(commentCount > 0 ? VISIBLE : GONE);
    }

    /** Asks the comment server for the count again. */
    public void refreshCommentCount() {
        if (newsData == null) {
            return;
        }
        final FeedCardModel requested = newsData;
        CommentRequest.getCommentCount(requested.getId(), new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                if (requested != newsData) {
                    return;
                }
                setCommentCount(result.optInt("count"));
                if (forbidListener != null) {
                    forbidListener.onForbid(result.optBoolean("forbid"));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void send(String content, final String from) {
        if (newsData == null || sending) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(), AppResources.StringRes.feed_no_net_to_comment);
            return;
        }
        sending = true;
        CommentRequest.addComment(newsData.getId(), content, new Callback<CommentBean>() {
            @Override
            public void onSuccess(CommentBean bean) {
                sending = false;
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_news_comment_success);
                editView.clear();
                setCommentCount(commentCount + 1);
                DcReport.reportSendComment(from, newsData);
                if (submitListener != null) {
                    submitListener.onSubmit(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                sending = false;
                CommonUtils.showToast(getContext(), AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }
}
