/*
 * Fetches the signed-in user's share settings (pid st001001, type 9) from the tt endpoint on an
 * AsyncTask worker thread and turns the answer's result object into a ShareInfoModel. Along the
 * way it writes the raw result JSON to preferences and queues a ShareImagePreloader for each
 * non-empty QR-code URL, so those images are cached ahead of sharing. onPostExecute passes control
 * to deliverResult on the main thread, which calls onSuccess with the model, or onError with an
 * IllegalStateException when the body was empty.
 */
package com.elbebex.feed.core.redpacket.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvodor.util.PrefUtils;
import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.redpacket.model.ShareInfoModel;
import com.elbebex.feed.core.redpacket.model.ShareInfo;
import com.elbebex.feed.core.report.ThreadPools;

import java.util.HashMap;

import org.json.JSONObject;

public class ShareInfoLoader extends AsyncTask<Void, Void, Void> {

    private Callback callback;
    /**
     * Set on the worker thread in fetchShareInfo and read on the main thread in deliverResult; it
     * stays null only when the response body was empty.
     */
    private ShareInfoModel shareInfo;

    public ShareInfoLoader(Callback<ShareInfoModel> callback) {
        this.callback = callback;
    }

    private synchronized static HashMap<String, String> buildParams() {
        // build json data
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            jsonData.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
            jsonData.put("type", 9);
        } catch (Exception e) {
            Logger.error(e);
        }
        return FeedRequestHelper.getSignedParams("st001001", jsonData.toString());
    }


    @Override
    protected Void doInBackground(Void... params) {
        return fetchShareInfo(params);
    }


    @Override
    protected void onPostExecute(Void result) {
        deliverResult(result);
    }


    protected Void fetchShareInfo(Void... params) {
        HashMap<String, String> httpParams = buildParams();
        String jsonString = ServerRequest.post(FeedRequestHelper.getTtUrl(), httpParams);
        if (!TextUtils.isEmpty(jsonString)) {
            // Created before parsing starts, so a body that is not JSON still goes to onSuccess as
            // a model with default fields, not to onError.
            shareInfo = new ShareInfoModel();
            try {
                Logger.debug("share info is :" + jsonString);
                JSONObject jsonObject = new JSONObject(jsonString);
                // A missing or non-numeric retCd reads as -1, and every missing string field below
                // reads as "".
                shareInfo.retCd = jsonObject.optInt("retCd", -1);
                shareInfo.retMsg = jsonObject.optString("retMsg", "");

                JSONObject resultJson = jsonObject.optJSONObject("result");
                if (resultJson != null) {
                    // The raw result object is cached under "shareInfo_" plus the device info's
                    // uhid, only when the answer has a result object; a later answer for the same
                    // uhid overwrites it.
                    PrefUtils.setString("shareInfo_" + CoreApplication.getDeviceInfo().getUhid(), resultJson.toString());
                    ShareInfo result = new ShareInfo();
                    result.cashIncome = resultJson.optString("cashIncome", "");
                    result.inviteCode = resultJson.optString("inviteCode","");
                    result.qrCodeUrl = resultJson.optString("qrCodeUrl", "");
                    result.qqQrCodeUrl = resultJson.optString("qqQrCodeUrl", "");
                    result.shareQQDesc = resultJson.optString("shareQQDesc","");
                    result.wxQrCodeUrl = resultJson.optString("wxQrCodeUrl","");

                    if (!TextUtils.isEmpty(result.qrCodeUrl)) {
                        // The preloads are only queued on the ThreadPools, so they may still be
                        // downloading when the callback fires.
                        ThreadPools.executeRequest(new ShareImagePreloader(result.qrCodeUrl));
                    }

                    if (!TextUtils.isEmpty(result.qqQrCodeUrl)) {
                        ThreadPools.executeRequest(new ShareImagePreloader(result.qqQrCodeUrl));
                    }

                    if (!TextUtils.isEmpty(result.wxQrCodeUrl)) {
                        ThreadPools.executeRequest(new ShareImagePreloader(result.wxQrCodeUrl));
                    }

                    result.shareFriendsDesc = resultJson.optString("shareFriendsDesc","");
                    result.shareCircleDesc = resultJson.optString("shareCircleDesc","");
                    shareInfo.result = result;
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
            if (shareInfo != null) {
                callback.onSuccess(shareInfo);
            } else {
                callback.onError(new IllegalStateException("no share info"));
            }
        }
    }
}
