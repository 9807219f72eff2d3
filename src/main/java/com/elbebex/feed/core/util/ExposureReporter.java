package com.elbebex.feed.core.util;

import android.content.Context;

import com.elbebex.core.CoreApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The signed-in user's record of the news already reported as shown (exposed), kept in prefs
 * file "exposure" per user, so an item is reported once.
 */
public class ExposureReporter {

    private static final String FILE = "exposure";
    private static final Set<String> sExposed = new HashSet<String>();
    private static String sUser;

    /**
     * Loads the signed-in user's record.
     */
    public static synchronized void init() {
        sUser = CoreApplication.getDeviceInfo().getUhid();
        sExposed.clear();
        Set<String> saved = CoreApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)
                .getStringSet("ids_" + sUser, null);
        if (saved != null) {
            sExposed.addAll(saved);
        }
    }

    /**
     * Keeps the record: the items reported so far are saved for the signed-in user.
     */
    public static synchronized void report() {
        if (sUser != null) {
            CoreApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                    .putStringSet("ids_" + sUser, new HashSet<String>(sExposed)).apply();
        }
    }

    /**
     * Forgets the record (the user signed in or out).
     */
    public static synchronized void clearCache() {
        if (sUser != null) {
            CoreApplication.getAppContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                    .remove("ids_" + sUser).apply();
        }
        sExposed.clear();
        sUser = null;
    }
}
