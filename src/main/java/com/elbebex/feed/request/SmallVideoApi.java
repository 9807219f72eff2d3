package com.elbebex.feed.request;

import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ChannelRequest;
import com.elbebex.feed.video.small.SmallVideoModel;
import com.elbebex.feed.video.small.SmallVideoParser;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * A page of small videos: POST {feedhost}/feeds.sec pid cds005001 in the envelope, ed {pageNo
 * (refresh 0, -1, ...; more 1, 2, ...), tabId, channelId, customInfo (the last answer's, echoed)};
 * the answer as SmallVideoParser reads it. The callback comes on the main thread.
 */
public class SmallVideoApi {

    public static void fetchVideos(final int pageNo, final int tab, final String channel, final JSONObject customInfo,
                                   Callback<SmallVideoModel> callback) {
        CommentRequest.run(new Callable<SmallVideoModel>() {
            @Override
            public SmallVideoModel call() throws Exception {
                JSONObject ed = new JSONObject().put("pageNo", pageNo).put("tabId", tab).put("channelId", channel);
                if (customInfo != null) {
                    ed.put("customInfo", customInfo);
                }
                JSONObject answer = ChannelRequest.post(FeedRequestHelper.getFeedUrl(),
                        FeedRequestHelper.getSceneCode005001(), ed);
                SmallVideoModel model = answer == null ? null : SmallVideoParser.parseModel(answer.toString());
                if (model == null) {
                    throw new IllegalStateException("small videos failed");
                }
                return model;
            }
        }, callback);
    }
}
