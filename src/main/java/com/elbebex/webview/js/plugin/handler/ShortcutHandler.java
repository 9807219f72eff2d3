/*
 * Both methods parse the page's JSON with ParamUtils.toMap and act through intents on the web
 * view's context. createShortcut builds an intent for the app's own browser action, pins it
 * through ShortcutManager on API 26 and later, and falls back to the launcher broadcast on older
 * versions. startComponent assembles an intent from whichever fields are present and starts it in
 * a new task.
 */
package com.elbebex.webview.js.plugin.handler;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.belvodor.util.CommonUtils;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.util.ParamUtils;

import java.util.Map;

/**
 * A page's launcher shortcut ({name, url}: opens url in the app's browser; pinned through
 * ShortcutManager, before Android 8 the launcher's INSTALL_SHORTCUT broadcast), and a page's
 * start of an app's screen ({packageName, className} and/or {action, data}).
 */
public class ShortcutHandler {

    public void createShortcut(WkWebView webView, String params) {
        Map<String, Object> map = ParamUtils.toMap(params);
        // A missing name or url becomes the text "null" through String.valueOf.
        String name = String.valueOf(map.get("name"));
        String url = String.valueOf(map.get("url"));
        Context context = webView.getContext();
        // setPackage keeps the shortcut's intent inside this app.
        Intent intent = new Intent(FeedUtils.ACTION_BROWSER, Uri.parse(url)).setPackage(context.getPackageName());
        if (Build.VERSION.SDK_INT >= 26) {
            // The url also serves as the shortcut id, so asking again for the same url reuses that
            // id. The icon is the app's own launcher icon.
            ShortcutInfo shortcut = new ShortcutInfo.Builder(context, url).setShortLabel(name).setIntent(intent)
                    .setIcon(Icon.createWithResource(context, context.getApplicationInfo().icon)).build();
            // No callback intent is passed, so the page gets no result.
            context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
        } else {
            Intent install = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            install.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            install.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            install.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(context, context.getApplicationInfo().icon));
            context.sendBroadcast(install);
        }
    }

    public void startComponent(WkWebView webView, String params) {
        Map<String, Object> map = ParamUtils.toMap(params);
        Intent intent = new Intent();
        // A component is set only when both packageName and className are given.
        if (map.get("packageName") != null && map.get("className") != null) {
            intent.setClassName(map.get("packageName").toString(), map.get("className").toString());
        }
        if (map.get("action") != null) {
            intent.setAction(map.get("action").toString());
        }
        // An empty data string is skipped, so no empty Uri is set.
        if (map.get("data") != null && !TextUtils.isEmpty(map.get("data").toString())) {
            intent.setData(Uri.parse(map.get("data").toString()));
        }
        // NEW_TASK is needed in case the context is not an activity. An intent with no fields set
        // is still started.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonUtils.startActivitySafely(webView.getContext(), intent);
    }
}
