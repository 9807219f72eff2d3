/*
 * A lazily created singleton that tracks reward tasks for the logged-in account through
 * preferences in the "hongbao" group. It loads per-task info (a time and a next-coin value for
 * task types 2 and 5) into taskInfoMap. When a stored time is missing or not from today, it
 * fetches new info, which comes back by message and is saved. completeTask sends a completion
 * request and records completion times and the news ids and urls used; isTaskCompleted reads these
 * records back. It also controls a reward fetch behind two switches and shows a coin toast.
 */
package com.elbebex.feed.core.redpacket.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.AppResources;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.redpacket.model.TaskResult;
import com.elbebex.feed.core.redpacket.model.inviteModel;
import com.elbebex.feed.core.redpacket.model.taskInfoItem;
import com.elbebex.feed.core.redpacket.model.taskInfoResult;
import com.elbebex.feed.core.redpacket.model.taskModel;
import com.elbebex.feed.core.redpacket.task.GoldInfoTask;
import com.elbebex.feed.core.redpacket.task.InviteCodeLoader;
import com.elbebex.feed.core.redpacket.task.TaskStatusLoader;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.analytics.task.ReportTask;
import com.elbebex.feed.core.util.DateUtils2;
import com.elbebex.feed.core.util.JsonUtils;
import com.raltarel.feed.FeedHosts;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TaskManager {

    /**
     * Keyed by task type. It is filled by loadTaskInfo from preferences and by saveTaskInfo from
     * messages, and read by getNextCoin and isTaskExpired.
     */
    private SparseArray<taskInfoItem> taskInfoMap = new SparseArray<>();
    /**
     * The first code reloads state through onTaskRefresh. The second carries a List of
     * taskInfoItem in obj, which is saved with an unchecked cast.
     */
    private MsgHandler handler = new MsgHandler(new int[]{
            128202,
            158020104}) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 128202:
                    onTaskRefresh();
                    break;
                case 158020104:
                    if (msg.obj != null) {
                        saveTaskInfo((List<taskInfoItem>) msg.obj);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Starts from the "task_hongbao" preference, which defaults to true. A successful reward fetch
     * turns it off and also writes false back to that preference.
     */
    private boolean hongbaoTaskEnabled; // 红包任务开关

    /**
     * INSTANCE is created when getInstance first loads this holder class, so the constructor's
     * preference reads and listener registration run at that moment.
     */
    private static class SingletonHolder {
        private static TaskManager INSTANCE = new TaskManager();
    }

    /**
     * Migration runs before loadTaskInfo, so completion times stored under the plain keys have
     * moved to account keys first. Task info is loaded here only when logged in, because its keys
     * include the account dhid.
     */
    private TaskManager() {
        hongbaoTaskEnabled = PrefUtils.getBoolean(CoreApplication.getAppContext(), "hongbao", "task_hongbao", true);
        MsgDispatcher.addListener(handler);
        migrateCompleteTasks();
        if (FeedRequestHelper.isLoggedIn()) {
            loadTaskInfo();
        }
    }

    public static TaskManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Task info is reloaded first and migration runs next; then a ReportTask is submitted. The
     * reward fetch runs only in the main process, with the field switch on and
     * FeedManager.fromSource not "cd", "task" or "timer".
     */
    private void onTaskRefresh() {
        loadTaskInfo();
        migrateCompleteTasks();
        ThreadPools.getExecutor(3).execute(new ReportTask());
        if (CoreApplication.isMainProcess()
                && hongbaoTaskEnabled && !"cd".equals(FeedManager.fromSource)
                && !"task".equals(FeedManager.fromSource) && !"timer".equals(FeedManager.fromSource)) {
            fetchTaskReward();
            // fetchTaskReward itself does nothing when isHongbaoEnabled is false. In that case,
            // with source "rp", this branch dispatches a message and opens the guide url with the
            // option menu hidden.
            if (!isHongbaoEnabled() && "rp".equals(FeedManager.fromSource)) {
                // hongbao switch is off
                MsgDispatcher.dispatch(158020103);
                Bundle args = new Bundle();
                args.putString("from", "href");
                args.putBoolean("showoptionmenu", false);
                FeedManager.openUrl(FeedRequestHelper.getGuideUrl(), args);
            }
        }
    }

    /**
     * Moves completion times from the plain keys "completeTask_2" and "completeTask_5" to keys
     * with the dhid appended, keeping the larger value, then zeroes the plain key. Example: dhid
     * "x", v1 100, v2 200 gives "completeTask_x2" = 200 and "completeTask_2" = 0. Nothing changes
     * when the user is logged out or the plain value is 0.
     */
    private void migrateCompleteTasks() {
        if (FeedRequestHelper.isLoggedIn()) {
            String dhid = FeedRequestHelper.buildAccountInfo().dhid;
            long v1 = PrefUtils.getLong(CoreApplication.getAppContext(), "hongbao", "completeTask_" + dhid + 2, 0L);
            long v2 = PrefUtils.getLong(CoreApplication.getAppContext(), "hongbao", "completeTask_2", 0L);
            if (v2 > 0) {
                PrefUtils.putLong(CoreApplication.getAppContext(), "hongbao", "completeTask_" + dhid + 2, Math.max(v1, v2));
                //清除普通用户的领取成功时间
                PrefUtils.putLong(CoreApplication.getAppContext(), "hongbao", "completeTask_2", 0L);
            }
            v1 = PrefUtils.getLong(CoreApplication.getAppContext(), "hongbao", "completeTask_" + dhid + 5, 0L);
            v2 = PrefUtils.getLong(CoreApplication.getAppContext(), "hongbao", "completeTask_5", 0L);
            if (v2 > 0) {
                PrefUtils.putLong(CoreApplication.getAppContext(), "hongbao", "completeTask_" + dhid + 5, Math.max(v1, v2));
                PrefUtils.putLong(CoreApplication.getAppContext(), "hongbao", "completeTask_5", 0L);
            }
        }
    }

    /**
     * Both the combined switch and the field must be on. The request uses task 6 on executor 1.
     */
    public void fetchTaskReward() {
        if (isHongbaoEnabled() && hongbaoTaskEnabled) {
            new TaskStatusLoader(6, new Callback<taskModel>() {
                @Override
                public void onSuccess(taskModel result) {
                    // The field is checked again inside the callback, so only the first successful
                    // response turns it off and opens a page.
                    if (hongbaoTaskEnabled) {
                        if (result != null && result.isSuccess()) {
                            hongbaoTaskEnabled = false;
                            PrefUtils.putBoolean(CoreApplication.getAppContext(), "hongbao", "task_hongbao", false);
                            // hb switch is on
                            MsgDispatcher.dispatch(158020103);
                            TaskResult taskResult = result.result;
                            // A title that starts with "http" is treated as a url and opened.
                            if (taskResult != null && !TextUtils.isEmpty(taskResult.title)
                                    && (taskResult.title.startsWith("http")
                                    || taskResult.title.startsWith("https"))) {
                                String url = taskResult.title;
                                // Only for urls with this fixed prefix: the prefix is replaced by
                                // the configured "feedhbhost" host when one is set, and title=1 is
                                // appended in every case.
                                if (url.startsWith("https://v.feed.example")) {
                                    String feedhbhost = FeedHosts.getHost("feedhbhost");
                                    if (!TextUtils.isEmpty(feedhbhost)) {
                                        url = url.replaceFirst("https://v.feed.example", feedhbhost);
                                    }
                                    url = JsonUtils.appendParam(url, "title", "1");
                                }

                                Bundle args = new Bundle();
                                args.putString("from", "href");
                                args.putBoolean("showoptionmenu", false);
                                FeedManager.openUrl(url, args);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            }).executeOnExecutor(ThreadPools.getExecutor(1));
        }
    }

    /**
     * Runs the invite code request on executor 1 and passes the result straight to the caller's
     * callback.
     */
    public void fetchInvite(String inviteCode, Callback<inviteModel> callback) {
        new InviteCodeLoader(inviteCode, callback).executeOnExecutor(ThreadPools.getExecutor(1));
    }

    /**
     *
     * @param task 任务标识
     */
    public void completeTask(int task, String info) {
        completeTask(task, info, "", "", null);
    }

    public void completeTask(int task, String info, Callback<taskModel> callback) {
        completeTask(task, info, "", "", callback);
    }

    /**
     * The request runs asynchronously, but newsId and url are saved below right away, before the
     * server answers. isTaskCompleted therefore sees them even if the request fails.
     */
    public void completeTask(int task, String info, String newsId, String url, Callback<taskModel> callback) {
        Logger.info("complete task " + task + " newsId " + newsId + " url " + url);
        new TaskStatusLoader(task, info, new Callback<taskModel>() {
            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable);
                }
            }

            @Override
            public void onSuccess(taskModel taskModel) {
                if (callback != null) {
                    callback.onSuccess(taskModel);
                }

                if (taskModel != null && taskModel.isSuccess()) {
                    if (taskModel.result != null) {
                        // When coin is 1, expireTime is stored as the completion time under the
                        // account key, with an empty dhid when logged out. The item below is
                        // passed to FeedManager.postTaskInfo whether or not coin is 1.
                        if (taskModel.result.coin == 1) {
                            String dhid = FeedRequestHelper.isLoggedIn() ? FeedRequestHelper.buildAccountInfo().dhid : "";
                            PrefUtils.putLong(CoreApplication.getAppContext(), "hongbao", "completeTask_" + dhid + taskModel.task,
                                    taskModel.result.expireTime);
                        }

                        List<taskInfoItem> items = new ArrayList<>();
                        taskInfoItem item = new taskInfoItem();
                        item.optType = taskModel.task;
                        // The result's expireTime becomes currentTime, and its status becomes
                        // nextCoin.
                        item.currentTime = taskModel.result.expireTime;
                        item.nextCoin = taskModel.result.status;
                        items.add(item);
                        FeedManager.postTaskInfo(items);
                    }
                }
            }
        }).executeOnExecutor(ThreadPools.getExecutor(1));

        // Ids are appended to a JSON array string kept per task; a repeated id is appended again.
        // If the stored content cannot be parsed, the error is logged and the preference is left
        // unchanged.
        if (!TextUtils.isEmpty(newsId)) {
            String content = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao", "completeIds_" + task, "");
            try {
                JSONArray ids = new JSONArray();
                if (!TextUtils.isEmpty(content)) {
                    ids = new JSONArray(content);
                }

                ids.put(newsId);
                PrefUtils.putString(CoreApplication.getAppContext(), "hongbao", "completeIds_" + task, ids.toString());
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        if (!TextUtils.isEmpty(url)) {
            String content = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao", "completeUrls_" + task, "");
            try {
                JSONArray urls = new JSONArray();
                if (!TextUtils.isEmpty(content)) {
                    urls = new JSONArray(content);
                }

                urls.put(url);
                PrefUtils.putString(CoreApplication.getAppContext(), "hongbao", "completeUrls_" + task, urls.toString());
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Uses the same key as completeTask, with an empty dhid when the user is logged out.
     */
    private long getCompleteTime(int taskType) {
        String dhid = FeedRequestHelper.isLoggedIn() ? FeedRequestHelper.buildAccountInfo().dhid : "";
        return PrefUtils.getLong(CoreApplication.getAppContext(), "hongbao", "completeTask_" + dhid + taskType, 0L);
    }

    public boolean isTaskCompleted(int type) {
        return isTaskCompleted(type, "", "");
    }

    /**
     * When logged out, every type except 2 counts as completed. When logged in, a completion time
     * from today returns true and also clears the stored id and url lists for this type. Otherwise
     * newsId is looked up in the ids list, then url in the urls list. A parse error is logged and
     * counts as not found.
     */
    public boolean isTaskCompleted(int type, String newsId, String url) {
        if (!FeedRequestHelper.isLoggedIn()) {
            return type != 2;
        }
        long completeTime = getCompleteTime(type);
        if (completeTime > 0 && DateUtils2.isToday(completeTime)) {
            Logger.info("task " + type + " today is completed");
            PrefUtils.putString(CoreApplication.getAppContext(), "hongbao", "completeIds_" + type, "");
            PrefUtils.putString(CoreApplication.getAppContext(), "hongbao", "completeUrls_" + type, "");
            return true;
        }

        if (!TextUtils.isEmpty(newsId)) {
            String content = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao", "completeIds_" + type, "");
            try {
                if (!TextUtils.isEmpty(content)) {
                    JSONArray ids = new JSONArray(content);
                    for (int index = 0, count = ids.length(); index < count; index++) {
                        if (newsId.equals(ids.getString(index))) {
                            Logger.info("task " + type + " newsId " + newsId + " is completed");
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        if (!TextUtils.isEmpty(url)) {
            String content = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao", "completeUrls_" + type, "");
            try {
                if (!TextUtils.isEmpty(content)) {
                    JSONArray urls = new JSONArray(content);
                    for (int index = 0, count = urls.length(); index < count; index++) {
                        if (url.equals(urls.getString(index))) {
                            Logger.info("task " + type + " url " + url + " is completed");
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        return false;
    }

    /**
     * 获取红包开关状态
     */
    public boolean isHongbaoEnabled() {
        // Both the local host flag and the server config must be true; if either value is missing,
        // it defaults to false.
        boolean locEnabled = FeedHosts.getBoolean("hongbao", false);
        boolean serverEnabled = ConfigReader.getInstance().getBoolean("hongbao", false);
        return locEnabled && serverEnabled;
    }

    /**
     * Returns 0 when the switch is off or the "task_hongbao" preference is false. Otherwise it
     * returns 2 when the "bighongbao" preference is true, else 1. It reads the preference
     * directly, not the field.
     */
    public int getTaskMode() {
        if (isHongbaoEnabled() && PrefUtils.getBoolean(CoreApplication.getAppContext(), "hongbao", "task_hongbao", true)) {
            if (PrefUtils.getBoolean(CoreApplication.getAppContext(), "hongbao", "bighongbao", false)) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * When logged out, this starts login with fromSource "rp". When logged in, it tries the reward
     * fetch and, if the switch is off, opens the guide url.
     */
    public void openRedPacketPage(Context context) {
        if (!FeedRequestHelper.isLoggedIn()) {
            Bundle args = new Bundle();
            args.putString("fromSource", "rp");
            FeedManager.startLogin(context, args);
        } else {
            fetchTaskReward();
            if (!isHongbaoEnabled()) {
                // hongbao switch is off
                MsgDispatcher.dispatch(158020103);
                Bundle args = new Bundle();
                args.putString("from", "href");
                args.putBoolean("showoptionmenu", false);
                FeedManager.openUrl(FeedRequestHelper.getGuideUrl(), args);
            }
        }
    }

    /**
     * Clears the map, then rebuilds it from account-keyed preferences for types 2 and 5 only. The
     * key is "taskInfo_" + dhid + "_" + type, for example "taskInfo_x_2". A type whose entry is
     * missing or cannot be parsed is left out, and isTaskExpired treats it as expired, which
     * starts fetchTaskInfo.
     */
    private void loadTaskInfo() {
        taskInfoMap.clear();
        String content = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao",
                "taskInfo_" + FeedRequestHelper.buildAccountInfo().dhid + "_" + 2, "");
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);

                taskInfoItem item = new taskInfoItem();
                item.optType = 2;
                item.currentTime = obj.optLong("currentTime");
                item.nextCoin = obj.optInt("nextCoin");
                taskInfoMap.put(item.optType, item);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        String content5 = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao",
                "taskInfo_" + FeedRequestHelper.buildAccountInfo().dhid + "_" + 5, "");
        if (!TextUtils.isEmpty(content5)) {
            try {
                JSONObject obj = new JSONObject(content5);

                taskInfoItem item = new taskInfoItem();
                item.optType = 5;
                item.currentTime = obj.optLong("currentTime");
                item.nextCoin = obj.optInt("nextCoin");
                taskInfoMap.put(item.optType, item);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (needsTaskInfoRefresh()) {
            fetchTaskInfo();
        }
    }

    /**
     * Checks the map first, then falls back to the preference. It returns -1 when neither has an
     * entry; optInt gives 0 when the stored object lacks "nextCoin".
     */
    public int getNextCoin(int taskType) {
        taskInfoItem infoItem = taskInfoMap.get(taskType);
        if (infoItem != null) {
            return infoItem.nextCoin;
        }
        String content = PrefUtils.getString(CoreApplication.getAppContext(), "hongbao",
                "taskInfo_" + FeedRequestHelper.buildAccountInfo().dhid + "_" + taskType, "");
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);

                return obj.optInt("nextCoin");
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        return -1;
    }

    /**
     * An item overwrites any earlier entry of the same type in both the map and the preferences. A
     * JSON error skips only that item's preference write; its map entry is still updated.
     */
    private void saveTaskInfo(List<taskInfoItem> items) {
        if (items != null && items.size() > 0) {
            for (taskInfoItem item : items) {
                taskInfoMap.put(item.optType, item);
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("currentTime", item.currentTime);
                    obj.put("nextCoin", item.nextCoin);

                    PrefUtils.putString(CoreApplication.getAppContext(), "hongbao",
                            "taskInfo_" + FeedRequestHelper.buildAccountInfo().dhid + "_" + item.optType,
                            obj.toString());
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    }

    /**
     * A refresh is needed if type 2 or 5 is missing from the map or its currentTime is not from
     * today.
     */
    private boolean needsTaskInfoRefresh() {
        return isTaskExpired(2) || isTaskExpired(5);
    }

    private boolean isTaskExpired(int task) {
        taskInfoItem item = taskInfoMap.get(task);
        return item != null ? !DateUtils2.isToday(item.currentTime) : true;
    }

    /**
     * On success, the result's taskInfo list is passed to FeedManager.postTaskInfo; errors are
     * ignored.
     */
    private void fetchTaskInfo() {
        ThreadPools.executeRequest(new GoldInfoTask(new Callback<taskInfoResult>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSuccess(taskInfoResult taskInfoResult) {
                if (taskInfoResult != null && taskInfoResult.isSuccess()) {
                    if (taskInfoResult.result != null) {
                        FeedManager.postTaskInfo(taskInfoResult.result.taskInfo);
                    }
                }
            }

        }));
    }

    public void showGoldToast(Context context, int type) {
        showGoldToast(context, type, true);
    }

    public void showGoldToast(Context context, int type, boolean shouldHb) {
        // The gold amount comes from getNextCoin, so a value of -1 or 0 shows no toast.
        showGoldToast(context, shouldHb, getNextCoin(type), type, null);
    }

    public void showGoldToast(Context context, int gold, String title) {
        // Type -1 means an empty title falls back to the read title.
        showGoldToast(context, false, gold, -1, title);
    }

    public void showGoldToast(Context context, boolean shouldHB, int gold, int type, String toastTitle) {
        // A toast is shown only when gold is above 0. A non-empty toastTitle is used first;
        // otherwise type 28 gets the time title and every other type the read title. The gold text
        // is, for example, "+30" for 30, shown in a short centered toast with a custom view.
        if(gold > 0){
            View view = LayoutInflater.from(context).inflate(AppResources.LayoutResources.feed_read_toast_lay_new, null);
            TextView title = (TextView)view.findViewById(AppResources.IdResources.read_toast_title);

            if(!TextUtils.isEmpty(toastTitle)){
                title.setText(toastTitle);
            } else {

                if (type == 28) {
                    title.setText(AppResources.StringResources.feed_hb_toast_title_time);
                } else {
                    title.setText(AppResources.StringResources.feed_hb_toast_title_read);
                }
            }
            TextView gold1 = (TextView)view.findViewById(AppResources.IdResources.read_toast_gold);
            gold1.setText("+"+gold);

            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        }
    }
}
