package com.elbebex.taichi.error;

import com.belvodor.log.Logger;

/**
 * Hands the experiment client's failures to the app's listener (and the log).
 */
public final class ErrorReporter {

    private static volatile ErrorListener listener;

    private ErrorReporter() {
    }

    public static void setListener(ErrorListener errorListener) {
        listener = errorListener;
    }

    public static void report(String message, Throwable e) {
        Logger.error("taichi: " + message, e);
        ErrorListener l = listener;
        if (l != null) {
            l.onError(message, e);
        }
    }
}
