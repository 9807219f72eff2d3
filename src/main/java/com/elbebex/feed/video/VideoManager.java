package com.elbebex.feed.video;

import android.content.res.Configuration;

/**
 * The video playing in the feed, if any: it follows the screen's rotation. getInstance is null
 * while nothing plays.
 */
public class VideoManager {
    private static VideoManager current;
    private Configuration configuration;

    public static VideoManager getInstance() {
        return current;
    }

    /** A video started: it becomes the one that follows rotation. */
    public static VideoManager start() {
        current = new VideoManager();
        return current;
    }

    public static void release() {
        current = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        configuration = newConfig;
    }

    public Configuration getConfiguration() {
        return configuration;
    }
}
