package com.elbebex.feed.video;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared state of the feed's video players (one per process). The players come with a later
 * part; the feed tab releases it when it is destroyed.
 */
public class VideoPlayerManager {

    private static VideoPlayerManager instance;

    /** The videos the small-video player goes through, in order (filled from the feed's strip). */
    public final List<Object> playQueue = new ArrayList<Object>();
    /** The position the small-video player was last on; the strip scrolls back to it. */
    public int videoPosition;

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
