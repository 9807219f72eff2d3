package com.elbebex.feed.core.util;

public class ThreadUtils {

    /**
     * Threads per feed pool: one per core, at least two.
     */
    public static int getPoolSize() {
        return Math.max(2, Runtime.getRuntime().availableProcessors());
    }
}
