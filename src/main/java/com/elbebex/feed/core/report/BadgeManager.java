/*
 * Drives a rising badge count. An alarm fires a "wifi.intent.action.BADGE" broadcast addressed to
 * this app's package after each repeat interval. Each broadcast reschedules the alarm and raises
 * the count by 1 to 3, capped at the configured maximum. The count and the last update time are
 * kept in preferences, and each new value is dispatched as message 158000030 with the count as its
 * first argument. Two other messages reset the count to 0; one of them then stops the alarm and
 * the other restarts it. The constructor registers the handler and the receiver, and destroy
 * undoes both and cancels the alarm.
 */
package com.elbebex.feed.core.report;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;
import android.os.SystemClock;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.PrefUtils;
import com.elbebex.feed.core.config.ConfigReader;

import java.util.Random;

public class BadgeManager {

    private BroadcastReceiver badgeReceiver;
    private Context context;
    /**
     * A count of 0 also means "not loaded yet", so updateBadge reloads the stored count whenever
     * this field is 0.
     */
    private int badgeCount;
    /**
     * maxBadge and repeatInterval are read lazily from ConfigReader. 0 means "not read yet", so a
     * configured 0 is read again on every call.
     */
    private int maxBadge;
    private long repeatInterval;

    public BadgeManager(Context context) {
        this.context = context.getApplicationContext();
        register();
    }

    private void register() {
        MsgDispatcher.addListener(messageHandler);

        badgeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("wifi.intent.action.BADGE".equals(intent.getAction())) {
                    scheduleAlarm();
                    updateBadge();
                }
            }
        };
        registerReceiver();

    }

    /**
     * Reschedules the alarm, then updates the badge at once if at least badgeTime has passed since
     * the later of app start and the last badge update. badgeTime defaults to 600,000 ms. Example:
     * an update 12 minutes ago gives 720,000, which is at least 600,000, so the count rises now.
     */
    public void checkBadge() {
        scheduleAlarm();
        long last = Math.max(PrefUtils.getLong("appStart", 0L), PrefUtils.getLong("badgeUpdateTime", 0L));
        long time = ConfigReader.getInstance().getLong("badgeTime", 600 * 1000L);
        if (System.currentTimeMillis() - last >= time) {
            updateBadge();
        }

    }

    public void destroy() {
        MsgDispatcher.removeListener(messageHandler);
        unregisterReceiver();
        cancelAlarm();
    }

    /**
     * This field initializer runs before the constructor body, so messageHandler is already set
     * when register() adds it as a listener.
     */
    private MsgHandler messageHandler = new MsgHandler(new int[]{158000012, 158000013}) {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 158000012:
                    resetBadge();
                    cancelAlarm();
                    break;
                case 158000013:
                    resetBadge();
                    scheduleAlarm();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private int getMaxBadge() {
        if (maxBadge == 0) {
            maxBadge = ConfigReader.getInstance().getInt("badgeMax", 17);
        }
        return maxBadge;
    }

    private long getRepeatInterval() {
        if (repeatInterval == 0) {
            repeatInterval = ConfigReader.getInstance().getLong("badgeRepeat", 30 * 60 * 1000L);
        }
        return repeatInterval;
    }

    private void unregisterReceiver() {
        try {
            context.unregisterReceiver(badgeReceiver);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("wifi.intent.action.BADGE");
        try {
            // Unregistering first prevents a double registration. On the first call the receiver
            // is not registered yet, and the exception this throws is only logged.
            context.unregisterReceiver(badgeReceiver);
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            // From API 33 the export flag can be given, and RECEIVER_NOT_EXPORTED keeps the
            // receiver from getting broadcasts sent by other apps.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(badgeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(badgeReceiver, filter);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void cancelAlarm() {

        Intent intent = new Intent("wifi.intent.action.BADGE");
        intent.setPackage(context.getPackageName());
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The PendingIntent must match the one built in scheduleAlarm, with the same action,
        // package and request code 0, or cancel will not find the pending alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mgr.cancel(pi);
    }

    private void scheduleAlarm() {
        Intent intent = new Intent("wifi.intent.action.BADGE");
        intent.setPackage(context.getPackageName());
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Cancelling first leaves at most one pending alarm. The alarm fires only once, and the
        // receiver schedules the next one. ELAPSED_REALTIME_WAKEUP counts time since boot,
        // including sleep, and wakes the device.
        mgr.cancel(pi);
        long time = SystemClock.elapsedRealtime() + getRepeatInterval();
        setAlarm(mgr, AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pi);
    }

    private void setAlarm(AlarmManager am, int type, long triggerAtTime, PendingIntent operation) {
        // Before API 19, set already fires at the exact time. From API 19 it may be delayed, so
        // setExact is tried first.
        if (Build.VERSION.SDK_INT < 19) {
            am.set(type, triggerAtTime, operation);
        } else {
            try {
                am.setExact(type, triggerAtTime, operation);
            } catch (SecurityException e) {
                // Exact alarms need the user's permission from API 31; an inexact one will do.
                am.set(type, triggerAtTime, operation);
            }
        }
    }

    private void resetBadge() {
        MsgDispatcher.dispatch(158000030, 0, 0);
        badgeCount = 0;
        PrefUtils.setInt("badgeCnt", 0);
    }

    private void updateBadge() {
        if (badgeCount == 0) {
            badgeCount = PrefUtils.getInt("badgeCnt", 0);
        }
        Random r = new Random();
        // Example: with a stored count of 15, a maximum of 17 and nextInt(3) returning 2, the sum
        // is 15 + 2 + 1 = 18, which is capped to 17. The alarm is then cancelled, so the count
        // stops at the maximum until a reset message or checkBadge schedules it again.
        badgeCount = Math.max(0, Math.min(badgeCount + r.nextInt(3) + 1, getMaxBadge()));
        MsgDispatcher.dispatch(158000030, badgeCount, 0);
        PrefUtils.setLong("badgeUpdateTime", System.currentTimeMillis());
        PrefUtils.setInt("badgeCnt", badgeCount);
        if (badgeCount == getMaxBadge()) {
            cancelAlarm();
        }
    }

}
