/*
 * Request: POST {feedapphost}/ac.sec, DeviceInfo envelope (pid "st001013", appId, dhid, ts, sign,
 * ed = JSON {"appInfo": {...}, "uhid": "<user id>", "optType": <task type>, "docId": "<news id,
 * only when given>"}). Answer: {"retCd": 0, "retMsg": "", "result": {"isFinish": 0|1,
 * "finishIncome": <int>, "finishTime": <ms>, "url": "<page to open or empty>", "nextCoin": <int>}}.
 * TaskManager calls it to complete a task (optType 6 = the red-packet reward).
 */
package com.elbebex.feed.core.redpacket.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.model.TaskResult;
import com.elbebex.feed.core.redpacket.model.taskModel;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Completes one task for the signed-in user: the worker thread posts the task type and optional
 * docId with pid st001013 to the app URL's /ac.sec path, and the parsed taskModel reaches the
 * callback's onSuccess on the main thread, with null when the body was empty or not JSON.
 */
public class TaskStatusLoader extends AsyncTask<Void, Void, Void> {

    private int taskType;
    private Callback callback;
    private taskModel model;
    /**
     * Null when the two-argument constructor is used; buildParams then leaves docId out of the
     * request.
     */
    private String docId;

    public TaskStatusLoader(int taskType, Callback<taskModel> callback) {
        this.taskType = taskType;
        this.callback = callback;
    }

    public TaskStatusLoader(int taskType, String docId, Callback<taskModel> callback) {
        this.taskType = taskType;
        this.docId = docId;
        this.callback = callback;
    }
    /**
     * This is an instance method, and the payload goes through getCryptParams rather than
     * getSignedParams; exceptions while filling the JSON are only logged and the request still
     * goes out.
     */
    private synchronized HashMap<String, String> buildParams(int optType, String docId) {
        // build json data
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getContext()));
            jsonData.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
            jsonData.put("optType", optType);
            // TextUtils.isEmpty treats null and "" alike, so either one omits the docId key.
            if (!TextUtils.isEmpty(docId)) {
                jsonData.put("docId", docId);
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        return FeedRequestHelper.getCryptParams("st001013", jsonData.toString());
    }


    @Override
    protected Void doInBackground(Void... params) {
        return fetchTask(params);
    }


    protected Void fetchTask(Void... params) {
        HashMap<String, String> httpParams = buildParams(taskType, docId);
        String jsonString = ServerRequest.post(FeedRequestHelper.getAppUrl("/ac.sec"), httpParams);
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // The model is made only after the body parses as JSON, so a malformed body leaves
                // it null and the callback gets onSuccess(null).
                model = new taskModel();
                // Keeping the requested type in the model lets a callback that serves several
                // tasks tell which one answered.
                model.task = taskType;
                model.retCd = jsonObject.optInt("retCd", -1);
                model.retMsg = jsonObject.optString("retMsg", "");

                JSONObject resultJson = jsonObject.optJSONObject("result");
                if (resultJson != null) {
                    TaskResult result = new TaskResult();
                    // Response fields are stored under other names: isFinish in coin, finishIncome
                    // in total, finishTime in expireTime, url in title and nextCoin in status;
                    // each is 0 or "" when missing, so {"isFinish":1,"finishIncome":50} gives coin
                    // 1, total 50 and expireTime 0.
                    result.coin = resultJson.optInt("isFinish");
                    result.total = resultJson.optInt("finishIncome");
                    result.expireTime = resultJson.optLong("finishTime");
                    result.title = resultJson.optString("url", "");
                    result.status = resultJson.optInt("nextCoin", 0);
                    model.result = result;
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        deliverResult(result);
    }

    protected void deliverResult(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            if (model != null) {
                callback.onSuccess(model);
            } else {
                callback.onSuccess(null);
            }
        }
    }
}
