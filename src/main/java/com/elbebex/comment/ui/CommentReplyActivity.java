/*
 * Shows one comment and its replies on its own screen. start() puts the news id and the parcelable
 * comment into the intent. From an Activity it starts for result with request code 1; from any
 * other context it starts in a new task, so no result comes back. onCreate rebuilds a minimal news
 * model from the id alone and wires the tool bar to the reply box and to the content view. Both
 * hold the same CommentBean, so the reply count and like state that finish() returns reflect
 * changes made on this screen.
 */
package com.elbebex.comment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;

import belvodor.app.ActionTopBarActivity;

import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentReplyBean;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedItemData;

/**
 * The reply screen of a comment (CommentReplyContentView, CommentReplyToolBar and its box).
 * Started for result (code 1) from an activity, it answers 1 with the comment's reply count
 * ("sum"), like state ("like") and the seconds spent here ("time").
 */
public class CommentReplyActivity extends ActionTopBarActivity {
    private CommentReplyContentView contentView;
    private CommentEditView editView;
    /**
     * Read from elapsedRealtime, which wall-clock changes do not affect.
     */
    private long startTime;

    public static void start(Context context, FeedCardModel news, CommentBean comment) {
        Intent intent = new Intent(context, CommentReplyActivity.class);
        intent.putExtra("newsId", news.getId());
        intent.putExtra("cmt_bean", comment);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = SystemClock.elapsedRealtime();
        CommentBean comment = getIntent().getParcelableExtra("cmt_bean");
        // Only the id is restored; every other field of the news model keeps its default value.
        FeedCardModel news = new FeedCardModel();
        news.setId(getIntent().getStringExtra("newsId"));
        news.addItem(new FeedItemData());
        setContentView(LayoutInflater.from(this).inflate(AppResources.LayoutRes.feed_comment_reply_layout, null));
        setTitle(AppResources.StringRes.feed_news_comment_reply);
        contentView = findViewById(AppResources.IdRes.comment_reply_content);
        contentView.init();
        editView = findViewById(AppResources.IdRes.comment_reply_edit_view);
        final CommentReplyToolBar toolBar = findViewById(AppResources.IdRes.toolBar_comment_reply);
        // initLayout inflates the bar's views before initReply looks up its input row;
        // setCommentToolBar precedes setData so a showInput request could reach the bar.
        toolBar.initLayout();
        toolBar.initReply();
        toolBar.bindEditView(editView);
        toolBar.setNewsData(news);
        toolBar.setCommentData(comment);
        toolBar.setOnReplyListener(new CommentReplyToolBar.OnReplyListener() {
            @Override
            public void onReply(CommentReplyBean replyBean) {
                // The new reply is appended, then refresh scrolls to the list's end so it is
                // visible.
                contentView.addReply(replyBean);
                contentView.refresh();
            }
        });
        contentView.setCommentToolBar(toolBar);
        // showInput false: the reply box stays closed until the user taps the bar's input row.
        contentView.setData(news, comment, false);
    }

    @Override
    public void onBackPressed() {
        // With the reply box open, back only closes the box; a second back leaves the screen.
        if (editView.getVisibility() == android.view.View.VISIBLE) {
            editView.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // The same bean the tool bar updates after a reply and the like callback updates after a
        // like.
        CommentBean comment = contentView.getComment();
        Intent data = new Intent();
        data.putExtra("sum", comment.getReplyCnt());
        data.putExtra("like", comment.getIsLike());
        // Integer division truncates: 2900 ms on screen gives 2.
        data.putExtra("time", (SystemClock.elapsedRealtime() - startTime) / 1000);
        // The result code is 1, not RESULT_OK, so the caller must test for 1.
        setResult(1, data);
        super.finish();
    }
}
