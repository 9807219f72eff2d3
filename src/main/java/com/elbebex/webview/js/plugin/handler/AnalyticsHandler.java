package com.elbebex.webview.js.plugin.handler;

import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.webview.WkWebView;

/** A page's analytics event: type is its funId, data its ext. */
public class AnalyticsHandler {

    public void trace(WkWebView webView, String type, String data) {
        AnalyticsAgent.getInstance().onEvent(type, data);
    }
}
