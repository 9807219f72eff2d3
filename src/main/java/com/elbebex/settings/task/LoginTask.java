package com.elbebex.settings.task;

import android.os.AsyncTask;

import com.belvodor.core.Callback;
import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ChannelRequest;
import com.elbebex.settings.model.LoginResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Signs in with the sign-in SDK's auth code: POST {app host}/tt.sec pid lg001001 in the envelope,
 * ed {appInfo, code}; answer {retCd 0, result {sessionId, userId, nickname, avatarUrl, phone}}.
 * The callback gets 1 and the LoginResponse on the main thread, or 0 when the sign-in failed.
 */
public class LoginTask extends AsyncTask<Void, Void, LoginResponse> {
    private final String authCode;
    private final Callback callback;

    public LoginTask(String authCode, Callback callback) {
        this.authCode = authCode;
        this.callback = callback;
    }

    @Override
    protected LoginResponse doInBackground(Void... params) {
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("code", authCode);
            JSONObject answer = ChannelRequest.post(FeedRequestHelper.getTtUrl(), "lg001001", ed);
            LoginResponse response = answer == null ? null : new Gson().fromJson(answer.toString(), LoginResponse.class);
            return response != null && response.getResult() != null ? response : null;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(LoginResponse response) {
        if (callback != null) {
            callback.run(response != null ? 1 : 0, response != null ? "ok" : "sign-in failed", response);
        }
    }
}
