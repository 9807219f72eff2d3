package com.elbebex.webview.js.plugin.handler;

import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.util.ParamUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * An installed app a page wakes ({packageName}: it opens), and an app's status (data: its
 * package name): {packageName, installed, versionCode (0 when not installed)}.
 */
public class AppActivationHandler {

    public interface StatusCallback {
        void onResult(Object data);
    }

    public void activateApp(WkWebView webView, String params) {
        Object pkg = ParamUtils.toMap(params).get("packageName");
        if (pkg != null) {
            FeedUtils.launchApp(webView.getContext(), pkg.toString());
        }
    }

    public void getAppStatus(WkWebView webView, String data, StatusCallback callback) {
        Map<String, Object> status = new HashMap<String, Object>();
        status.put("packageName", data);
        status.put("installed", FeedUtils.isAppInstalled(webView.getContext(), data));
        int versionCode = 0;
        try {
            versionCode = webView.getContext().getPackageManager().getPackageInfo(data, 0).versionCode;
        } catch (Exception e) {
            // not installed
        }
        status.put("versionCode", versionCode);
        callback.onResult(status);
    }
}
