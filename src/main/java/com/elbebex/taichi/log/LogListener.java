package com.elbebex.taichi.log;

/**
 * Hears the experiment client's log lines.
 */
public interface LogListener {

    void onLog(String message);
}
