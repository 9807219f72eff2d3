/*
 * Fetches the user's daily sign-in state off the main thread and hands it to a callback.
 * doInBackground builds signed request parameters, posts them, and parses a successful reply into
 * the signInfo field. onPostExecute then runs on the main thread and passes that field on.
 * signInfo is the only state shared between the two threads, and AsyncTask finishes doInBackground
 * before onPostExecute reads it.
 */
package com.elbebex.feed.autoSign;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignTask extends AsyncTask<Void, Void, Void> {
    /**
     * Written only by requestSignInfo. It stays null when the reply is empty, retCd is not 0 or
     * result is missing, and it may hold a partly filled model if parsing throws after it is
     * created.
     */
    private SignModel signInfo;
    private Callback callback;

    public SignTask(Callback<SignModel> showCallback) {
        callback = showCallback;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return requestSignInfo(voids);
    }

    /**
     * An exception while adding appInfo or uhid is only logged, so the request is still signed and
     * sent with whatever fields were put before the failure. A synchronized static method locks
     * the class, so concurrent tasks build parameters one at a time.
     */
    private synchronized static HashMap<String, String> buildRequestParams() {
        JSONObject postData = new JSONObject();
        try {
            JSONObject appInfo = FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext());
            postData.put("appInfo", appInfo);
            postData.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getSignedParams("st001004", postData.toString());
    }

    protected Void requestSignInfo(Void... params) {
        //1,请求参数
        HashMap<String, String> postData = buildRequestParams();

        //2,请求返回数据并处理
        String json = ServerRequest.post(FeedRequestHelper.getTtUrl(),
                postData);
        if (!TextUtils.isEmpty(json)) {
            try {
                Logger.info("sign info is :" + json);
                JSONObject jsonObject = new JSONObject(json);
                // A missing retCd defaults to -1, so only an explicit 0 counts as success.
                if (jsonObject.optInt("retCd", -1) == 0) {
                    JSONObject result = jsonObject.optJSONObject("result");
                    if (result != null) {
                        signInfo = new SignModel();
                        signInfo.setStatus(result.optInt("isTodaySign"));
                        JSONArray signs = result.optJSONArray("sign");
                        // Items are set only for a non-empty sign array; an empty or absent array
                        // leaves the model's items untouched.
                        if (signs != null && signs.length() > 0) {
                            List<SignModel.SignItem> items = new ArrayList<>();
                            for (int i = 0; i < signs.length(); i++) {
                                int coin = signs.getJSONObject(i).optInt("coin");
                                int day = signs.getJSONObject(i).optInt("day");
                                int isSign = signs.getJSONObject(i).optInt("isSign");
                                int mult = signs.getJSONObject(i).optInt("mult");
                                SignModel.SignItem signItem = new SignModel.SignItem();
                                signItem.setAmount(coin);
                                signItem.setDay(day);
                                signItem.setState(isSign);
                                signItem.setTimes(mult);
                                // signDays rises once per entry whose isSign is 1, so entries
                                // flagged 1, 1, 0 add 2.
                                if (isSign == 1) {
                                    signInfo.setSignDays(signInfo.getSignDays() + 1);
                                }
                                items.add(signItem);
                            }
                            signInfo.setItems(items);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        return null;
    }

    @Override
    protected void
    onPostExecute(Void result) {
        deliverResult(result);
    }

    /**
     * Both branches hand over signInfo, so the callback receives null in every failure case and
     * must check for it. With no callback nothing happens.
     */
    protected void deliverResult(Void result) {
        super.onPostExecute(result);
        if (callback != null) {
            if (signInfo != null) {
                callback.onSuccess(signInfo);
            } else {
                callback.onSuccess(null);
            }
        }
    }
}
