package com.belvodor.core;

import android.os.SystemClock;

import com.belvodor.log.Logger;

/**
 * Times a piece of work and logs how long it took under its name.
 */
public class StopWatch {

    private final String mName;
    private long mStart;

    public StopWatch(String name) {
        mName = name;
    }

    public void start() {
        mStart = SystemClock.elapsedRealtime();
    }

    /**
     * Logs and returns the milliseconds since start().
     */
    public long stop() {
        long ms = SystemClock.elapsedRealtime() - mStart;
        Logger.debug(mName + " took " + ms + " ms");
        return ms;
    }
}
