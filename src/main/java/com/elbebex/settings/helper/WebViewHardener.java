/*
 * Reduces what a WebView exposes: it turns off password saving, removes three named JavaScript
 * interfaces and stops pages loaded from file URLs from reaching other files or origins.
 * hardenWebView runs the three steps in that order. Each step does nothing for a null WebView and
 * catches and logs its own exception, so a failure in one step does not stop the next.
 */
package com.elbebex.settings.helper;

import android.os.Build;
import android.webkit.WebView;

import com.belvodor.log.Logger;

/**
 * WebView安全加固
 */
public class WebViewHardener {

    public static void hardenWebView(WebView webView) {
        disableSavePassword(webView);
        removeJavascriptInterfaces(webView);
        disableUniversalFileAccess(webView);
    }

    public static void disableSavePassword(WebView webView) {
        if (webView != null) {
            try {
                webView.getSettings().setSavePassword(false);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public static void removeJavascriptInterfaces(WebView webView) {
        if (webView != null) {
            try {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public static void disableUniversalFileAccess(WebView webView) {
        // The two file-URL setters exist only from API level 16, so older releases skip this step.
        if (webView != null && Build.VERSION.SDK_INT >= 16) {
            try {
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

}
