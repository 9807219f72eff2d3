package com.elbebex.feed.net;

import com.elbebex.comment.bean.CommentRequest;
import com.elbebex.feed.FeedItemParser;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.ChannelRequest;
import com.elbebex.feed.detail.model.VideoDetailResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A video's detail and the videos related to it: POST {feedhost}/feeds.sec pid cds004001 in the
 * envelope, ed {id, appLink, authorName, iconUrl}; answer {retCd, info {title, summary, imageUrl,
 * videoUrl}, result [related video cards], ads [ad cards]} (cards as FeedItemParser reads them).
 * Asked again for the same video, the server gives the next related videos. The callback comes on
 * the main thread.
 */
public class VideoDetailApi {

    public static void requestVideoDetail(final String appLink, final String id, final String authorName,
                                          final String iconUrl, Callback<VideoDetailResult> callback) {
        CommentRequest.run(new Callable<VideoDetailResult>() {
            @Override
            public VideoDetailResult call() throws Exception {
                JSONObject ed = new JSONObject().put("id", id).put("appLink", appLink)
                        .put("authorName", authorName).put("iconUrl", iconUrl);
                JSONObject answer = ChannelRequest.post(FeedRequestHelper.getFeedUrl(),
                        FeedRequestHelper.getSceneCode004001(), ed);
                if (answer == null) {
                    throw new IllegalStateException("video detail failed");
                }
                VideoDetailResult result = new VideoDetailResult();
                JSONObject info = answer.optJSONObject("info");
                if (info != null) {
                    result.info = new VideoDetailResult.Info();
                    result.info.title = info.optString("title");
                    result.info.summary = info.optString("summary");
                    result.info.imageUrl = info.optString("imageUrl");
                    result.info.videoUrl = info.optString("videoUrl");
                }
                putPage(result, 0, answer.optJSONArray("result"));
                putPage(result, 1, answer.optJSONArray("ads"));
                return result;
            }
        }, callback);
    }

    private static void putPage(VideoDetailResult result, int page, JSONArray cards) {
        List<FeedCardModel> models = new ArrayList<FeedCardModel>();
        for (int i = 0; cards != null && i < cards.length(); i++) {
            FeedCardModel model = FeedItemParser.parse(cards.optJSONObject(i));
            if (model != null) {
                models.add(model);
            }
        }
        if (!models.isEmpty()) {
            result.relatedPages.put(page, models);
        }
    }
}
