/*
 * Fetches an article's related news through CommentRequest.run, posting the news and tab ids and
 * turning each result entry into a RelateResultBean in server order.
 */
package com.elbebex.feed.request;

import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.comment.bean.RelateResult;
import com.elbebex.comment.bean.RelateResultBean;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ChannelRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * An article's related news: POST {feedhost}/feeds.sec pid cds003001 in the envelope, ed
 * {newsId, tabId}; result [{id, url, title, src, rank}]. The callback comes on the main thread.
 */
public class RelateNewsApi {

    public static void fetchRelateNews(final String newsId, final String tabId, Callback<RelateResult> callback) {
        CommentRequest.run(new Callable<RelateResult>() {
            @Override
            public RelateResult call() throws Exception {
                JSONObject answer = ChannelRequest.post(FeedRequestHelper.getFeedUrl(),
                        FeedRequestHelper.getSceneCode003001(), new JSONObject().put("newsId", newsId).put("tabId", tabId));
                // A null answer throws instead of returning an empty list, so a failed request
                // stays apart from one with no related news; a missing result array still yields
                // an empty RelateResult.
                if (answer == null) {
                    throw new IllegalStateException("related news failed");
                }
                List<RelateResultBean> news = new ArrayList<RelateResultBean>();
                JSONArray result = answer.optJSONArray("result");
                for (int i = 0; result != null && i < result.length(); i++) {
                    // getJSONObject throws on an entry that is not an object, failing the whole
                    // request rather than skipping that entry.
                    JSONObject item = result.getJSONObject(i);
                    // Rank falls back to the 1-based position: a third entry with no rank gets 3.
                    news.add(new RelateResultBean(item.optString("id"), item.optString("title"),
                            item.optString("url"), item.optInt("rank", i + 1)));
                }
                return new RelateResult(news);
            }
        }, callback);
    }
}
