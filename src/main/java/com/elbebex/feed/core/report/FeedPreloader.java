package com.elbebex.feed.core.report;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;

/**
 * Fetches at the launcher's start what the feed shows later without waiting: the news for the
 * exit dialog (ExitDialogFetcher, cached in localPush.json). Once per process unless forced.
 */
public class FeedPreloader {

    private static boolean sDone;

    public static synchronized void preload(boolean force) {
        if (sDone && !force) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())) {
            return;
        }
        sDone = true;
        ExitDialogFetcher.fetchExitDialog();
    }
}
