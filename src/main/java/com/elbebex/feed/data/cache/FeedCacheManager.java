package com.elbebex.feed.data.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects the feed keeps in memory while its tab lives (by key); the tab clears them when it is
 * destroyed.
 */
public class FeedCacheManager {

    private static final Map<String, Object> cache = new HashMap<>();

    public static synchronized void put(String key, Object value) {
        cache.put(key, value);
    }

    public static synchronized Object get(String key) {
        return cache.get(key);
    }

    public static synchronized void clear() {
        cache.clear();
    }
}
