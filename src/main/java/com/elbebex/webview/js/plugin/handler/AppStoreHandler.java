package com.elbebex.webview.js.plugin.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.download.WebDownloadManager;
import com.elbebex.webview.download.utils.WkAppStoreApkInfo;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apps for the app's pages, each named by its package ({packageName, url, name}): the app
 * store, downloads in android.app.DownloadManager (WebDownloadManager starts them and opens the
 * installer for a finished one; DownloadHelper pauses and resumes), install and open. The
 * download of each package is kept in prefs "webdownload". An app's status: "installed", else
 * its download's (DownloadHandler.getStatus), "none" without one. A missing package or url throws.
 */
public class AppStoreHandler {
    private static final String PREFS = "webdownload";

    public interface DownloadCallback {
        void onResult(long downloadId);
    }

    public void openAppStore(WkWebView webView) {
        start(webView, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MARKET));
    }

    public void openAppDetail(WkWebView webView, Map<String, Object> params) {
        start(webView, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName(params))));
    }

    /** {apps: [packageName …]}: [{packageName, status, downloadId} …]. */
    public List<Object> readAppStatus(WkWebView webView, Map<String, Object> params) throws JSONException {
        JSONArray apps = (JSONArray) params.get("apps");
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < apps.length(); i++) {
            String pkg = apps.getString(i);
            long id = downloadId(webView, pkg);
            Map<String, Object> app = new HashMap<String, Object>();
            app.put("packageName", pkg);
            app.put("downloadId", id);
            app.put("status", FeedUtils.isAppInstalled(webView.getContext(), pkg) ? "installed"
                    : DownloadHandler.getStatus(webView.getContext(), id));
            list.add(app);
        }
        return list;
    }

    /** Starts the app's download; the callback gets its id (-1 when it could not start). */
    public void downloadApp(WkWebView webView, Map<String, Object> params, DownloadCallback callback) {
        long id = WebDownloadManager.getInstance().startDownload(apkInfo(params));
        if (id >= 0) {
            PrefUtils.putLong(webView.getContext(), PREFS, packageName(params), id);
        }
        callback.onResult(id);
    }

    public void pauseDownload(WkWebView webView, Map<String, Object> params) {
        new DownloadHelper(webView.getContext()).pauseDownload(downloadId(webView, packageName(params)));
    }

    public void resumeDownload(WkWebView webView, Map<String, Object> params) {
        new DownloadHelper(webView.getContext()).resumeDownload(downloadId(webView, packageName(params)));
    }

    public void removeDownload(WkWebView webView, Map<String, Object> params) {
        String pkg = packageName(params);
        android.app.DownloadManager manager = (android.app.DownloadManager) webView.getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        manager.remove(downloadId(webView, pkg));
        PrefUtils.putLong(webView.getContext(), PREFS, pkg, -1);
    }

    public void installApp(WkWebView webView, Map<String, Object> params) {
        WebDownloadManager.getInstance().install(downloadId(webView, packageName(params)));
    }

    public void openApp(WkWebView webView, Map<String, Object> params) {
        FeedUtils.launchApp(webView.getContext(), packageName(params));
    }

    /** The download of {packageName, url, name (the file's, else the package's .apk)}. */
    static WkAppStoreApkInfo apkInfo(Map<String, Object> params) {
        Object url = params.get("url");
        if (url == null) {
            throw new IllegalArgumentException("no url");
        }
        String pkg = packageName(params);
        Object name = params.get("name");
        WkAppStoreApkInfo info = new WkAppStoreApkInfo();
        info.setDownloadUrl(url.toString());
        info.setPackageName(pkg);
        info.setFileName(name != null ? name + ".apk" : pkg + ".apk");
        return info;
    }

    private static String packageName(Map<String, Object> params) {
        Object pkg = params.get("packageName");
        if (pkg == null) {
            throw new IllegalArgumentException("no packageName");
        }
        return pkg.toString();
    }

    private static long downloadId(WkWebView webView, String pkg) {
        return PrefUtils.getLong(webView.getContext(), PREFS, pkg, -1);
    }

    private static void start(WkWebView webView, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonUtils.startActivitySafely(webView.getContext(), intent);
    }
}
