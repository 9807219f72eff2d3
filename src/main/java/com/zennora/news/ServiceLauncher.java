package com.zennora.news;

import android.content.Context;
import android.content.Intent;

import com.belvodor.log.Logger;

/**
 * Starts the app's services. A background app may not start a service (API 26 and on): that is
 * logged and the service waits for the next start from the foreground.
 */
public class ServiceLauncher {

    public static void start(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            Logger.warn("service not started in background: " + intent.getComponent());
        }
    }
}
