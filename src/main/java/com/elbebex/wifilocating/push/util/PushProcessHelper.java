package com.elbebex.wifilocating.push.util;

import android.content.Context;

import com.belvodor.util.PrefUtils;

/**
 * Keeps the id of the process that registered with a push channel (prefs key "push_pid").
 */
public class PushProcessHelper {

    public static void savePid(Context context, int pid) {
        PrefUtils.setInt("push_pid", pid);
    }
}
