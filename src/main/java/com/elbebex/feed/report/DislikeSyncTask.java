package com.elbebex.feed.report;

import android.text.TextUtils;

import com.belvodor.core.AppContextHolder;
import com.belvodor.log.ExceptionLogger;
import com.belvodor.utils.SettingsHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.elbebex.feed.core.FeedHttpClient;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.thread.ThreadTask;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Fetches dislike settings from the server. Each non-empty array is stored in settings under its
 * response key.
 */
public class DislikeSyncTask extends ThreadTask {

    public DislikeSyncTask(String keyName) {
        super(keyName);
    }

    private HashMap<String, String> buildParams() {
        JSONObject json = new JSONObject();
        try {
            json.put("appInfo", FeedRequestHelper.buildRequestParams(AppContextHolder.getAppContext()));
            json.put("extInfo", FeedRequestHelper.buildDeviceInfo(AppContextHolder.getAppContext()));
            // This group value is the only difference from ReportSyncTask's request.
            json.put("group", "dislike.items.");
        } catch (Exception e) {
            // If a put fails, the request still goes out with the fields already set.
            ExceptionLogger.log(e);
        }
        return FeedRequestHelper.getSignedParams("cds012001", json);

    }

    @Override
    public void run() {
        String resp = FeedHttpClient.post(FeedRequestHelper.getFeedHostUrl("/feeds.sec"), buildParams());
        // A null or empty response leaves the stored values untouched.
        if (!TextUtils.isEmpty(resp)) {
            try {
                JSONObject jsonObject = (new JSONObject(resp)).optJSONObject("result");
                if (jsonObject != null) {
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String str = jsonObject.optString(key);
                        // A value that is not a JSON array throws here. The catch below then ends
                        // the loop, skipping any remaining keys.
                        JsonArray jsonArray = (JsonArray) (new JsonParser()).parse(str);
                        // Empty arrays never overwrite a previously stored value.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            SettingsHelper.saveString(key, jsonArray.toString());
                        }
                    }

                }
            } catch (Exception e) {
                ExceptionLogger.log(e);
            }
        }
    }
}
