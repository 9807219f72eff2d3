package com.elbebex.core;

import android.content.Context;
import android.content.Intent;

import com.belvodor.util.PrefUtils;
import com.zennora.news.service.MsgService;

/**
 * Whether the app's messages (push) are on: default prefs "settings_pref_notify", which
 * DeviceInfo.isPushAvailable reads. Turning it on starts the message service (it starts push);
 * turning it off stops the service.
 */
public class NotifyConfig {

    public static void setNotifyEnabled(Context context, boolean enabled) {
        PrefUtils.setBoolean("settings_pref_notify", enabled);
        if (enabled) {
            MsgService.startWithSource(context, "settings");
        } else {
            context.stopService(new Intent(context, MsgService.class));
        }
    }
}
