/*
 * Sorts the user into a type from two stored cold-start timestamps read through FeedApp.
 * getUserType checks the new-user window first, so a user inside both windows counts as type 1.
 * Each window is open for under 30 days after its timestamp. A stored 0 means no record, and a
 * timestamp at or after the current time is logged and treated as outside the window.
 */
package com.raltarel.feed.profile;

import android.content.Context;

import com.raltarel.core.Logger;
import com.raltarel.feed.FeedApp;

public class ColdStartChecker {

	public static boolean isWithinColdStartWindow(final Context context) {
        boolean ret = false;
        long coldStartTime = FeedApp.getColdStartTime(context);
        // Example: a cold start 10 days ago gives delta 864,000,000 ms, below 2,592,000,000, so
        // the result is true.
        if (coldStartTime != 0) {
            long now = System.currentTimeMillis();
            long delta = now - coldStartTime;
            // A non-positive delta means the stored time is at or after the current clock reading,
            // for example after the clock was set back.
            if (delta <= 0) {
                Logger.error("invalid current:" + now);
            } else {
                if (delta >= 2592000000L) { // 出现冷启动超过30天
                    Logger.info("more than 30 days");
                } else {
                    ret = true; // 新用户
                }
            }
        }
        return ret;
    }

    public static boolean isWithinOldUserWindow(final Context context) {
        boolean ret = false;
        long coldStartTime = FeedApp.getOldUserColdStartTime(context);
        if (coldStartTime != 0) {
            long now = System.currentTimeMillis();
            long delta = now - coldStartTime;
            if (delta <= 0) {
                Logger.error("invalid current:" + now);
            } else {
                if (delta >= 2592000000L) { // 出现冷启动超过30天
                    Logger.info("more than 30 days");
                } else {
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * 是否为冷启动30天的用户.
     * @return ==0 普通用户, ==1 新用户, ==2 老用户
     */
	public static int getUserType(final Context context) {
        if (isWithinColdStartWindow(context)) {
            return 1;
        }
        if (isWithinOldUserWindow(context)) {
            return 2;
        }
        return 0;
    }
}
