/*
 * Runs as a ThreadPools task: run builds the signed parameters, posts them, and walks the keys of
 * the result object. Each value may be an array or its JSON text; both are parsed into a Gson
 * array and written to PrefUtils. A key whose array is empty is not written, so any value already
 * stored under it stays.
 */
package com.elbebex.feed.report;

import android.text.TextUtils;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Request: POST FeedRequestHelper.getFeedHostUrl("/feeds.sec") (host key "feedhost"), pid cds012001,
 * through FeedRequestHelper.getSignedParams (DeviceInfo envelope); ed = {appInfo, extInfo,
 * group:"dislike.items."}. Answer: {"retCd":0, "result":{"dislike.items.KEY": [reason, ...] or
 * its JSON text, ...}}.
 * Fetches dislike settings from the server. Each non-empty array is stored in settings under its
 * response key.
 */
public class DislikeSyncTask extends ThreadPools.Task {

    /**
     * keyName is passed straight to ThreadPools.Task.
     */
    public DislikeSyncTask(String keyName) {
        super(keyName);
    }

    private HashMap<String, String> buildParams() {
        JSONObject json = new JSONObject();
        // If a put fails, the error is logged and whatever fields were set are still signed and
        // sent.
        try {
            json.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            json.put("extInfo", FeedRequestHelper.buildDeviceInfo(CoreApplication.getAppContext()));
            json.put("group", "dislike.items.");
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getSignedParams("cds012001", json);

    }

    @Override
    public void run() {
        String resp = ServerRequest.post(FeedRequestHelper.getFeedHostUrl("/feeds.sec"), buildParams());
        // A null or empty response ends the run with nothing stored.
        if (!TextUtils.isEmpty(resp)) {
            try {
                JSONObject jsonObject = (new JSONObject(resp)).optJSONObject("result");
                if (jsonObject != null) {
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // optString returns the text of an array value too, so an array and its
                        // JSON text parse the same way.
                        String str = jsonObject.optString(key);
                        // A value that is not a JSON array throws at this cast; the catch below
                        // then ends the loop, and later keys are not stored.
                        JsonArray jsonArray = (JsonArray) (new JsonParser()).parse(str);
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // Stored under the full response key, e.g. "dislike.items.X", with the
                            // array written back as compact JSON text.
                            PrefUtils.setString(key, jsonArray.toString());
                        }
                    }

                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
