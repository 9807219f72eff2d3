package com.elbebex.comment.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import belvodor.app.ActionTopBarActivity;

import com.belvodor.util.CommonUtils;
import com.elbebex.browser.AppResources;
import com.elbebex.comment.bean.CommentBean;
import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.comment.bean.CommentResult;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.util.DateUtils2;

import org.json.JSONObject;

/**
 * A comment and its replies: like it, reply to it (optionally also posted as a comment of the
 * news: broadcast wifi.intent.action.CMT_REPOST), delete it when it is one's own (broadcast
 * wifi.intent.action.CMT_DELETE). Started for result (code 1) from an activity, it answers 1 with
 * the comment's reply count ("sum"), like state ("like") and the seconds spent here ("time").
 */
public class CommentReplyActivity extends ActionTopBarActivity {
    public static final String ACTION_REPOST = "wifi.intent.action.CMT_REPOST";
    public static final String ACTION_DELETE = "wifi.intent.action.CMT_DELETE";

    private CommentBean comment;
    private String newsId;
    private LinearLayout replyList;
    private EditText editText;
    private long startTime;

    public static void start(Context context, FeedCardModel news, CommentBean comment) {
        Intent intent = new Intent(context, CommentReplyActivity.class);
        intent.putExtra("newsId", news.getId());
        intent.putExtra("cmt_bean", comment);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = SystemClock.elapsedRealtime();
        comment = getIntent().getParcelableExtra("cmt_bean");
        newsId = getIntent().getStringExtra("newsId");
        setContentView(LayoutInflater.from(this).inflate(AppResources.LayoutRes.feed_comment_reply_layout, null));
        setTitle(AppResources.StringRes.feed_news_comment_reply);
        ((TextView) findViewById(AppResources.IdRes.nickname)).setText(comment.getNickName());
        ((TextView) findViewById(AppResources.IdRes.content)).setText(comment.getContent());
        ((TextView) findViewById(AppResources.IdRes.time_and_reply)).setText(DateUtils2.formatRelativeTime(comment.getCmtTime()));
        showLike();
        findViewById(AppResources.IdRes.like_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like();
            }
        });
        View delete = findViewById(AppResources.IdRes.btnDelete);
        delete.setVisibility(comment.isSelf() ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
        replyList = findViewById(AppResources.IdRes.reply_list);
        editText = findViewById(AppResources.IdRes.news_comment_edit_text);
        findViewById(AppResources.IdRes.comment_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply();
            }
        });
        loadReplies();
    }

    private void showLike() {
        TextView likeCount = findViewById(AppResources.IdRes.like_count);
        likeCount.setText(String.valueOf(comment.getLikeCnt()));
        likeCount.setSelected(comment.getIsLike() == 1);
    }

    private void loadReplies() {
        final View loading = findViewById(AppResources.IdRes.reply_loading);
        loading.setVisibility(View.VISIBLE);
        CommentRequest.getReplies(newsId, comment.getCmtId(), 1, new Callback<CommentResult>() {
            @Override
            public void onSuccess(CommentResult result) {
                loading.setVisibility(View.GONE);
                for (CommentBean reply : result.getComments()) {
                    addReplyRow(reply);
                }
            }

            @Override
            public void onError(Throwable e) {
                loading.setVisibility(View.GONE);
                CommonUtils.showToast(CommentReplyActivity.this, AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    private void addReplyRow(CommentBean reply) {
        View row = LayoutInflater.from(this).inflate(AppResources.LayoutRes.feed_comment_reply_item, replyList, false);
        ((TextView) row.findViewById(AppResources.IdRes.nickname)).setText(reply.getNickName());
        ((TextView) row.findViewById(AppResources.IdRes.content)).setText(reply.getContent());
        replyList.addView(row);
    }

    private void like() {
        final boolean like = comment.getIsLike() != 1;
        CommentRequest.like(newsId, comment.getCmtId(), like, new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                comment.setLikeCnt(result.optInt("likeCnt"));
                comment.setIsLike(result.optInt("isLike"));
                showLike();
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(CommentReplyActivity.this, AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    private void reply() {
        String content = editText.getText().toString();
        if (content.trim().length() == 0) {
            CommonUtils.showToast(this, AppResources.StringRes.feed_empty_comment_hint);
            return;
        }
        boolean repost = ((CheckBox) findViewById(AppResources.IdRes.repost_check_btn)).isChecked();
        CommentRequest.reply(newsId, comment.getCmtId(), content.trim(), repost, new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                editText.setText("");
                addReplyRow(CommentBean.fromJson(result.optJSONObject("reply")));
                comment.setReplyCnt(result.optInt("replyCnt"));
                CommonUtils.showToast(CommentReplyActivity.this, AppResources.StringRes.feed_news_comment_success);
                JSONObject posted = result.optJSONObject("comment");
                if (posted != null) {
                    broadcast(ACTION_REPOST, CommentBean.fromJson(posted));
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(CommentReplyActivity.this, AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    private void confirmDelete() {
        new AlertDialog.Builder(this)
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
        CommentRequest.delete(newsId, comment.getCmtId(), new Callback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                broadcast(ACTION_DELETE, comment);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(CommentReplyActivity.this, AppResources.StringRes.feed_tip_net_failed);
            }
        });
    }

    private void broadcast(String action, CommentBean bean) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra("newsId", newsId);
        intent.putExtra("cmt_bean", bean);
        sendBroadcast(intent);
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("sum", comment.getReplyCnt());
        data.putExtra("like", comment.getIsLike());
        data.putExtra("time", (SystemClock.elapsedRealtime() - startTime) / 1000);
        setResult(1, data);
        super.finish();
    }
}
