/*
 * Both synchronized methods share one static map that lives as long as the process, so a local
 * file recorded for an md5 can be looked up until the process ends. Each event goes to the
 * analytics agent as a map keyed by funId.
 */
package com.elbebex.feed.detail.photo.view;

import android.text.TextUtils;

import com.elbebex.analytics.AnalyticsAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers advertised apps downloaded (md5 to local file) and reports downloads completed and
 * apps installed ("dlcomplete", "dlinstalled").
 */
public class DownloadAppTracker {
    private static final Map<String, String> downloaded = new HashMap<>();

    public static synchronized void onDownloadComplete(String md5, String localUri) {
        if (!TextUtils.isEmpty(md5)) {
            downloaded.put(md5, localUri);
        }
        // The event is sent even when md5 is empty or null, and then the map is not updated;
        // String.valueOf puts the text "null" into the event for a null md5.
        HashMap<String, String> event = new HashMap<>();
        event.put("funId", "dlcomplete");
        event.put("md5", String.valueOf(md5));
        AnalyticsAgent.getInstance().onEvent(event);
    }

    public static synchronized String getLocalUri(String md5) {
        return downloaded.get(md5);
    }

    public static void onPackageAdded(String packageName) {
        HashMap<String, String> event = new HashMap<>();
        event.put("funId", "dlinstalled");
        event.put("pkg", String.valueOf(packageName));
        AnalyticsAgent.getInstance().onEvent(event);
    }
}
