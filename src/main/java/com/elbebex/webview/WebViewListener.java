package com.elbebex.webview;

import android.webkit.WebView;

/**
 * What a WkWebView tells the view that shows it: the page's load (start, progress, title, finish,
 * failure), the links it is about to follow, and its scroll.
 */
public interface WebViewListener {

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onProgressChanged(int progress);

    void onReceivedTitle(String title);

    void onReceivedError(int errorCode, String description, String failingUrl);

    /** True when the listener handles url itself and the web view must not load it. */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onScrollChanged(int l, int t, int oldl, int oldt);
}
