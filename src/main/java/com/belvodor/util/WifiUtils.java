package com.belvodor.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.belvodor.log.Logger;

/**
 * The Wi-Fi connection the device is on.
 */
public class WifiUtils {

    /**
     * The current Wi-Fi connection's info; null when Wi-Fi can't be read.
     */
    public static WifiInfo getConnectionInfo(Context context) {
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wm != null ? wm.getConnectionInfo() : null;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }
}
