package com.elbebex.feed.core.config;

import com.belvodor.util.PrefUtils;

/**
 * The feed's local records: how long the last article was read (ms, kept in prefs
 * "read_duration"; the task center reads it) and whether the small-video player's swipe guide
 * was shown ("small_video_guide").
 */
public class FeedConfigManager {
    private static final FeedConfigManager sInstance = new FeedConfigManager();

    public static FeedConfigManager getInstance() {
        return sInstance;
    }

    public void setReadDuration(long duration) {
        PrefUtils.setLong("read_duration", duration);
    }

    public long getReadDuration() {
        return PrefUtils.getLong("read_duration", 0);
    }

    /** How long videos were watched (ms, prefs "video_duration"); the task center reads it. */
    public long getVideoDuration() {
        return PrefUtils.getLong("video_duration", 0);
    }

    /** The reading and watching records start again (the task center's sign state reset). */
    public void reset() {
        PrefUtils.setLong("read_duration", 0);
        PrefUtils.setLong("video_duration", 0);
    }

    public boolean isGuideShown() {
        return PrefUtils.getBoolean("small_video_guide", false);
    }

    public void markGuideShown() {
        PrefUtils.setBoolean("small_video_guide", true);
    }
}
