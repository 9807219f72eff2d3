/*
 * Decides when to show the push-notification guide and opens the system notification settings from
 * it. checkAndShow runs only after the has_shown_detail preference is set. It stops when the
 * first-show delay is 0 or notifications are on. Otherwise it waits firstShowDays after
 * notifications were first seen off, then repeats every loopShowDays. Timing lives in the
 * preferences last_disable_time and show_times and in the static lastShowTime, which also acts as
 * an in-process stop flag.
 */
package com.elbebex.feed.guide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.OnlineLog;
import com.belvodor.util.PrefUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class GuidePushHelper {
    /**
     * Long.MAX_VALUE here makes currentTime - lastShowTime negative, so every later checkAndShow
     * in this process returns at the first time check.
     */
    private static long lastShowTime = 0;

    public static void setHasShownDetail(boolean isShown) {
        PrefUtils.setBoolean("has_shown_detail", isShown);
    }

    public static void checkAndShow(Context context) {
        boolean hasShownDetail = PrefUtils.getBoolean("has_shown_detail", false);
        if (!hasShownDetail) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        if (lastShowTime > 0 && (currentTime - lastShowTime) <= 0) {
            return;
        }

        // 1. check first show config firstDays
        int firstShowAfterDays = AbTestManager.getPushGuideConfig().getFirstShowDays();
        // A delay of 0 or less turns the guide off for this process and records nothing in
        // preferences.
        if (firstShowAfterDays <= 0) {
            lastShowTime = Long.MAX_VALUE;
            OnlineLog.writeLog(1, "GuidePush", "NotShow due to firstDays=0");
            return;
        }

        // 2. check if push enabled, enabled return
        boolean enabled = GuidePushHelper.isPushEnabled(context);
        DcReport.reportCheckPush(enabled);
        // Clearing both values means that turning notifications off later restarts the schedule
        // from the first-enter step.
        if (enabled) {
            OnlineLog.writeLog(1, "GuidePush", "NotShow due to Push is enable");
            lastShowTime = Long.MAX_VALUE;
            PrefUtils.setInt("show_times", 0);
            PrefUtils.setLong("last_disable_time", 0L);
            return;
        }

        // 3. read last disable time
        lastShowTime = PrefUtils.getLong("last_disable_time", lastShowTime);

        // 4. read show times
        int showTimes = PrefUtils.getInt("show_times", 0);
        // The stored time falls back to the in-memory value when absent. With no recorded time,
        // only the current time is stored and nothing shows, so a first show needs a later call.
        if (lastShowTime <= 0) {
            // 5. first return
            OnlineLog.writeLog(1, "GuidePush", "NotShow due to first enter");
            lastShowTime = currentTime;
            PrefUtils.setLong("last_disable_time", lastShowTime);
        } else if (showTimes <= 0) {
            // 6. first show
            if (currentTime - lastShowTime >= firstShowAfterDays * 86400000L) {
                // Reached once firstShowAfterDays * 86400000 ms, computed in long, have passed; 3
                // days is 259,200,000 ms. show_times is only ever set to 1, so later calls take
                // the loop branch.
                OnlineLog.writeLog(1, "GuidePush", "first Show!!!");
                lastShowTime = currentTime;
                new GuideDialog(context).show();
                PrefUtils.setInt("show_times", 1);
                PrefUtils.setLong("last_disable_time", currentTime);
            }
        } else {
            // 7. again show
            int loopDays = AbTestManager.getPushGuideConfig().getLoopShowDays();
            // A loop interval of 0 or less stops shows for this process without touching
            // preferences, so a new process checks again.
            if (loopDays <= 0) {
                lastShowTime = Long.MAX_VALUE;
                OnlineLog.writeLog(1, "GuidePush", "Loop Not Show due to loopDays=0");
            } else {
                if (currentTime - lastShowTime >= loopDays * 86400000L) {
                    OnlineLog.writeLog(1, "GuidePush", "loop Show!!!");
                    lastShowTime = currentTime;
                    new GuideDialog(context).show();
                    // Only last_disable_time moves on, so the next show is due loopDays after this
                    // one.
                    PrefUtils.setLong("last_disable_time", currentTime);
                } else {
                    OnlineLog.writeLog(1, "GuidePush", "loop not Show due to time");
                }
            }
        }
    }

    /**
     * Is Push Enabled
     *
     * @param context use App EnableStatus
     * @return true-not forbid; false-forbid
     */
    public static boolean isPushEnabled(Context context) {
        // Starts as true, so before KitKat, or when both checks fail, notifications count as
        // enabled.
        boolean enabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // A value of "true" or "1" means disabled; any other value or a read failure falls
                // through to the AppOps check.
                String appName = Settings.System.getString(context.getContentResolver(), "disable_notification");
                if (appName != null) {
                    if (appName.equals("true")) {
                        return false;
                    }
                    if (appName.equals("1")) {
                        return false;
                    }
                }
            } catch (Throwable e) {
                OnlineLog.writeLog(4, "GuidePush", "checkPermission: " + e);
            }

            try {
                Object opsObject = context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class appOpsClass = Class.forName("android.app.AppOpsManager");
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);

                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The field is static, so the argument to get is ignored. A missing field or
                // method throws and is logged, leaving the result true.
                Integer value = (Integer) opPostNotificationValue.get(Integer.class);

                Integer result = null;
                if (value != null) {
                    result = (Integer) checkOpNoThrowMethod.invoke(opsObject, value.intValue(), uid, pkg);
                }

                if (result != null) {
                    // 0 is AppOpsManager.MODE_ALLOWED
                    enabled = result == 0;
                }
            } catch (Throwable e) {
                OnlineLog.writeLog(4, "GuidePush", "checkPermission: " + e);
            }
        }
        return enabled;
    }

    public static void openNotificationSettings(Context context) {
        // Reported before any intent is tried, so "Done" is sent even if neither settings screen
        // opens.
        DcReport.reportGuideEvent("Done"); // by done
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            // If this throws, the catch opens the app's details screen instead; both failures are
            // only logged.
            context.startActivity(intent);
        } catch (Throwable e) {
            OnlineLog.writeLog(4, "GuidePush", "Open Setting1: " + e);
            //fall back to application setting
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Throwable e2) {
                OnlineLog.writeLog(4, "GuidePush", "Open Setting2: " + e2);
            }
        }
    }
}
