package com.elbebex.feed.core.report;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;

/**
 * Fetches, when the launcher starts or comes back, what the feed shows later without waiting:
 * the news for the exit dialog (ExitDialogFetcher, cached in localPush.json). Unless forced, at
 * most once per REFRESH_MILLIS.
 */
public class FeedPreloader {

    static final long REFRESH_MILLIS = 30 * 60 * 1000L;

    private static long sLastTime;

    public static synchronized void preload(boolean force) {
        long now = System.currentTimeMillis();
        if (!force && sLastTime > 0 && now - sLastTime < REFRESH_MILLIS) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())) {
            return;
        }
        sLastTime = now;
        ExitDialogFetcher.fetchExitDialog();
    }
}
