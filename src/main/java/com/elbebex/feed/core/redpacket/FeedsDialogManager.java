/*
 * A singleton that chooses which cached feed items go into the exit dialog, then shows it. On
 * construction it parses the cached feed file into feedList, keeping only templates 101 and 102,
 * and registers a handler that dismisses an open dialog. showDialog reloads the cache when the
 * list is empty and picks up to three items not yet recorded as shown in preferences. It shows
 * ExitFeedsDialog only when the context is a BaseActivity that is not finishing. release dismisses
 * the dialog, unregisters the handler and clears the singleton, so the next getInstance builds a
 * new one.
 */
package com.elbebex.feed.core.redpacket;

import android.content.Context;
import android.os.Message;

import belvodor.app.BaseActivity;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.PrefUtils;
import com.belvodor.util.FileUtils;
import com.belvodor.log.Logger;
import com.google.gson.Gson;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.model.FeedNewsBean;
import com.elbebex.feed.report.FeedEventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * 信息流退出提示管理器
 */
public class FeedsDialogManager {

    /**
     * Set by getInstance and cleared by release. While an instance exists, the context passed to
     * later getInstance calls is ignored.
     */
    private static FeedsDialogManager instance;
    private Context context;
    private ExitFeedsDialog dialog;
    private List<FeedNewsBean> feedList;

    /**
     * Listens for one message code and dismisses the dialog if it is showing; super.handleMessage
     * runs for every message received.
     */
    private MsgHandler handler = new MsgHandler(new int[]{
            158020107}) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //关闭退出dialog
                case 158020107:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Only the first caller's context is used. Creation is checked again under the class lock, and
     * later calls return the same manager until release resets instance.
     */
    public static FeedsDialogManager getInstance(Context context) {
        if (instance == null) {
            synchronized (FeedsDialogManager.class) {
                if (instance == null) {
                    instance = new FeedsDialogManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Calling this directly registers a handler too, but does not set the shared instance.
     */
    public FeedsDialogManager(Context context) {
        this.context = context;
        //加载本地退出push的数据
        loadFeedsFromCache();
        MsgDispatcher.addListener(handler);
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        // Clearing instance lets getInstance create a new manager later. Removing the handler
        // stops this manager from handling further dismiss messages.
        instance = null;
        context = null;
        MsgDispatcher.removeListener(handler);
    }

    public void showDialog() {
        // A null or empty list triggers one more cache read. If the file is still missing or holds
        // no items, the dialog is still shown, with an empty list, and reported with bNews
        // "false".
        if (this.feedList == null || feedList.size() == 0) {
            //出现feedList为null 或者为空的时候 再去拉一下
            loadFeedsFromCache();
        }
        // Filtering runs before the activity check, so picked ids are written to preferences as
        // shown even if the dialog is then not shown.
        List<FeedNewsBean> needShowFeeds = filterUnshownFeeds();
        if (context instanceof BaseActivity && !((BaseActivity) context).isFinishing()) {
            dialog = new ExitFeedsDialog(context, needShowFeeds, 1);
            dialog.show();
            // bNews is "true" when at least one feed was picked and "false" otherwise.
            boolean success = (needShowFeeds.size() > 0);
            HashMap<String, String> extInfo = new HashMap<>();
            extInfo.put("bNews", String.valueOf(success));
            FeedEventReporter.reportAction("ShowDlg", "backdlg", extInfo);

        }
    }

    /**
     * feedList is replaced only when the top-level JSON array has at least one element. Null
     * bytes, an empty array or a parse error keep the previous list.
     */
    private void loadFeedsFromCache() {
        byte[] localPushBytes = FileUtils.readBytes(FeedRequestHelper.getLocalPushFile());
        if (null != localPushBytes) {
            String localPushStr = new String(localPushBytes);
            try {
                JSONArray data = new JSONArray(localPushStr);
                int length = data.length();
                FeedNewsBean newsModel;
                if (length > 0) {
                    feedList = new ArrayList<>();
                    for (int i = 0; i < length; i++) {
                        try {
                            // Each element is parsed on its own, so a bad item is logged and
                            // skipped without losing the others.
                            newsModel = new Gson().fromJson(data.optString(i), FeedNewsBean.class);
                        } catch (Exception e) {
                            Logger.error(e);
                            newsModel = null;
                        }
                        if (null != newsModel) {
                            if (newsModel.getTemplate() == 101 ||
                                    newsModel.getTemplate() == 102) {//只取含有图片的item
                                feedList.add(newsModel);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * 每次最多展示3条，老的必须都展示完了之后，再展示新的
     */
    private List<FeedNewsBean> filterUnshownFeeds() {
        // Shown ids accumulate in one pref string joined by "||", e.g. "||a||b". Membership is a
        // whole-id test between separators.
        List<FeedNewsBean> needShowFeeds = new ArrayList<>();
        if (feedList != null && feedList.size() > 0) {
            int pos = 0;
            for (int i = 0; i < feedList.size(); i++) {
                // The preference is read again on each pass and written back below. An id added
                // earlier in the same loop is therefore seen, and a duplicate id in feedList is
                // picked only once.
                String originIds = PrefUtils.getString("exit_dialog_feeds_data", "");
                FeedNewsBean currentNewsBean = feedList.get(i);
                String currentId = currentNewsBean.getId();
                // Example: with stored "||ab", the test string is "||ab||", which does not contain
                // "||a||", so id "a" counts as new.
                if (!(originIds + "||").contains("||" + currentId + "||")) {
                    originIds = originIds + "||" + currentId;
                    PrefUtils.setString("exit_dialog_feeds_data", originIds);
                    needShowFeeds.add(currentNewsBean);
                    pos++;
                    // Stops after the third pick and leaves later unshown items unrecorded for the
                    // next call. With five new items, the first call picks items 1 to 3 and the
                    // next call picks 4 and 5.
                    if (pos >= 3) {
                        return needShowFeeds;
                    }
                }
            }
        }
        return needShowFeeds;
    }
}
