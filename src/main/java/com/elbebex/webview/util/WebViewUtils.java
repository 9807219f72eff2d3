package com.elbebex.webview.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belvodor.util.CommonUtils;
import com.elbebex.browser.WkBrowserWebView;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.webview.WkWebView;

/**
 * Helpers of the app's web views: which links the app opens itself, news links, error pages, and
 * the list offset a web view had (kept among its attributes).
 */
public class WebViewUtils {
    private static final String[] ERROR_TITLES = {"网页无法打开", "找不到网页", "Webpage not available",
            "Web page not available", "404 Not Found", "500 Internal Server Error"};

    /** Whether title is the one of an error page (the system's or a server's) rather than content. */
    public static boolean isErrorTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        for (String error : ERROR_TITLES) {
            if (title.startsWith(error)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens a link that is no web page (tel:, mailto:, an app's own scheme …) in the app that
     * handles it; true when so, false for web pages and the web view's own schemes.
     */
    public static boolean handleUrl(WkBrowserWebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)
                || "javascript".equals(scheme) || "data".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        try {
            Intent intent = "intent".equals(scheme) ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonUtils.startActivitySafely(view.getContext(), intent);
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
        }
        return true;
    }

    /** A news article's link: a web url that names its news (newsId parameter). */
    public static boolean isNewsUrl(String url) {
        if (TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        return !TextUtils.isEmpty(FeedUtils.getNewsId(url));
    }

    /**
     * Opens a news link: in a new article screen (newWindow; from tells where it came from, the
     * page's tab goes along), else in view itself.
     */
    public static void openNews(WkBrowserWebView view, String url, String from, boolean newWindow) {
        if (!newWindow) {
            view.loadUrl(url);
            return;
        }
        Intent intent = new Intent(FeedUtils.ACTION_BROWSER, Uri.parse(url));
        intent.setPackage(view.getContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", from);
        intent.putExtra("newsId", FeedUtils.getNewsId(url));
        Object tabId = view.getAttribute("tabId");
        if (tabId != null) {
            intent.putExtra("tabId", String.valueOf(tabId));
        }
        CommonUtils.startActivitySafely(view.getContext(), intent);
    }

    public static void setLastY(WkWebView view, int y) {
        view.setAttribute("lastY", y);
    }

    /** The offset setLastY kept, 0 when none. */
    public static int getLastY(WkWebView view) {
        Object y = view.getAttribute("lastY");
        return y instanceof Integer ? (Integer) y : 0;
    }
}
