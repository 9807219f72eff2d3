package com.elbebex.conn.sdk.util;

import android.app.NotificationManager;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.belvodor.log.Logger;
import com.elbebex.conn.sdk.connect.query.cache.KeyCache;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.model.WkAccessPoint;

import java.util.Collections;

/**
 * Joins a network through Android's WifiManager: an open one as it is, a locked one with the
 * key someone shared (KeyCache, asked of the server when not known yet). Also takes away the
 * module's notification of a network nearby.
 */
public class ConnectionHelper {
    /** The id of the module's notification that offers a network nearby (it opens WkSDKNotificationJumpActivity). */
    public static final int NOTIFICATION_ID = 0x5d10;

    public static void clearNotification() {
        NotificationManager manager = (NotificationManager) CoreApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    /** Joins ap in the background; nothing happens when a locked network's key can't be had. */
    public static void autoConnect(final WkAccessPoint ap) {
        CoreApplication.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                connect(ap);
            }
        });
    }

    private static void connect(WkAccessPoint ap) {
        String key = null;
        if (ap.getSecurity() != 0) {
            if (!KeyCache.getInstance().hasKey(ap)) {
                KeyCache.getInstance().query(Collections.singletonList(ap));
            }
            key = KeyCache.getInstance().getKey(ap);
            if (key == null) {
                Logger.debug("no key for " + ap.getSsid());
                return;
            }
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ap.getSsid() + "\"";
        if (ap.getSecurity() == 2) {
            config.preSharedKey = "\"" + key + "\"";
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            if (ap.getSecurity() == 1) {
                config.wepKeys[0] = "\"" + key + "\"";
                config.wepTxKeyIndex = 0;
            }
        }
        WifiManager manager = (WifiManager) CoreApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
        int id = manager.addNetwork(config);
        if (id != -1) {
            manager.enableNetwork(id, true);
            manager.reconnect();
        }
    }
}
