/*
 * Sends each message to the app's Logger with a taichi: prefix, and the unprefixed text to one
 * optional LogListener.
 */
package com.elbebex.taichi.log;

import com.belvodor.log.Logger;

/**
 * The experiment client's log: the app's log, and the app's listener when it set one.
 */
public final class TaichiLog {

    private static volatile LogListener listener;

    private TaichiLog() {
    }

    public static void setListener(LogListener logListener) {
        listener = logListener;
    }

    public static void info(String format, Object... args) {
        // Without args the format is used as is, so a stray % cannot make String.format throw.
        String message = args.length == 0 ? format : String.format(format, args);
        Logger.info("taichi: " + message);
        tell(message);
    }

    public static void debug(String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        Logger.debug("taichi: " + message);
        tell(message);
    }

    private static void tell(String message) {
        // Read once, so a concurrent setListener(null) cannot clear it between check and call.
        LogListener l = listener;
        if (l != null) {
            l.onLog(message);
        }
    }
}
