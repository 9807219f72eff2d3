package com.elbebex.taichi.error;

/**
 * Hears the experiment client's failures (a fetch that failed, an answer it could not read).
 */
public interface ErrorListener {

    void onError(String message, Throwable e);
}
