/*
 * Keeps at most one screen receiver registered through the shared instance: register creates and
 * registers it once, and unregister drops it so a later register can add a fresh one. A screen-off
 * broadcast opens the lock-screen activity only while the preference is true. A time tick
 * dispatches its message whatever the preference says.
 */
package com.elbebex.feed.ui.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.PrefUtils;

/**
 * Lock-screen news: while registered, each time the screen goes off it opens
 * WkFeedLockScreenActivity, if the user has turned the lock-screen setting on (default prefs
 * "settings_pref_lock", off by default; the settings' SettingLockFunFragment switches it); each
 * minute's tick tells the lock screen's clock (message 158020109).
 */
public class LockScreenManager {

    /**
     * showLockScreen pairs this with the calling context's package name, so the activity has to be
     * declared in that app.
     */
    static final String LOCK_SCREEN_ACTIVITY = "com.elbebex.feed.ui.WkFeedLockScreenActivity";

    private static LockScreenManager sInstance;
    private BroadcastReceiver mReceiver;

    /**
     * Created lazily; synchronized so that two threads calling at once cannot create two
     * instances.
     */
    public static synchronized LockScreenManager getInstance() {
        if (sInstance == null) {
            sInstance = new LockScreenManager();
        }
        return sInstance;
    }

    /**
     * A second call while a receiver exists returns at once, so the receiver is never registered
     * twice. unregister needs a context the receiver was registered on, or the platform throws
     * IllegalArgumentException, which it logs.
     */
    public synchronized void register(Context context) {
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A screen-off with the setting off falls through to the tick check, which does
                // not match, so nothing happens.
                if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                        && PrefUtils.getBoolean("settings_pref_lock", false)) {
                    showLockScreen(context);
                } else if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                    MsgDispatcher.dispatch(158020109);
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_TIME_TICK);
        // From API 33 a registration takes an export flag; RECEIVER_NOT_EXPORTED keeps other apps
        // from sending to this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mReceiver, filter);
        }
    }

    public synchronized void unregister(Context context) {
        if (mReceiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error(e);
        }
        // Cleared even when unregistering threw, so the next register builds and registers a new
        // receiver.
        mReceiver = null;
    }

    private static void showLockScreen(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), LOCK_SCREEN_ACTIVITY);
        // NEW_TASK is needed because the receiver's context need not be an activity.
        // EXCLUDE_FROM_RECENTS keeps the lock screen out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            // A failed start is logged rather than thrown out of onReceive.
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
