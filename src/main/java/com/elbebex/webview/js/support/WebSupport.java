package com.elbebex.webview.js.support;

import com.elbebex.webview.WkWebView;
import com.elbebex.webview.event.EventService;

/**
 * The parts a web view's pages use through the bridge, made for that web view on first use: its
 * pages' event listeners (EventService).
 */
public class WebSupport {
    private final WkWebView webView;
    private EventService eventService;

    public WebSupport(WkWebView webView) {
        this.webView = webView;
    }

    public synchronized <T> T getComponent(Class<T> type) {
        if (type != EventService.class) {
            return null;
        }
        if (eventService == null) {
            eventService = new EventService(webView);
        }
        return type.cast(eventService);
    }
}
