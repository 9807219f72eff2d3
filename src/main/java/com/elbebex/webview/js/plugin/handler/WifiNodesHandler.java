package com.elbebex.webview.js.plugin.handler;

import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.webview.WkWebView;

/** The Wi-Fi access points nearby, as the app's requests list them: [{ssid, bssid} …]. */
public class WifiNodesHandler {

    public interface WifiNodesCallback {
        void onResult(Object data);
    }

    public void getWifiNodes(WkWebView webView, WifiNodesCallback callback) {
        callback.onResult(FeedRequestHelper.getScanList());
    }
}
