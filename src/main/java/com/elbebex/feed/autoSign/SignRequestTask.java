/*
 * Posts the sign request in the background. It wraps {appInfo, uhid} into encrypted params tagged
 * "st001010" and posts them to /ac.sec. A reply with retCd 0 and a result object becomes a
 * SignResult holding signTimes and coin. onPostExecute then reports that result to the callback,
 * or reports an error when no result was built.
 */
package com.elbebex.feed.autoSign;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;

import java.util.HashMap;

import org.json.JSONObject;

public class SignRequestTask extends AsyncTask<Void, Void, Void> {

    private SignResult result;
    /**
     * Held as a raw Callback, so onPostExecute can pass the result without a cast.
     */
    private Callback callback;

    public SignRequestTask(Callback<SignResult> callback) {
        super();
        this.callback = callback;
    }

    /**
     * If filling the JSON throws, the error is logged and whatever was already put is still
     * encrypted and sent.
     */
    private static synchronized HashMap<String, String> buildRequestParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            jsonObject.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
        } catch (Exception e) {
            Logger.error(e);
        }

        return FeedRequestHelper.getCryptParams("st001010", jsonObject.toString());
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        HashMap<String, String> renqiparams = buildRequestParams();
        String reqUrl = FeedRequestHelper.getAppUrl("/ac.sec");
        String strResult = ServerRequest.post(reqUrl, renqiparams);
        if (!TextUtils.isEmpty(strResult)) {
            try {
                Logger.debug("auto sign msg is :" + strResult);
                JSONObject jsonObject = new JSONObject(strResult);
                // A missing retCd defaults to -1 and is treated like any other non-zero code: no
                // result is built.
                int status = jsonObject.optInt("retCd", -1);
                if (status == 0) {
                    JSONObject jsonResult = jsonObject.optJSONObject("result");
                    if (jsonResult != null) {
                        result = new SignResult();
                        result.setSignTimes(jsonResult.optInt("signTimes"));
                        result.setCoin(jsonResult.optInt("coin"));
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void in) {
        super.onPostExecute(in);
        if (callback != null) {
            if (result != null) {
                callback.onSuccess(result);
            } else {
                // The error path passes null rather than a Throwable, so callbacks must not
                // dereference it.
                callback.onError(null);
            }
        }
    }
}
