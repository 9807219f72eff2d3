package com.elbebex.feed.core.config;

import com.belvodor.util.PrefUtils;

/**
 * The feed's local records that the task center reads: how long the last article was read
 * (ms, kept in prefs "read_duration").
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
}
