package com.elbebex.settings.task;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ChannelRequest;
import com.elbebex.feed.core.report.ThreadPools;

import org.json.JSONObject;

/**
 * Deletes the signed-in account: POST {app host}/tt.sec pid st001007 in the envelope, ed
 * {appInfo, uhid}; answer {retCd 0} is a success. The callback is told on the task's thread.
 */
public class DeleteAccountTask extends ThreadPools.Task {

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    private final Callback callback;

    public DeleteAccountTask(Callback callback) {
        super("deleteaccount");
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject answer = null;
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("uhid", CoreApplication.getDeviceInfo().getUhid());
            answer = ChannelRequest.post(FeedRequestHelper.getTtUrl(), "st001007", ed);
        } catch (Exception e) {
            Logger.error(e);
        }
        if (answer != null) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
