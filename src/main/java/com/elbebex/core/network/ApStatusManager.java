/*
 * Compares a given access point with the one the device is connected to. Only when their names
 * match does it report whether the device's network is connected.
 */
package com.elbebex.core.network;

import android.content.Context;
import android.text.TextUtils;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.manager.AccessPointManager;
import com.elbebex.core.model.WkAccessPoint;

/**
 * Whether the Wi-Fi the device is on reaches the internet: 1 online, 0 offline, -1 unknown
 * (another access point than the connected one).
 */
public class ApStatusManager {
    private static final ApStatusManager sInstance = new ApStatusManager();

    public static ApStatusManager getInstance() {
        return sInstance;
    }

    public static WkAccessPoint getConnectedAp(Context context) {
        return AccessPointManager.getConnectedAccessPoint(context);
    }

    public int getApStatus(WkAccessPoint ap) {
        Context context = CoreApplication.getAppContext();
        WkAccessPoint current = getConnectedAp(context);
        // Matching uses the SSID alone, so a different access point with the same name as the
        // connected one still gets 1 or 0. A null ap, or no Wi-Fi connection, gives -1.
        if (ap == null || current == null || !TextUtils.equals(ap.getSsid(), current.getSsid())) {
            return -1;
        }
        return NetworkUtils.isNetworkConnected(context) ? 1 : 0;
    }

    public static boolean isOnline(int status) {
        return status == 1;
    }
}
