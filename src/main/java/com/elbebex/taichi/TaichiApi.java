/*
 * A static entry point that initializes the experiment module and then reads experiment values
 * through a content provider at the authority "<package>.ab". Initialization checks all arguments,
 * stores them in TaichiConstants, sets the listeners, loads ExpManager and registers the
 * connectivity receiver. Reads return fixed defaults until state is 2, which is reached only
 * through setState. String values are read with query on a path of key and number. The four
 * numeric ids are read with ContentResolver.call and the "key_exp" bundle entry. Provider failures
 * are swallowed and fall back to defaults.
 */
package com.elbebex.taichi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbebex.taichi.core.ExpManager;
import com.elbebex.taichi.error.ErrorListener;
import com.elbebex.taichi.error.ErrorReporter;
import com.elbebex.taichi.listener.ExpListener;
import com.elbebex.taichi.log.LogListener;
import com.elbebex.taichi.log.TaichiLog;

public final class TaichiApi {
    /**
     * Null until doInit runs. The read methods use it only after isReady is true.
     */
    private static String authority;
    public static Context appContext;
    // 1: initializing, 2: ready
    private static volatile int state;
    /**
     * One receiver instance, registered during doInit.
     */
    private static BroadcastReceiver connReceiver = new ConnectivityReceiver();

    static {
        state = 0;
    }

    /**
     * Synchronized, so two concurrent callers cannot both pass the state check. Calls while state
     * is 1 or 2 return silently. Any other value, including one set through setState, lets
     * initialization run again.
     */
    public static synchronized void initialize(Context context, String appid, String appKey,
            String appSecret, String dhid, String channelID, String versionCode,
            ExpListener expList, ErrorListener errorList, LogListener logList) {
        if (state == 1 || state == 2) {
            return;
        }

        // Checked before any state change, so a bad argument throws IllegalArgumentException and
        // leaves state at its old value.
        validateArgs(context, appid, appKey, appSecret, dhid, channelID, versionCode);
        doInit(context, appid, appKey, appSecret, dhid, channelID, versionCode, expList, errorList,
                logList);
    }

    private static void doInit(Context context, String appid, String appKey, String appSecret,
            String dhid, String channelID, String versionCode, ExpListener expList,
            ErrorListener errorList, LogListener logList) {
        // Marked initializing before anything else, so a repeat initialize call returns early from
        // here on.
        state = 1;
        appContext = context.getApplicationContext();
        ErrorReporter.setListener(errorList);
        TaichiLog.setListener(logList);
        // Must equal TaichiProvider's authority, package name plus ".ab", or every provider read
        // fails and falls back to defaults.
        authority = context.getPackageName() + ".ab";

        TaichiConstants.appId = appid;
        TaichiConstants.appKey = appKey;
        TaichiConstants.appSecret = appSecret;
        TaichiConstants.dhid = dhid;
        TaichiConstants.channelId = channelID;
        TaichiConstants.versionCode = versionCode;

        ExpManager mgr = ExpManager.getInstance(appContext);
        mgr.setListener(expList);
        mgr.load();

        // The secret is passed to the log as "***". The other values are logged as given.
        TaichiLog.info("call --- appid=%s,appKey=%s,appSrecet=%s,dhid=%s,channelID=%s,versionCode=%s",
                TaichiConstants.appId, TaichiConstants.appKey, "***",
                TaichiConstants.dhid, TaichiConstants.channelId, TaichiConstants.versionCode);

        // Registered last. Broadcasts are delivered on ExpManager.handler, the scheduler argument
        // of registerReceiver.
        registerConnReceiver();
    }

    public static void setState(int state) {
        TaichiApi.state = state;
    }

    public static boolean isReady() {
        return state == 2;
    }
    
    /**
     * Uses appContext, so it works only after doInit has set it.
     */
    private static void registerConnReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(connReceiver, filter, null, ExpManager.handler);
    }

    private static Uri contentUri() {
        return Uri.parse("content://" + authority);
    }

    private static Uri buildUri(String key, int defaultVal) {
        return contentUri().buildUpon()
                .appendPath(key)
                .appendPath(Integer.toString(defaultVal))
                .build();
    }

    /**
     * Returns the first column of the first row. A null cursor or an empty cursor yields
     * defaultVal. A non-null cursor is always closed.
     */
    private static String readFirstString(Cursor c, String defaultVal) {
        String val = defaultVal;
        if (c != null) {
            if (c.moveToFirst()) {
                val = c.getString(0);
            }

            c.close();
        }

        return val;
    }

    /**
     * Before ready, defaultVal is returned with no provider access. The 1 in the URI is the type
     * number for the provider, not the string default.
     */
    public static String getStringExp(String key, String defaultVal) {
        if (!isReady()) {
            return defaultVal;
        }

        Cursor c = queryProvider(buildUri(key, 1), null, null, null, null);
        return readFirstString(c, defaultVal);
    }
    
    public static long getConfigVersion() {
        return queryExpValue("m_config_version");
    }

    public static long getExpId() {
        return queryExpValue("m_exp_id");
    }

    public static long getBucketId() {
        return queryExpValue("m_bucket_id");
    }

    public static long getGroupId() {
        return queryExpValue("m_group_id");
    }

    /**
     * The defaults are 1 for "m_config_version" and 0 for every other key. They apply when not
     * ready and when call returns null or throws.
     */
    private static long queryExpValue(String key) {
        if (!isReady()) {
            return "m_config_version".equals(key) ? 1 : 0;
        }

        Bundle data = null;
        try {
            // Any exception from the provider call is swallowed, leaving data null so the default
            // path runs.
            data = appContext.getContentResolver().call(contentUri(), key, null, null);
        } catch (Exception e) {
        }

        if (data == null) {
            return "m_config_version".equals(key) ? 1 : 0;
        } else {
            // Bundle.getLong returns 0 when "key_exp" is absent, which happens when the provider
            // gets a method it does not handle.
            long val = data.getLong("key_exp");
            TaichiLog.info("getExpData=%s, %s", key, val);
            return val;
        }
    }

    /**
     * Each check throws IllegalArgumentException. Strings are rejected when null or empty, and
     * context when it or its application context is null.
     */
    private static void validateArgs(Context context, String appid, String appKey, String appSecret,
            String dhid, String channelID, String versionCode) {
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("context must not be null.");
        }
        if (TextUtils.isEmpty(appid)) {
            throw new IllegalArgumentException("appID must not be null.");
        }
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("appKey must not be null.");
        }
        if (TextUtils.isEmpty(appSecret)) {
            throw new IllegalArgumentException("appSecret must not be null.");
        }
        if (TextUtils.isEmpty(dhid)) {
            throw new IllegalArgumentException("dhid must not be null.");
        }
        if (TextUtils.isEmpty(channelID)) {
            throw new IllegalArgumentException("channelID must not be null.");
        }
        if (TextUtils.isEmpty(versionCode)) {
            throw new IllegalArgumentException("versionCode must not be null.");
        }
    }
    /**
     * Returns null when the query throws. readFirstString turns that into the default.
     */
    private static Cursor queryProvider(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(uri, projection, selection,
                    selectionArgs, sortOrder);
        } catch (Exception e) {
        }
        return cursor;
    }
}
