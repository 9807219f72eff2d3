package com.elbebex.conn.sdk.connect.query.model;

import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.elbebex.core.DeviceInfo;
import com.elbebex.core.model.WkAccessPoint;

/**
 * A network of the last scan as the connect list shows it: its signal level (0 to 3), its
 * security from the scan's capabilities, and whether the device is on it or joining it now.
 */
public class AccessPoint extends WkAccessPoint {
    private final int level;
    private final boolean connected;
    private final boolean connecting;

    /** info: the device's Wi-Fi connection now (WifiManager.getConnectionInfo), or null. */
    public AccessPoint(ScanResult result, WifiInfo info) {
        super(result.SSID, result.BSSID, securityOf(result.capabilities));
        level = WifiManager.calculateSignalLevel(result.level, 4);
        boolean current = info != null && ssid.equals(DeviceInfo.formatSsid(info.getSSID()));
        connected = current && info.getSupplicantState() == SupplicantState.COMPLETED;
        connecting = current && SupplicantState.isHandshakeState(info.getSupplicantState());
    }

    /** 0 open, 1 WEP, 2 WPA/WPA2/WPA3 personal, 3 enterprise (EAP). */
    static int securityOf(String capabilities) {
        String caps = capabilities == null ? "" : capabilities;
        if (caps.contains("WEP")) {
            return 1;
        }
        if (caps.contains("PSK") || caps.contains("SAE")) {
            return 2;
        }
        return caps.contains("EAP") ? 3 : 0;
    }

    public int getLevel() {
        return level;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }
}
