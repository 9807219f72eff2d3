package com.elbebex.webview.js.plugin.handler;

import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.webview.WkWebView;

/**
 * The device and app as the app's requests name them: the appInfo every request carries
 * (ids, versions, channel, location, network), and the device's own part (os, screen, vendor).
 */
public class DeviceInfoHandler {

    public Object getDeviceInfo(WkWebView webView) {
        return FeedRequestHelper.buildRequestParams(webView.getContext());
    }

    public Object getDeviceBasicInfo(WkWebView webView) {
        return FeedRequestHelper.buildDeviceInfo(webView.getContext());
    }
}
