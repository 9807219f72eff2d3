/*
 * A diagnostic screen. It writes the device dhid, the connection state and the network type into a
 * text buffer, then schedules fifty feed page requests through a handler, one every 200 ms. Each
 * request is a FeedCheckTask run on the AsyncTask thread pool, and its callback appends a result
 * line and redraws the text view from the whole buffer. Started tasks are kept in a list, so the
 * retry button and onDestroy can cancel them along with any pages not yet posted.
 */
package com.elbebex.settings.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import belvodor.app.BaseActivity;

import com.belvodor.core.Callback;
import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.FileSizeFormatter;
import com.elbebex.settings.helper.SettingsUtil;
import com.elbebex.settings.task.FeedCheckTask;

import java.util.ArrayList;
import java.util.List;

public class NetDebugActivity extends BaseActivity {
    TextView statusText;
    StringBuffer logBuffer = new StringBuffer();
    private int successCount;
    private int errorCount;
    private final Handler checkHandler = new Handler();
    /**
     * Holds every task that runNetCheck starts, so stopPendingChecks can cancel the ones already
     * launched.
     */
    private final List<FeedCheckTask> pendingTasks = new ArrayList<FeedCheckTask>();

    private void stopPendingChecks() {
        // Dropping all queued runnables stops pages that have not started yet from starting at
        // all.
        this.checkHandler.removeCallbacksAndMessages(null);
        for (FeedCheckTask task : this.pendingTasks) {
            // cancel(false) does not interrupt a request already running on its thread.
            task.cancel(false);
        }
        this.pendingTasks.clear();
    }

    /**
     * Returns the string "null" when offline, "wifi" on Wi-Fi, and "phone" for any other connected
     * network.
     */
    public static String getCurrentNetType() {
        if (!NetworkUtils.isNetworkConnected(CoreApplication.getContext())) {
            return "null";
        }
        if (NetworkUtils.isWifiConnected(CoreApplication.getContext())) {
            return "wifi";
        }
        return "phone";
    }

    private void refreshStatusText() {
        // Redraws the full buffer each time, so the view shows every line appended so far.
        this.statusText.setText(this.logBuffer.toString());
    }

    private void runNetCheck() {
        this.logBuffer.append("dhid is:" + SettingsUtil.getDhid(this) + "\n");
        refreshStatusText();
        this.logBuffer.append("net status is ok :" + NetworkUtils.isNetworkConnected(this) + "\n");
        refreshStatusText();
        this.logBuffer.append("current net is:" + getCurrentNetType() + "\n");
        refreshStatusText();
        this.logBuffer.append("start news feed check: \n");
        // request 50 feed pages, 200 ms apart
        for (int i = 1; i < 51; i++) {
            final int pageNo = i;
            // Page i runs i*200 ms after this call: page 1 at 200 ms, page 50 at 10000 ms.
            this.checkHandler.postDelayed(new Runnable() {
                public void run() {
                    FeedCheckTask task = new FeedCheckTask(pageNo, new Callback() {
                        public void run(int status, String message, Object param) {
                            // Status 1 is the success path; any other status is logged with its
                            // code and counted as an error.
                            if (status == 1) {
                                // An empty response body is logged as null data; otherwise its
                                // length in characters is formatted as a size.
                                if (TextUtils.isEmpty(param.toString())) {
                                    NetDebugActivity.this.logBuffer.append("get feed time：" + pageNo + "     data is null !!!!!!\n");
                                } else {
                                    NetDebugActivity.this.logBuffer.append("get feed time：" + pageNo + "     data size：" + FileSizeFormatter.formatSize((long) param.toString().length()) + "\n");
                                    if (param.toString().length() == 0) {
                                        NetDebugActivity.this.logBuffer.append("!!!!!!!!!!!!\n");
                                    }
                                }
                                NetDebugActivity.this.successCount = NetDebugActivity.this.successCount + 1;
                                NetDebugActivity.this.refreshStatusText();
                                return;
                            }
                            NetDebugActivity.this.logBuffer.append("get page no：" + pageNo + "     error：" + status + "\n");
                            NetDebugActivity.this.errorCount = NetDebugActivity.this.errorCount + 1;
                            NetDebugActivity.this.refreshStatusText();
                        }
                    });
                    NetDebugActivity.this.pendingTasks.add(task);
                    // THREAD_POOL_EXECUTOR lets requests run in parallel instead of one after
                    // another on the serial default executor.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
                }
            }, (long) (i * 200));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layouts.setting_net_debug_layout);
        this.statusText = (TextView) findViewById(Resources2.Views.net_status_text);
        findViewById(Resources2.Views.get_feed_retry).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Requests still pending from an earlier run are dropped so they do not
                // append to the new buffer.
                NetDebugActivity.this.stopPendingChecks();
                NetDebugActivity.this.logBuffer = new StringBuffer();
                NetDebugActivity.this.runNetCheck();
            }
        });
        runNetCheck();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops posted page runnables from firing after the activity is
        // gone.
        stopPendingChecks();
        super.onDestroy();
    }
}
