package com.elbebex.feed.video;

/**
 * The shared state of the feed's video players (one per process). The players come with a later
 * part; the feed tab releases it when it is destroyed.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager instance;

    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /**
     * Drops the shared state; the next getInstance starts afresh.
     */
    public static synchronized void release() {
        instance = null;
    }
}
