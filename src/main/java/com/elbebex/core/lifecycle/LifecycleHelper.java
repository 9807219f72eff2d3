package com.elbebex.core.lifecycle;

import android.content.Context;

import com.belvodor.log.Logger;

/**
 * What the core does when a host page goes away: the main feed fragment calls onFragmentDestroy
 * from its onDestroy. The core keeps nothing tied to a page yet (its work posted to the main
 * thread belongs to every page), so it only notes the end.
 */
public class LifecycleHelper {

    public static void onFragmentDestroy(Context context) {
        Logger.debug("onFragmentDestroy " + context);
    }
}
