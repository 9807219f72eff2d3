package com.elbebex.core.manager;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.util.WifiUtils;
import com.elbebex.core.DeviceIdProvider;
import com.elbebex.core.DeviceInfo;
import com.elbebex.core.model.WkAccessPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi access point the device is connected to, and the ones it last saw in a scan.
 */
public class AccessPointManager {

    /**
     * null when the device is not on Wi-Fi or the access point has no readable name.
     */
    public static WkAccessPoint getConnectedAccessPoint(Context context) {
        if (!"w".equals(DeviceIdProvider.getNetworkType(context))) {
            return null;
        }
        WifiInfo info = WifiUtils.getConnectionInfo(context);
        if (info == null) {
            return null;
        }
        String ssid = DeviceInfo.formatSsid(info.getSSID());
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        return new WkAccessPoint(ssid, DeviceInfo.formatBssid(info.getBSSID()));
    }

    /**
     * The last scan's access points in the order Android gives them; empty when none can be read.
     */
    public static List<WkAccessPoint> getAccessPoints(Context context) {
        List<WkAccessPoint> list = new ArrayList<WkAccessPoint>();
        try {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> results = wm != null ? wm.getScanResults() : null;
            if (results != null) {
                for (ScanResult result : results) {
                    list.add(new WkAccessPoint(DeviceInfo.formatSsid(result.SSID), DeviceInfo.formatBssid(result.BSSID)));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return list;
    }
}
