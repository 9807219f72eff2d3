package com.elbebex.feed.ui.task;

import android.os.Handler;
import android.os.Looper;

/**
 * The task center's timing on the main thread (the banner's auto-play).
 */
public class TaskHandler extends Handler {

    public TaskHandler() {
        super(Looper.getMainLooper());
    }
}
