package com.elbebex.feed.core.redpacket.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvodor.core.AppContext;
import com.belvodor.util.Logger;
import com.elbebex.feed.core.FeedHttpClient;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.model.UserInfo;
import com.elbebex.feed.core.redpacket.model.userInfoModel;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Loads the current account's user info. The model reaches the callback on the main thread, or
 * null when the response body is empty.
 */
public class UserInfoLoader extends AsyncTask<Void, Void, Void> {

    private Callback callback;
    private userInfoModel userInfo;

    public UserInfoLoader(Callback<userInfoModel> callback) {
        this.callback = callback;
    }


    /**
     * Shares the class lock with other callers, so parameter building runs one call at a time. The
     * uhid comes from the current account at call time.
     */
    private synchronized static HashMap<String, String> buildParams() {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("appInfo", FeedRequestHelper.buildRequestParams(AppContext.getContext()));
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


    /**
     * userInfo is created before parsing. A non-empty body that fails to parse still delivers a
     * model, with only default fields.
     */
    protected Void fetchUserInfo(Void... params) {
        HashMap<String, String> httpParams = buildParams();
        String jsonString = FeedHttpClient.post(FeedRequestHelper.getTtUrl(), httpParams);
        if (!TextUtils.isEmpty(jsonString)) {
            userInfo = new userInfoModel();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // retCd falls back to -1 and retMsg to an empty string when the keys are absent.
                userInfo.retCd = jsonObject.optInt("retCd", -1);
                userInfo.retMsg = jsonObject.optString("retMsg", "");

                JSONObject resultJson = jsonObject.optJSONObject("result");
                if (resultJson != null) {
                    // Every missing field becomes an empty string, never null.
                    UserInfo result = new UserInfo();
                    result.nickname = resultJson.optString("coin", "");
                    result.avatarUrl = resultJson.optString("cash", "");
                    result.balance = resultJson.optString("prenticeCnt", "");
                    result.inviteCode = resultJson.optString("showInviteCode","");
                    userInfo.result = result;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }


    /**
     * Delivered on the main thread. The callback is called once, with null only when no model was
     * created.
     */
    protected void deliverResult(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            if (userInfo != null) {
                callback.onResult(userInfo);
            } else {
                callback.onResult(null);
            }
        }
    }
}
