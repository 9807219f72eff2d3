package com.elbebex.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Wi-Fi access point: its name (SSID, without quotes), its hardware address (BSSID) and its
 * security (0 open, 1 WEP, 2 WPA/WPA2 PSK, 3 EAP). It goes in intents (the Wi-Fi module's
 * extra_jump_connect_ap) as a Parcelable.
 */
public class WkAccessPoint implements Parcelable {

    public String ssid;
    public String bssid;
    public int security;

    public WkAccessPoint(String ssid, String bssid) {
        this.ssid = ssid;
        this.bssid = bssid;
    }

    public WkAccessPoint(String ssid, String bssid, int security) {
        this(ssid, bssid);
        this.security = security;
    }

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public int getSecurity() {
        return security;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(bssid);
        dest.writeInt(security);
    }

    public static final Creator<WkAccessPoint> CREATOR = new Creator<WkAccessPoint>() {
        @Override
        public WkAccessPoint createFromParcel(Parcel in) {
            return new WkAccessPoint(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public WkAccessPoint[] newArray(int size) {
            return new WkAccessPoint[size];
        }
    };
}
