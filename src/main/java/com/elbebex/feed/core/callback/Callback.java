package com.elbebex.feed.core.callback;

/**
 * The result of a request: onSuccess with its data, or onError with what went wrong.
 */
public interface Callback<T> {

    void onSuccess(T data);

    void onError(Throwable e);
}
