package com.elbebex.core.lifecycle;

import android.content.Context;

import com.belvodor.log.Logger;
import com.elbebex.feed.core.report.ThreadPools;

/**
 * What the core does when a host page goes away: the main feed fragment calls onFragmentDestroy
 * from its onDestroy; work queued for its page on the main thread is dropped.
 */
public class LifecycleHelper {

    public static void onFragmentDestroy(Context context) {
        Logger.debug("onFragmentDestroy " + context);
        ThreadPools.mainHandler.removeCallbacksAndMessages(null);
    }
}
