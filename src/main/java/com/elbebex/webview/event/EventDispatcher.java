package com.elbebex.webview.event;

import com.elbebex.webview.WkWebView;
import com.elbebex.webview.event.model.WebViewEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Hands the events pages dispatch to every web view whose pages listen (those with an
 * EventService), as long as the web view is there.
 */
public class EventDispatcher {
    private final Set<WkWebView> webViews = Collections.newSetFromMap(new WeakHashMap<WkWebView, Boolean>());

    synchronized void add(WkWebView webView) {
        webViews.add(webView);
    }

    public void dispatch(WebViewEvent event) {
        ArrayList<WkWebView> targets;
        synchronized (this) {
            targets = new ArrayList<WkWebView>(webViews);
        }
        for (WkWebView webView : targets) {
            webView.sendEvent(event);
        }
    }
}
