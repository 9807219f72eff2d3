/*
 * Request: POST {feedapphost}/tt.sec, DeviceInfo envelope (pid "st001009", ed = JSON
 * {"appInfo": {...}, "code": "<invite code>"}). Answer: {"retCd": 0, "retMsg": "",
 * "result": {"desc": "<text to show>"}}.
 */
package com.elbebex.feed.core.redpacket.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.model.InviteInfo;
import com.elbebex.feed.core.redpacket.model.inviteModel;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Posts the invite code with pid st001009 to the tt endpoint on the AsyncTask worker thread, then
 * hands the parsed inviteModel to the callback's onSuccess on the main thread; the callback also
 * gets onSuccess, with null, when the response body is empty.
 */
public class InviteCodeLoader extends AsyncTask<Void, Void, Void> {

    private Callback callback;
    /**
     * Filled only by fetchInvite and read in deliverResult; it stays null when the response body
     * is empty.
     */
    private inviteModel inviteInfo;
    private String code;

    public InviteCodeLoader(String code, Callback<inviteModel> callback) {
        this.code = code;
        this.callback = callback;

    }

    /**
     * Any exception while filling the JSON is only logged, so the request is still signed and sent
     * with whatever keys were put before it.
     */
    private synchronized static HashMap<String, String> buildParams(String code) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getContext()));
            jsonData.put("code", code);
        } catch (Exception e) {
            Logger.error(e);
        }

        return FeedRequestHelper.getSignedParams("st001009", jsonData.toString());
    }


    @Override
    protected Void doInBackground(Void... params) {
        return fetchInvite(params);
    }


    @Override
    protected void onPostExecute(Void result) {
        deliverResult(result);
    }

    protected Void fetchInvite(Void... params) {
        HashMap<String, String> httpParams = buildParams(code);
        String jsonString = ServerRequest.post(FeedRequestHelper.getTtUrl(), httpParams);
        if (!TextUtils.isEmpty(jsonString)) {
            // The model exists before parsing starts, so a body that is not JSON still reaches
            // onSuccess as a model whose fields keep the model's own defaults.
            inviteInfo = new inviteModel();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // A missing or non-numeric retCd reads as -1.
                inviteInfo.retCd = jsonObject.optInt("retCd", -1);
                inviteInfo.retMsg = jsonObject.optString("retMsg", "");

                JSONObject resultJson = jsonObject.optJSONObject("result");
                if (resultJson != null) {
                    InviteInfo result = new InviteInfo();
                    // The answer's desc text is stored in the code field.
                    result.code = resultJson.optString("desc", "");
                    inviteInfo.result = result;
                }

            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }


    protected void deliverResult(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            if (inviteInfo != null) {
                callback.onSuccess(inviteInfo);
            } else {
                callback.onSuccess(null);
            }
        }
    }
}
