package com.elbebex.feed.core.base;

import android.os.SystemClock;

/**
 * How long something was watched: start and pause may come in turns; getDuration adds up the
 * spans between them (ms), the running one included.
 */
public class WatchTimer {
    private long total;
    private long startTime;

    public void start() {
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (startTime != 0) {
            total += SystemClock.elapsedRealtime() - startTime;
            startTime = 0;
        }
    }

    public long getDuration() {
        return total + (startTime != 0 ? SystemClock.elapsedRealtime() - startTime : 0);
    }
}
