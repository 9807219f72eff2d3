package com.elbebex.feed.ui.task;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ChannelRequest;
import com.elbebex.feed.core.report.ThreadPools;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Loads the task center's banners: POST {app host}/tt.sec pid st001021 in the envelope, ed {appInfo,
 * uhid}; answer {retCd 0, result {taskBannerInfo [{bannerId, img, url}]}}. The callback is told on the request's thread.
 */
public class TaskBannerRequest extends ThreadPools.Task {
    private final Callback<TaskBannerDataResult> callback;

    public TaskBannerRequest(Callback<TaskBannerDataResult> callback) {
        super("TaskBannerRequest");
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
            JSONObject answer = ChannelRequest.post(FeedRequestHelper.getTtUrl(), "st001021", ed);
            if (answer == null) {
                throw new IllegalStateException("st001021 failed");
            }
            callback.onSuccess(new Gson().fromJson(answer.toString(), TaskBannerDataResult.class));
        } catch (Exception e) {
            Logger.error(e);
            callback.onError(e);
        }
    }
}
