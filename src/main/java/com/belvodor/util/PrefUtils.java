/*
 * Thin wrappers over SharedPreferences that look the preferences up again on every call and keep
 * no state of their own. Getters return def when the key is absent. Every writer ends with
 * apply(), so the new value is readable at once while the disk write runs in the background and
 * its result is not reported.
 */
package com.belvodor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elbebex.core.CoreApplication;

/**
 * The app's preferences: (key) calls use the default preferences file, which every module
 * shares; (context, file, key) calls use the named file.
 */
public class PrefUtils {

    /**
     * Goes through CoreApplication.getAppContext(), so the key-only calls need no context from the
     * caller.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(CoreApplication.getAppContext());
    }

    private static SharedPreferences prefs(Context context, String file) {
        // MODE_PRIVATE keeps the file to this app's user id.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        // If a value of another type is stored under the key, SharedPreferences throws
        // ClassCastException instead of returning def.
        return prefs().getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        // apply() returns before the write reaches disk, so a process killed right after may lose
        // it.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void setString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void setInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * The named-file writers are called put*, while the default-file ones are called set*.
     */
    public static int getInt(Context context, String file, String key, int def) {
        return prefs(context, file).getInt(key, def);
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return prefs(context, file).getBoolean(key, def);
    }

    public static long getLong(Context context, String file, String key, long def) {
        return prefs(context, file).getLong(key, def);
    }

    public static void putLong(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String file, String key, String def) {
        return prefs(context, file).getString(key, def);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    /** The default shared preferences (settings). */
    public static android.content.SharedPreferences getPreferences(Context context) {
        // Reaches the same default file as prefs(), but through the given context.
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
