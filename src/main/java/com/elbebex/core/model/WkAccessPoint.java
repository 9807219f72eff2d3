package com.elbebex.core.model;

/**
 * A Wi-Fi access point: its name (SSID, without quotes) and its hardware address (BSSID).
 */
public class WkAccessPoint {

    public String ssid;
    public String bssid;

    public WkAccessPoint(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }
}
