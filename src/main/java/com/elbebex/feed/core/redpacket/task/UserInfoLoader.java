/*
 * Builds the request from appInfo and the account's uhid under pid st001002, posts it to the tt
 * endpoint from doInBackground, and maps the answer into a userInfoModel that onPostExecute hands
 * to deliverResult. All four UserInfo values are kept as strings.
 */
package com.elbebex.feed.core.redpacket.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.model.UserInfo;
import com.elbebex.feed.core.redpacket.model.userInfoModel;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Loads the current account's user info (coin and cash income, invite count, invite-code entry
 * state). The model reaches the callback's onSuccess on the main thread, or onError when the
 * response body is empty.
 */
public class UserInfoLoader extends AsyncTask<Void, Void, Void> {

    private Callback callback;
    /**
     * Written on the worker thread and read on the main thread in deliverResult; it is null only
     * when the response body was empty.
     */
    private userInfoModel userInfo;

    public UserInfoLoader(Callback<userInfoModel> callback) {
        this.callback = callback;
    }


    /**
     * Exceptions while filling the JSON, such as a failed account lookup, are only logged, so the
     * request is still signed and sent without the missing keys.
     */
    private synchronized static HashMap<String, String> buildParams() {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            jsonData.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
        } catch (Exception e) {
            Logger.error(e);
        }

        return FeedRequestHelper.getSignedParams("st001002", jsonData.toString());
    }


    @Override
    protected Void doInBackground(Void... params) {
        return fetchUserInfo(params);
    }


    @Override
    protected void onPostExecute(Void result) {
        deliverResult(result);
    }


    protected Void fetchUserInfo(Void... params) {
        HashMap<String, String> httpParams = buildParams();
        String jsonString = ServerRequest.post(FeedRequestHelper.getTtUrl(), httpParams);
        if (!TextUtils.isEmpty(jsonString)) {
            // Created before parsing starts, so a body that is not JSON still goes to onSuccess as
            // a model with default fields, not to onError.
            userInfo = new userInfoModel();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                userInfo.retCd = jsonObject.optInt("retCd", -1);
                userInfo.retMsg = jsonObject.optString("retMsg", "");

                JSONObject resultJson = jsonObject.optJSONObject("result");
                if (resultJson != null) {
                    UserInfo result = new UserInfo();
                    // optString also turns numbers into text, so "coin": 120 becomes "120", and a
                    // missing key gives ""; the invite count comes from prenticeCnt and the entry
                    // state from showInviteCode.
                    result.coinIncome = resultJson.optString("coin", "");
                    result.cashIncome = resultJson.optString("cash", "");
                    result.inviteCount = resultJson.optString("prenticeCnt", "");
                    result.inputCodeState = resultJson.optString("showInviteCode","");
                    userInfo.result = result;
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
            if (userInfo != null) {
                callback.onSuccess(userInfo);
            } else {
                callback.onError(new IllegalStateException("no user info"));
            }
        }
    }
}
