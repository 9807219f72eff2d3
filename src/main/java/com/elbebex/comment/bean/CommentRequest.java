package com.elbebex.comment.bean;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ChannelRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The comment server's requests: POST {feedcmthost}/cmt.sec in the envelope, ed with the user's
 * uhid ("" for a guest, who is known by the device), answers {retCd, retMsg, result}:
 * <ul>
 * <li>cmt001001 a news item's comments: ed {newsId, docId, pageNo (from 1)}; result [comment,
 * newest first], "loadAll" when none follow.</li>
 * <li>cmt001002 a new comment: ed {newsId, content}; result the comment.</li>
 * <li>cmt001003 the count: ed {newsId}; result {count, forbid}.</li>
 * <li>cmt001004 a comment's replies: ed {newsId, cmtId, pageNo}; result [reply, oldest first],
 * "loadAll".</li>
 * <li>cmt001005 a reply: ed {newsId, cmtId, content, repost 1/0}; result {reply, replyCnt,
 * comment (repost: the same text as a new comment of the news)}.</li>
 * <li>cmt001006 like or unlike: ed {newsId, cmtId, like 1/0}; result {likeCnt, isLike}.</li>
 * <li>cmt001007 delete one's own comment: ed {newsId, cmtId}; result {count}.</li>
 * </ul>
 * A comment is {cmtId, newsId, uhid, nickName, headImg, content, cmtTime, likeCnt, replyCnt,
 * isLike, self}. Requests run in the background; callbacks come on the main thread (onError
 * when the request failed or retCd was not 0).
 */
public class CommentRequest {

    public static void getComment(final String newsId, final String docId, final int page,
                                  Callback<CommentResult> callback) {
        run(new Callable<CommentResult>() {
            @Override
            public CommentResult call() throws Exception {
                JSONObject ed = ed(newsId).put("docId", docId).put("pageNo", page);
                return page(post("cmt001001", ed));
            }
        }, callback);
    }

    public static void addComment(final String newsId, final String content, Callback<CommentBean> callback) {
        run(new Callable<CommentBean>() {
            @Override
            public CommentBean call() throws Exception {
                return CommentBean.fromJson(post("cmt001002", ed(newsId).put("content", content)).getJSONObject("result"));
            }
        }, callback);
    }

    /** The answer's result: {count, forbid (the news takes no comments)}. */
    public static void getCommentCount(final String newsId, Callback<JSONObject> callback) {
        run(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return post("cmt001003", ed(newsId)).getJSONObject("result");
            }
        }, callback);
    }

    public static void getReplies(final String newsId, final String cmtId, final int page,
                                  Callback<CommentResult> callback) {
        run(new Callable<CommentResult>() {
            @Override
            public CommentResult call() throws Exception {
                return page(post("cmt001004", ed(newsId).put("cmtId", cmtId).put("pageNo", page)));
            }
        }, callback);
    }

    /** The answer's result: {reply, replyCnt, comment?}. */
    public static void reply(final String newsId, final String cmtId, final String content, final boolean repost,
                             Callback<JSONObject> callback) {
        run(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                JSONObject ed = ed(newsId).put("cmtId", cmtId).put("content", content).put("repost", repost ? 1 : 0);
                return post("cmt001005", ed).getJSONObject("result");
            }
        }, callback);
    }

    /** The answer's result: {likeCnt, isLike}. */
    public static void like(final String newsId, final String cmtId, final boolean like, Callback<JSONObject> callback) {
        run(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return post("cmt001006", ed(newsId).put("cmtId", cmtId).put("like", like ? 1 : 0)).getJSONObject("result");
            }
        }, callback);
    }

    /** The answer's result: {count} (the news item's, after the delete). */
    public static void delete(final String newsId, final String cmtId, Callback<JSONObject> callback) {
        run(new Callable<JSONObject>() {
            @Override
            public JSONObject call() throws Exception {
                return post("cmt001007", ed(newsId).put("cmtId", cmtId)).getJSONObject("result");
            }
        }, callback);
    }

    private static JSONObject ed(String newsId) throws Exception {
        return new JSONObject().put("newsId", newsId).put("uhid", CoreApplication.getDeviceInfo().getUhid());
    }

    private static JSONObject post(String pid, JSONObject ed) throws Exception {
        JSONObject answer = ChannelRequest.post(FeedRequestHelper.getCmtUrl("/cmt.sec"), pid, ed);
        if (answer == null) {
            throw new IllegalStateException(pid + " failed");
        }
        return answer;
    }

    private static CommentResult page(JSONObject answer) {
        List<CommentBean> comments = new ArrayList<CommentBean>();
        JSONArray result = answer.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            comments.add(CommentBean.fromJson(result.optJSONObject(i)));
        }
        return new CommentResult(true, comments, answer.optBoolean("loadAll"));
    }

    /** Runs call in the background and hands its result or failure to callback on the main thread. */
    public static <T> void run(final Callable<T> call, final Callback<T> callback) {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                Throwable error = null;
                try {
                    result = call.call();
                } catch (Throwable e) {
                    Logger.error(e);
                    error = e;
                }
                final T data = result;
                final Throwable failure = error;
                CoreApplication.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (failure != null) {
                            callback.onError(failure);
                        } else {
                            callback.onSuccess(data);
                        }
                    }
                });
            }
        });
    }
}
