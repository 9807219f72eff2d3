package com.elbebex.feed.ui.task;

import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ThreadPools;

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
        TaskListRequest.load("st001021", TaskBannerDataResult.class, callback);
    }
}
