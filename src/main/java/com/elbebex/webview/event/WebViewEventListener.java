package com.elbebex.webview.event;

import com.elbebex.webview.event.model.WebViewEvent;

/**
 * Told of the events a WkWebView sends (WkWebView.addEventListener).
 */
public interface WebViewEventListener {

    void onEvent(WebViewEvent event);
}
