/*
 * Reports connectivity through one callback, in a map that combines NetworkUtils' connected flag
 * with DeviceIdProvider's network type code.
 */
package com.elbebex.webview.js.plugin.handler;

import com.belvodor.util.NetworkUtils;
import com.elbebex.core.DeviceIdProvider;
import com.elbebex.webview.WkWebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's network: {connected, netModel: "w" Wi-Fi, "g" mobile, "" none}.
 */
public class NetworkHandler {

    public interface NetworkCallback {
        void onResult(Object data);
    }

    public void getNetworkStatus(WkWebView webView, NetworkCallback callback) {
        Map<String, Object> status = new HashMap<String, Object>();
        status.put("connected", NetworkUtils.isNetworkConnected(webView.getContext()));
        // The two values are read separately, so during a network change they can briefly
        // disagree.
        status.put("netModel", DeviceIdProvider.getNetworkType(webView.getContext()));
        callback.onResult(status);
    }
}
