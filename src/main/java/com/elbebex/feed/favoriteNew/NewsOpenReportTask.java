/*
 * Reports to the server that a news item was opened, sending its id and URL in a signed JSON body
 * from a background thread. The reply maps to 10 for no network or an empty reply, 1 when status
 * is 1, 0 for any other reply and 30 when the reply is not JSON. The code reaches the listener on
 * the main thread only if one was given; the list adapter passes none.
 */
package com.elbebex.feed.favoriteNew;

import android.os.AsyncTask;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.FeedRequestHelper;

import java.util.HashMap;

import org.json.JSONObject;

public class NewsOpenReportTask extends AsyncTask<Void, Void, Integer> {

    private String newsId;
    private String url;
    private ReportResultListener listener;
    private int resultCode;

    public NewsOpenReportTask(String newsId, String url, ReportResultListener listener) {
        this.newsId = newsId;
        this.listener = listener;
        this.url = url;

    }

    /**
     * Errors while building the JSON are only logged; the possibly incomplete object is still
     * signed and sent.
     */
    private HashMap<String, String> buildParams() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            obj.put("newsId", newsId);
            obj.put("url", url);
        } catch (Exception e) {
            Logger.error(e);
        }
        // Sign it finally
        String postData = obj.toString();
        HashMap<String, String> params = FeedRequestHelper.getSignedParams("news001007", postData);
        return params;
    }

    protected Integer sendReport(Void... arg) {

        if (!NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())) {
            return 10;
        }
        HashMap<String, String> params = buildParams();
        String resultBody = ServerRequest.post(FeedRequestHelper.getTtUrl(), params);
        if (resultBody == null || resultBody.length() == 0) {
            return 10;
        }
        resultCode = 0;

        try {
            JSONObject obj = new JSONObject(resultBody);
            // Success here is a status equal to 1, unlike the delete call, which checks retCd for
            // 0.
            if (obj.has("status")) {
                int status = obj.optInt("status");
                if (status == 1) {
                    resultCode = 1;
                }
            }
        } catch (Exception e) {
            resultCode = 30;
        }
        return resultCode;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return sendReport(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        deliverResult(result);
    }

    protected void deliverResult(Integer result) {
        if (listener != null) {
            listener.onReportResult(result);
        }
    }

    public interface ReportResultListener {
        void onReportResult(int resultCode);
    }

}
