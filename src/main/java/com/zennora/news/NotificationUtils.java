package com.zennora.news;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Notification builders and channels on every API level.
 */
public class NotificationUtils {

    public static Notification.Builder createBuilder(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= 26) {
            return new Notification.Builder(context, channelId);
        }
        return new Notification.Builder(context);
    }

    /**
     * Makes the channel (API 26 and on) if it is not there yet.
     */
    public static void createChannel(NotificationManager nm, String id, String name) {
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(id) == null) {
            nm.createNotificationChannel(new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH));
        }
    }
}
