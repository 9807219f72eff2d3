/*
 * Runs a background service that starts the push SDK, sends a report task and keeps a badge helper
 * for its lifetime. onCreate sets these up in order; onStartCommand reads the "source" extra to
 * decide which analytics event and feed report to send, using a process-wide start counter;
 * onDestroy releases the badge helper. startWithSource is the entry point other code uses to start
 * the service with a source tag.
 */
package com.zennora.news.service;

import android.content.Context;
import android.content.Intent;

import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.analytics.task.ReportTask;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.DeviceInfo;
import com.elbebex.core.manager.CoreConfigProvider;
import com.elbebex.core.model.CoreConfig;
import com.elbebex.feed.core.report.BadgeManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.push.Push;
import com.elbebex.push.WkPushOption;
import com.zennora.news.ServiceLauncher;

public class MsgService extends com.belvodor.service.MsgService {

    private BadgeManager feedHelper;
    /**
     * Static, so the count covers every start command since the process began, across service
     * instances.
     */
    private static int launchCount = 0;

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The report task only runs once the core application reports itself initialized.
        if (CoreApplication.initialized) {
            CoreApplication.getExecutor().execute(new ReportTask());
        }
        initPush();
        // Created after initPush, so a push failure, which initPush logs, never stops the helper
        // from being set up.
        feedHelper = new BadgeManager(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // the first start reports "cw01", later starts report "cw11"
        launchCount++;
        // 1 is the value of START_STICKY, returned whenever the superclass call or reporting
        // throws.
        int result = 1;
        try {
            result = super.onStartCommand(intent, flags, startId);
            if (intent != null) {
                String source = intent.getStringExtra("source");
                Logger.info("source:" + source);
                if (source != null) {
                    // For example, a first start with source "boot" checks the badge and sends
                    // "cw01"; a later start with "mainui" sends "cw11" and reports count 2. A null
                    // source skips all reporting.
                    if (launchCount == 1) {
                        if (!"mainui".equals(source)) {
                            feedHelper.checkBadge();
                        }
                        AnalyticsAgent.getInstance().onEvent("cw01", source);
                    } else {
                        AnalyticsAgent.getInstance().onEvent("cw11", source);
                    }

                    FeedEventReporter.reportServiceStart(source, launchCount);

                }

            }

        } catch (Throwable e) {
            // Any Throwable, errors included, is caught so a reporting failure cannot crash the
            // service.
            Logger.error("" + e);
            result = 1;
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        feedHelper.destroy();
    }

    public static void startWithSource(final Context context, String str) {
        Intent intent = new Intent(context, MsgService.class);
        intent.putExtra("source", str);
        try {
            // Start failures are logged and swallowed, so callers need no error handling.
            ServiceLauncher.start(context, intent);
        } catch (Throwable th) {
            Logger.error("" + th);
        }
    }

    private void initPush() {
        Logger.debug("init push sdk");
        try {
            DeviceInfo deviceInfo = CoreApplication.getDeviceInfo();
            // Push setup stops here when the device info says push is unavailable.
            if (!deviceInfo.isPushAvailable()) {
                return;
            }
            CoreConfig config = CoreConfigProvider.getCoreConfig();
            WkPushOption wkPushOption = new WkPushOption();
            // Missing config values become empty strings; DHID and UHID are passed unchanged, even
            // when null.
            wkPushOption.setAppId(valueOrDefault(config.appId, ""));
            wkPushOption.setAesiv(valueOrDefault(config.aesIv, ""));
            wkPushOption.setAeskey(valueOrDefault(config.aesKey, ""));
            wkPushOption.setMd5key(valueOrDefault(config.md5Key, ""));
            wkPushOption.setChannel(valueOrDefault(deviceInfo.getChannelId(), ""));
            wkPushOption.setOrigChanId(valueOrDefault(deviceInfo.getOrigChannelId(), ""));
            wkPushOption.setDHID(deviceInfo.getDhid());
            wkPushOption.setUHID(deviceInfo.getUhid());
            Push.start(CoreApplication.getContext(), wkPushOption);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static String valueOrDefault(String str, String str2) {
        // Returns the default only for null; an empty string is kept, e.g. ("", "x") gives "".
        return str == null ? str2 : str;
    }


}
