/*
 * Builds the ed object from the app info, the user's text and the contact, then posts it through
 * ChannelRequest. The outcome is reported once to the callback, on whichever thread runs the task.
 */
package com.elbebex.settings.task;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.report.ChannelRequest;
import com.elbebex.feed.core.report.ThreadPools;

import org.json.JSONObject;

/**
 * Sends a feedback: POST {app host}/tt.sec pid fb001001 in the envelope, ed {appInfo, content,
 * contact}; answer {retCd 0} is a success. The callback is told on the task's thread.
 */
public class FeedbackTask extends ThreadPools.Task {

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    private final String content;
    private final String contact;
    private final Callback callback;

    public FeedbackTask(String content, String contact, Callback callback) {
        super("feedback");
        this.content = content;
        this.contact = contact;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The answer stays null when building or posting throws, so an exception is reported as a
        // failure instead of escaping run().
        JSONObject answer = null;
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("content", content);
            ed.put("contact", contact);
            // Success is judged only by whether an answer object came back.
            answer = ChannelRequest.post(FeedRequestHelper.getTtUrl(), "fb001001", ed);
        } catch (Exception e) {
            Logger.error(e);
        }
        // A null callback is allowed: the feedback is still sent, but no one is told the outcome.
        if (callback != null) {
            if (answer != null) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}
