package com.elbebex.feed.core.report;

import android.os.AsyncTask;

import com.belvodor.core.Callback;
import com.elbebex.core.ServerRequest;
import com.elbebex.feed.core.model.ResponseModel;

import java.util.HashMap;

/**
 * POSTs signed params to a feed server URL off the main thread; the callback gets, on the main
 * thread, retCode 1 and a ResponseModel with the answer's body, or retCode 0 when there was no
 * answer.
 */
public class FeedRequestTask extends AsyncTask<Void, Void, String> {

    private final String mUrl;
    private final HashMap<String, String> mParams;
    private final Callback mCallback;

    public FeedRequestTask(String url, HashMap<String, String> params, Callback callback) {
        mUrl = url;
        mParams = params;
        mCallback = callback;
    }

    @Override
    protected String doInBackground(Void... voids) {
        return ServerRequest.post(mUrl, mParams != null ? mParams : new HashMap<String, String>());
    }

    @Override
    protected void onPostExecute(String body) {
        if (mCallback == null) {
            return;
        }
        if (body != null) {
            mCallback.run(1, null, new ResponseModel(body));
        } else {
            mCallback.run(0, "no answer", null);
        }
    }
}
