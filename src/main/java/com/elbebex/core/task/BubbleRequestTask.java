/*
 * Request: POST {feedapphost}/tt.sec (FeedRequestHelper.getTtUrl()), form fields of the
 * DeviceInfo envelope: pid "st001005", appId, dhid, ts, sign, and ed = JSON
 *   {"uhid": "<user id or empty>", "dhid": "<device id>", "verCode": <int>}
 * Answer:
 *   {"retCd": 0, "result": [
 *       {"type": "task", "id": 12, "eventId": "bubble_task", "tabIndex": 5, "duration": 3,
 *        "text": "领金币"}, ...]}
 * retCd 0 = ok; "result" lists the bubbles that may be shown now, best first. tabIndex is the tab
 * id of the bTab config (1–6), duration the seconds it shows (0 = until the tab is opened).
 */
package com.elbebex.core.task;

import android.os.AsyncTask;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.ServerRequest;
import com.elbebex.core.model.BubbleInfo;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the app server which bubbles to show over the bottom tabs; the callback runs on the main
 * thread.
 */
public class BubbleRequestTask extends AsyncTask<Void, Void, List<BubbleInfo>> {

    public static final String PID = "st001005";

    private final Callback<List<BubbleInfo>> mCallback;
    private Exception mError;

    public BubbleRequestTask(Callback<List<BubbleInfo>> callback) {
        mCallback = callback;
    }

    @Override
    protected List<BubbleInfo> doInBackground(Void... voids) {
        try {
            JSONObject ed = new JSONObject();
            ed.put("uhid", CoreApplication.getDeviceInfo().getUhid());
            ed.put("dhid", CoreApplication.getDeviceInfo().getDhid());
            ed.put("verCode", CoreApplication.getVersionCode());
            String answer = ServerRequest.post(FeedRequestHelper.getTtUrl(),
                    CoreApplication.getDeviceInfo().signJsonParams(PID, ed));
            if (answer == null) {
                throw new Exception("no answer");
            }
            return parse(answer);
        } catch (Exception e) {
            Logger.error(e);
            mError = e;
            return null;
        }
    }

    static List<BubbleInfo> parse(String answer) throws Exception {
        JSONObject json = new JSONObject(answer);
        if (json.optInt("retCd", -1) != 0) {
            throw new Exception("retCd " + json.optInt("retCd", -1));
        }
        List<BubbleInfo> list = new ArrayList<BubbleInfo>();
        JSONArray result = json.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject b = result.getJSONObject(i);
            list.add(new BubbleInfo(b.optString("type"), b.optLong("id"), b.optString("eventId"),
                    b.optInt("tabIndex"), b.optInt("duration"), b.optString("text")));
        }
        return list;
    }

    @Override
    protected void onPostExecute(List<BubbleInfo> result) {
        if (mCallback == null) {
            return;
        }
        if (result != null) {
            mCallback.onSuccess(result);
        } else {
            mCallback.onError(mError);
        }
    }
}
