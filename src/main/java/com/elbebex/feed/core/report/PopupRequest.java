package com.elbebex.feed.core.report;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.model.AdPopModel;
import com.elbebex.feed.core.model.PopWindowModel;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The popups a feed tab shows over its channels.
 * Request: POST FeedRequestHelper.getFeedUrl() (host key "feedhost", path /feeds.sec), pid
 * cds008002, through FeedRequestHelper.getSignedParams (DeviceInfo envelope); ed = {appInfo,
 * extInfo, tabId}.
 * Answer: {"retCd":0, "result":{"pop":{"id"}?, "adPop":{"id", "image": picture url, "width",
 * "height", "countDown": s, "closeVisible": bool, "clickUrl", "interval": ms between two shows,
 * "trackUrls":[{"type": 2 show | 3 click, "url"}]}?}}.
 */
public class PopupRequest {
    public static final String PID = "cds008002";

    private JSONObject result;

    /**
     * Asks the server; false when the request failed or retCd is not 0.
     */
    public boolean request(int tabId) {
        JSONObject answer = ChannelRequest.request(PID, tabId);
        if (answer == null) {
            return false;
        }
        result = answer.optJSONObject("result");
        return true;
    }

    /** The operational popup of the answer, or null. */
    public PopWindowModel getPopWindow() {
        JSONObject pop = result == null ? null : result.optJSONObject("pop");
        return pop == null || pop.optString("id").isEmpty() ? null : new PopWindowModel(pop.optString("id"));
    }

    /**
     * The ad popup of the answer with its picture downloaded, or null (none, or its picture can't
     * be had).
     */
    public AdPopModel getAdPop() {
        JSONObject ad = result == null ? null : result.optJSONObject("adPop");
        if (ad == null) {
            return null;
        }
        byte[] image = ServerRequest.requestBytes(ad.optString("image"));
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return null;
        }
        AdPopModel model = new AdPopModel();
        model.setId(ad.optString("id"));
        model.setBitmap(bitmap);
        model.setImageSize(ad.optInt("width", bitmap.getWidth()), ad.optInt("height", bitmap.getHeight()));
        model.setCountDown(ad.optInt("countDown"));
        model.setCloseVisible(ad.optBoolean("closeVisible", true));
        model.setClickUrl(ad.optString("clickUrl"));
        model.setInterval(ad.optLong("interval"));
        JSONArray tracks = ad.optJSONArray("trackUrls");
        for (int i = 0; tracks != null && i < tracks.length(); i++) {
            JSONObject track = tracks.optJSONObject(i);
            if (track != null) {
                model.addTrackUrl(track.optInt("type"), track.optString("url"));
            }
        }
        return model;
    }
}
