package com.jaltabex.seckl;

import android.content.Context;

/**
 * Stand-in for the outside keep-alive SDK (not rebuilt here): it keeps what the app hands it and
 * starts nothing.
 */
public class KeepAliveSdk {

    static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static KeepAliveConfig.Callback getCallback() {
        return new KeepAliveConfig.Callback();
    }
}
