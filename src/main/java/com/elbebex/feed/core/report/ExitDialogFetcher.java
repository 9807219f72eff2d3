/*
 * Requests one page of feed items for a fixed channel. When the reply's "result" holds a non-empty
 * JSON array, the text of that array is saved to the local push file. The request runs on pool 1
 * and the file write on pool 2, which getExecutor maps to the heavy pool. A failed call or an
 * empty result leaves the existing file untouched.
 */
package com.elbebex.feed.core.report;

import android.text.TextUtils;

import com.belvodor.core.Callback;
import com.belvodor.log.Logger;
import com.belvodor.util.FileUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.ResponseModel;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExitDialogFetcher {

    private static HashMap<String, String> buildRequestParams() {
        Logger.debug("start buildFeedNewsUrlParams");

        JSONObject object = new JSONObject();
        try {
            object.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            object.put("extInfo", FeedRequestHelper.buildDeviceInfo(CoreApplication.getAppContext()));
            // serialId is a fresh UUID with its dashes removed (32 hex characters), and ts is the
            // current time. Every request body therefore differs.
            object.put("serialId", UUID.randomUUID().toString().replace("-", ""));
            object.put("pageNo", "1");
            object.put("channelId", "3333");
            object.put("ts", String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            Logger.error(e);
        }
        Logger.debug("buildFeedNewsUrlParams signparams");
        HashMap<String, String> paramsMap = FeedRequestHelper.getSignedParams(FeedRequestHelper.getSceneCode001001(), object);
        Logger.debug("buildFeedNewsUrlParams done");
        return paramsMap;
    }

    public static void fetchExitDialog() {
        String url = FeedRequestHelper.getFeedUrl();
        // buildRequestParams runs on the calling thread before the task is queued. Only the
        // network call and the callback go through the executor.
        FeedRequestTask request = new FeedRequestTask(url, buildRequestParams(), new Callback() {

            @Override
            public void run(int retCode, String message, Object rslt) {
                // Only retCode 1 is handled; any other result is dropped without logging.
                if (retCode == 1) {
                    ResponseModel response = (ResponseModel) rslt;
                    try {
                        JSONObject resultJson = new JSONObject(response.content);
                        final String result = resultJson.optString("result");
                        // The string is parsed as a JSONArray only to check its length. The
                        // original text is what gets written. A result that is not an array throws
                        // into the catch below and is logged.
                        if (!TextUtils.isEmpty(result) && new JSONArray(result).length() > 0) {
                            ThreadPools.getExecutor(2).execute(new ThreadPools.Task("exitdlg") {
                                @Override
                                public void run() {
                                    try {
                                        FileUtils.writeString(FeedRequestHelper.getLocalPushFile(), result, "");
                                    } catch (Exception e) {
                                        Logger.error(e);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }
                }
            }
        });
        request.executeOnExecutor(ThreadPools.getExecutor(1));
    }

}
