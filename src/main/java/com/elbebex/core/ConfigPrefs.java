package com.elbebex.core;

import android.content.Context;

import com.belvodor.util.PrefUtils;

/**
 * The version the app last ran as, kept to tell a first run and an upgrade (the launcher shows
 * the splash then).
 */
public class ConfigPrefs {

    private static final String FILE = "config_prefs";
    private static final String KEY_CODE = "prev_version_code";
    private static final String KEY_NAME = "prev_version_name";

    /**
     * True until a version has been recorded: the app's first run.
     */
    public static boolean isV5First(Context context) {
        return !context.getSharedPreferences(FILE, Context.MODE_PRIVATE).contains(KEY_CODE);
    }

    public static int getPrevVersion(Context context) {
        return PrefUtils.getInt(context, FILE, KEY_CODE, 0);
    }

    public static String getPrevVersionName(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY_NAME, "");
    }

    public static void setPrevVersion(Context context, int versionCode) {
        PrefUtils.putInt(context, FILE, KEY_CODE, versionCode);
    }

    public static void setPrevVersionName(Context context, String versionName) {
        PrefUtils.putString(context, FILE, KEY_NAME, versionName);
    }
}
