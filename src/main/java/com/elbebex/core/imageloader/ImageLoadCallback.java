package com.elbebex.core.imageloader;

/** Told whether a WkImageLoader load succeeded. */
public interface ImageLoadCallback {
    void onSuccess();

    void onError();
}
