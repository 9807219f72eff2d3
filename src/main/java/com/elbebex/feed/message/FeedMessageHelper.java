package com.elbebex.feed.message;

import android.app.NotificationManager;
import android.content.Context;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;

/**
 * The feed's message notices: notifications shown for new messages and the unread count that
 * badges the Mine tab (default prefs "feed_msg_unread").
 */
public class FeedMessageHelper {
    private static final String UNREAD = "feed_msg_unread";

    public static int getUnreadCount() {
        try {
            return Integer.parseInt(PrefUtils.getString(UNREAD, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cancels the notification with this id and tag. */
    public static void cancelNotice(int id, String tag, String extra) {
        NotificationManager manager = (NotificationManager) CoreApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(tag == null || tag.length() == 0 ? null : tag, id);
        }
    }

    /** Sets the unread count to count. */
    public static void cancelBadge(int count) {
        PrefUtils.setString(UNREAD, String.valueOf(Math.max(0, count)));
    }

    /** Cancels the notification and forgets it. */
    public static void removeNotice(int id, String tag, String extra) {
        cancelNotice(id, tag, extra);
    }
}
