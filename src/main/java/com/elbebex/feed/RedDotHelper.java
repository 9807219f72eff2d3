package com.elbebex.feed;

import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.model.FeedAd;

import org.json.JSONObject;

/**
 * Red dots that push puts on launcher tabs. A push message is JSON with "type" (reddot_show or
 * reddot_clear) and "id", the tab's id; the shown message is kept per tab in a prefs file.
 */
public class RedDotHelper {

    /**
     * The red dot of a reddot_show message; null when the message is not JSON or names no tab.
     */
    public static FeedAd parseRedDot(String msg) {
        try {
            String tabId = new JSONObject(msg).optString("id");
            if (!TextUtils.isEmpty(tabId)) {
                return new FeedAd(tabId);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return null;
    }

    /**
     * The message kept for the tab's id in prefs file file; "" or null when it has no red dot.
     */
    public static String getRedDot(String file, String tabId) {
        return TextUtils.isEmpty(tabId) ? null : PrefUtils.getString(CoreApplication.getAppContext(), file, tabId, null);
    }

    /**
     * Keeps value (the message, or "" once cleared) under the tab's id in prefs file file.
     */
    public static void saveRedDot(String file, String value, String tabId) {
        if (TextUtils.isEmpty(tabId)) {
            return;
        }
        PrefUtils.putString(CoreApplication.getAppContext(), file, tabId, value);
    }
}
