/*
 * Sends one completion request off the main thread and reports the outcome to a callback on the
 * main thread. doInBackground builds a parameter map from app info, the account's uhid, the
 * operation type and an optional docId, and passes it through getCryptParams. It then posts the
 * map and parses a non-empty reply into result with Gson. onPostExecute calls onSuccess with that
 * result, or onError when nothing was parsed.
 */
package com.elbebex.feed.ui.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.google.gson.Gson;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;

import java.util.HashMap;

import org.json.JSONObject;

public class CompleteTask extends AsyncTask<Void, Void, Void> {

    private int optType;
    private String docId;
    private CompleteResult result;
    private Callback<CompleteResult> callback;

    public CompleteTask(int type, Callback<CompleteResult> listener) {
        optType = type;
        callback = listener;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return requestCompleteTask(voids);
    }

    /**
     * A blank reply or a parse failure leaves result null, which notifyCallback reports as an
     * error.
     */
    protected Void requestCompleteTask(Void... args) {
        HashMap<String, String> params = buildRequestParams(optType, docId);
        String response = ServerRequest.post(FeedRequestHelper.getAppUrl("/ac.sec"), params);

        if (!TextUtils.isEmpty(response)) {
            try {
                Gson gson = new Gson();
                result = gson.fromJson(response, CompleteResult.class);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }

    /**
     * An exception while adding fields is logged, and the JSON built up to that point is still
     * sent.
     */
    private synchronized HashMap<String, String> buildRequestParams(int type, String docId) {
        JSONObject objOther = new JSONObject();
        try {
            objOther.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            objOther.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
            objOther.put("optType", type);
            if (!TextUtils.isEmpty(docId)) {
                objOther.put("docId", docId);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getCryptParams("st001013", objOther.toString());
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        notifyCallback(aVoid);
    }

    /**
     * A null callback makes this a no-op. A parsed result counts as success whatever its retCd.
     */
    protected void notifyCallback(Void aVoid) {
        super.onPostExecute(aVoid);

        Callback<CompleteResult> callback = this.callback;
        if (callback != null) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                callback.onError(new IllegalStateException("no answer"));
            }
        }
    }

}
