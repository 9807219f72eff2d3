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
 * Loads the task center's tasks: POST {app host}/tt.sec pid st001020 in the envelope, ed {appInfo, uhid};
 * answer {retCd 0, result {tasks [{taskId, title, type (0 daily, 1 new), amountType (1 money, 2 gold),
 * awardDesc, desc, btn, url, isNative, isReceive, status, finishTarget (s)}]}}. The callback is told on the request's thread.
 */
public class TaskListRequest extends ThreadPools.Task {
    private final Callback<TaskListResult> callback;

    public TaskListRequest(Callback<TaskListResult> callback) {
        super("TaskListRequest");
        this.callback = callback;
    }

    @Override
    public void run() {
        load("st001020", TaskListResult.class, callback);
    }

    /** Posts the task center's request pid (ed {appInfo, uhid}) and tells callback its answer as a type. */
    static <T> void load(String pid, Class<T> type, Callback<T> callback) {
        try {
            JSONObject ed = new JSONObject();
            ed.put("appInfo", FeedRequestHelper.buildRequestParams(CoreApplication.getAppContext()));
            ed.put("uhid", FeedRequestHelper.buildAccountInfo().uhid);
            JSONObject answer = ChannelRequest.post(FeedRequestHelper.getTtUrl(), pid, ed);
            if (answer == null) {
                throw new IllegalStateException(pid + " failed");
            }
            callback.onSuccess(new Gson().fromJson(answer.toString(), type));
        } catch (Exception e) {
            Logger.error(e);
            callback.onError(e);
        }
    }
}
