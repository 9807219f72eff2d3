package com.elbebex.wifilocating.push.util;

import android.content.Context;

import com.zennora.news.service.MsgService;

/**
 * After each push message: the app's message service (which keeps the push SDK and the badge
 * ticker going) is started, with source "push".
 */
public class PushUtils {

    public static void onPushMessage(Context context) {
        MsgService.startWithSource(context, "push");
    }
}
