/*
 * Answers on the caller's thread from the location held in the app's DeviceInfo, calling exactly
 * one of onSuccess or onFailure.
 */
package com.elbebex.webview.js.plugin.handler;

import android.text.TextUtils;

import com.elbebex.core.CoreApplication;
import com.elbebex.core.DeviceInfo;
import com.elbebex.webview.WkWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's last known location (DeviceInfo, from the network or GPS source): {lati, longi,
 * mapSP}; a failure without one.
 */
public class LocationHandler {

    public interface LocationCallback {
        void onSuccess(Object data);

        void onFailure(Object data);
    }

    public void getLocation(WkWebView webView, LocationCallback callback) {
        DeviceInfo device = CoreApplication.getDeviceInfo();
        // Only an empty latitude counts as no location. Longitude and provider are passed on as
        // they are, even if empty.
        if (TextUtils.isEmpty(device.getLatitude())) {
            // Returns a fixed message, not an error object.
            callback.onFailure("无位置");
            return;
        }
        Map<String, Object> location = new HashMap<String, Object>();
        location.put("lati", device.getLatitude());
        location.put("longi", device.getLongitude());
        location.put("mapSP", device.getMapProvider());
        callback.onSuccess(location);
    }
}
