package com.elbebex.settings.task;

import android.os.AsyncTask;

import com.belvodor.core.Callback;
import com.elbebex.feed.core.report.FeedNewsRequest;

import org.json.JSONObject;

/**
 * Fetches one page of the recommended channel's news (FeedNewsRequest, channel 1) to check the
 * feed: the callback gets 1 and the answer's text, or 0 when the request failed.
 */
public class FeedCheckTask extends AsyncTask<String, Void, JSONObject> {
    private final int pageNo;
    private final Callback callback;

    public FeedCheckTask(int pageNo, Callback callback) {
        this.pageNo = pageNo;
        this.callback = callback;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        return FeedNewsRequest.request("1", pageNo, "check");
    }

    @Override
    protected void onPostExecute(JSONObject answer) {
        if (callback != null) {
            callback.run(answer != null ? 1 : 0, answer != null ? "ok" : "failed",
                    answer != null ? answer.toString() : null);
        }
    }
}
