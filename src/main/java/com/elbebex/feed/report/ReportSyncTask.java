/*
 * Same flow as DislikeSyncTask, but it asks for the "report.items." group. run posts signed
 * parameters to /feeds.sec and reads the result object. Each key's value is parsed as a JSON
 * array, and any non-empty array is saved under that key through PrefUtils.
 */
package com.elbebex.feed.report;

import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class ReportSyncTask extends ThreadPools.Task {

    /**
     * keyName is handed unchanged to ThreadPools.Task.
     */
    public ReportSyncTask(String keyName) {
        super(keyName);
    }

    private HashMap<String, String> buildParams() {
        JSONObject json = new JSONObject();
        // A failed put is logged, and the partly filled JSON is still signed with pid cds012001.
        try {
            json.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            json.put("extInfo", FeedRequestHelper.buildDeviceInfo(CoreApplication.getAppContext()));
            json.put("group", "report.items.");
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getSignedParams("cds012001", json);

    }

    @Override
    public void run() {
        String resp = ServerRequest.post(FeedRequestHelper.getFeedHostUrl("/feeds.sec"), buildParams());
        // An empty or missing response stores nothing.
        if (!TextUtils.isEmpty(resp)) {
            try {
                JSONObject jsonObject = (new JSONObject(resp)).optJSONObject("result");
                if (jsonObject != null) {
                    Iterator<String> iterator = jsonObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // The value may be an array or its JSON text; optString yields text in
                        // both cases, so one parse handles both.
                        String str = jsonObject.optString(key);
                        // A non-array value throws here, and the catch stops the loop before any
                        // remaining keys.
                        JsonArray jsonArray = (JsonArray) (new JsonParser()).parse(str);
                        // Empty arrays are skipped, so the value already stored under that key is
                        // kept.
                        if (jsonArray != null && jsonArray.size() > 0) {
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
