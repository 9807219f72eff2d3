package com.elbebex.launcher.daemon;

import com.belvodor.log.Logger;
import com.jaltabex.seckl.KeepAliveConfig;
import com.jaltabex.seckl.KeepAliveManager;
import com.jaltabex.seckl.KeepAliveSdk;

/**
 * Starts the keep-alive daemon (process ":service") when the user opens the app from the home
 * screen, with the same settings WkApp starts it with.
 */
public class DaemonStarter {

    public static void start() {
        Logger.info("daemon start");
        KeepAliveConfig config = new KeepAliveConfig.Builder()
                .setPackageName("com.linksure.tt")
                .setProcessName(":service")
                .setCallback(KeepAliveSdk.getCallback())
                .setMinInterval(10)
                .setMaxInterval(20)
                .setTitle("示例资讯")
                .build();
        KeepAliveManager.start(config);
    }
}
