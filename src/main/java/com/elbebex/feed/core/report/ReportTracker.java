package com.elbebex.feed.core.report;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which items were already reported while the feed tab lives, so an item is reported
 * once; the tab releases it when it is destroyed.
 */
public class ReportTracker {

    private static ReportTracker instance;

    private final Set<String> reported = new HashSet<>();

    public static synchronized ReportTracker getInstance() {
        if (instance == null) {
            instance = new ReportTracker();
        }
        return instance;
    }

    /**
     * True the first time an id is marked, false after.
     */
    public synchronized boolean markReported(String id) {
        return reported.add(id);
    }

    public synchronized void release() {
        reported.clear();
    }
}
