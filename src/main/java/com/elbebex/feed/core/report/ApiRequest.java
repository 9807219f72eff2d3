package com.elbebex.feed.core.report;

import android.os.AsyncTask;

import com.belvodor.core.Callback;
import com.elbebex.core.ServerRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain request to one of the app's pages (e.g. the task center's ticker,
 * {app host}/v2/carouselList.do): POST with the form {scene: the first parameter}. The callback
 * gets 1 and the answer's text on the main thread, or 0 when there was none.
 */
public class ApiRequest extends AsyncTask<String, Void, String> {
    private final String url;
    private final Callback callback;

    public ApiRequest(String url, Callback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... params) {
        Map<String, String> form = new HashMap<String, String>();
        form.put("scene", params.length > 0 ? params[0] : "");
        return ServerRequest.post(url, form);
    }

    @Override
    protected void onPostExecute(String body) {
        if (callback != null) {
            callback.run(body != null ? 1 : 0, body != null ? "ok" : "failed", body);
        }
    }
}
