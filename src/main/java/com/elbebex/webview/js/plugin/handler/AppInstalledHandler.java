package com.elbebex.webview.js.plugin.handler;

import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.webview.WkWebView;

/** Whether an app (by package name) is installed. */
public class AppInstalledHandler {

    public boolean isAppInstalled(WkWebView webView, String packageName) {
        return FeedUtils.isAppInstalled(webView.getContext(), packageName);
    }
}
