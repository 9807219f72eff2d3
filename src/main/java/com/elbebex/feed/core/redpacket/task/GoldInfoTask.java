/*
 * Request: POST {feedapphost}/tt.sec, DeviceInfo envelope (pid "st001019", ed = JSON
 * {"appInfo": {...}, "uhid": "<user id>"}). Answer (gson onto taskInfoResult): {"retCd": 0,
 * "retMsg": "", "result": {"taskInfo": [{"optType": 2, "currentTime": <ms>, "nextCoin": <int>},
 * ...]}}. TaskManager asks it at start for a signed-in user when types 2 or 5 are not from today.
 */
package com.elbebex.feed.core.redpacket.task;

import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.google.gson.Gson;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.model.taskInfoResult;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Runs on the ThreadPools executor, so the callback is invoked on that worker thread, not the main
 * thread.
 */
public class GoldInfoTask extends ThreadPools.Task {

    private Callback callback;

    public GoldInfoTask(Callback<taskInfoResult> callback){
        super("getGoldInfo");
        this.callback = callback;
    }


    /**
     * The request carries only the app info and the account uhid, signed with this task's action
     * id.
     */
    private synchronized static HashMap<String, String> buildParams() {
        // build json data
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getContext()));
            jsonData.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getSignedParams("st001019", jsonData.toString());
    }

    @Override
    public void run() {
        HashMap<String, String> httpParams = buildParams();
        String jsonString = ServerRequest.post(FeedRequestHelper.getTtUrl(), httpParams);
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                Gson gson = new Gson();
                // Gson maps the whole response body onto taskInfoResult, not just a "result"
                // object.
                taskInfoResult result = gson.fromJson(jsonString,taskInfoResult.class);
                if (callback != null ) {
                    if (result != null) {
                        callback.onSuccess(result);
                    }else {
                        callback.onSuccess(null);
                    }
                }
                // Returning here keeps the trailing null callback for the two other cases only: an
                // empty response or a thrown exception.
                return;
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
