/*
 * Books downloads that wait for Wi-Fi for pages, and reports a download's status from the system
 * download store. appointmentDownload builds the download from the page's params with
 * AppStoreHandler.apkInfo, marks it with the appointment type, starts it through
 * WebDownloadManager and stores the id under the page's fromSource. getDownloadStatus reads that
 * id back and passes it to getStatus, which AppStoreHandler also uses for its per-package ids.
 */
package com.elbebex.webview.js.plugin.handler;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;

import com.belvodor.util.PrefUtils;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.webview.WkWebView;
import com.elbebex.webview.download.WebDownloadManager;
import com.elbebex.webview.download.utils.WkAppStoreApkInfo;
import com.elbebex.webview.util.ParamUtils;

import java.util.Map;

/**
 * Downloads a page books ({url, packageName, name, fromSource}): they wait for Wi-Fi
 * (WebDownloadManager's "appointment" type), each kept by its fromSource in prefs
 * "webdownload_source"; and a download's status: "pending", "running", "paused", "successful",
 * "failed", or "none".
 */
public class DownloadHandler {
    private static final String PREFS = "webdownload_source";

    /**
     * An unknown fromSource reads as -1, which getStatus answers with "none".
     */
    public String getDownloadStatus(WkWebView webView, String fromSource) {
        return getStatus(webView.getContext(), PrefUtils.getLong(webView.getContext(), PREFS, fromSource, -1));
    }

    public void appointmentDownload(WkWebView webView, String params) {
        Map<String, Object> map = ParamUtils.toMap(params);
        // apkInfo throws IllegalArgumentException when url or packageName is missing, so nothing
        // is started or stored in that case.
        WkAppStoreApkInfo info = AppStoreHandler.apkInfo(map);
        info.setDownloadType(WebDownloadManager.TYPE_APPOINTMENT);
        long id = WebDownloadManager.getInstance().startDownload(info);
        // A missing fromSource is stored under the key "null", because String.valueOf(null) gives
        // that text.
        PrefUtils.putLong(webView.getContext(), PREFS, String.valueOf(map.get("fromSource")), id);
    }

    static String getStatus(Context context, long id) {
        // A negative id skips the query, so -1 goes straight to "none".
        Cursor cursor = id < 0 ? null : new DownloadHelper(context).query(new DownloadHelper.DownloadQuery().setId(id));
        try {
            // A removed download has no row, so it also reads "none".
            if (cursor == null || !cursor.moveToFirst()) {
                return "none";
            }
            switch (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_PENDING:
                    return "pending";
                case DownloadManager.STATUS_RUNNING:
                    return "running";
                case DownloadManager.STATUS_PAUSED:
                    return "paused";
                case DownloadManager.STATUS_SUCCESSFUL:
                    return "successful";
                // Any other status, such as STATUS_FAILED, is reported as "failed".
                default:
                    return "failed";
            }
        } finally {
            // The finally block closes the cursor on every return, including the early "none".
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
