package com.elbebex.conn.sdk.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.raltarel.feed.FeedHosts;

/**
 * The Wi-Fi app: opened instead of the connect home when installed; else downloaded through the
 * system download manager ({wksdkhost}/app/PACKAGE.apk) and installed. Prefs: the download's id
 * (wksdk_apk_download), the finished APK's uri (wksdk_apk_uri) and where its install started
 * (wksdk_install_source: 1 when its download finished, 2 from the menu's install item).
 */
public class DownloadInstallHelper {
    static final String DOWNLOAD_ID = "wksdk_apk_download";
    static final String APK_URI = "wksdk_apk_uri";
    private static final String INSTALL_SOURCE = "wksdk_install_source";

    /** The installed Wi-Fi app's start on its connect tab, or null when it is not installed. */
    public static Intent getAwakeIntent(Context context) {
        if (!WifiAppUtils.isWifiAppInstalled()) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WifiAppUtils.getWifiAppPackage());
        if (intent != null) {
            intent.putExtra("extra_jump_tab", "Connect");
        }
        return intent;
    }

    /** The connect home opens: a download that finished while it was closed is taken up. */
    public static void onEnterMain(Context context) {
        long id = PrefUtils.getLong(DOWNLOAD_ID, -1);
        if (id != -1 && !WifiAppUtils.isWifiApkDownloaded()) {
            onDownloadComplete(context, id);
        }
    }

    /** A download ended: when it is the Wi-Fi app's and succeeded, its APK is installed. */
    public static void onDownloadComplete(Context context, Long id) {
        if (id == null || id != PrefUtils.getLong(DOWNLOAD_ID, -1)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor == null || !cursor.moveToFirst() || cursor.getInt(
                    cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                return;
            }
        } catch (Exception e) {
            Logger.error(e);
            return;
        }
        Uri uri = manager.getUriForDownloadedFile(id);
        if (uri != null) {
            PrefUtils.setString(APK_URI, uri.toString());
            install(context, 1);
        }
    }

    public static boolean isWifiAppPackage(String packageName) {
        return WifiAppUtils.getWifiAppPackage().equals(packageName);
    }

    public static int getInstallSource() {
        return PrefUtils.getInt(INSTALL_SOURCE, 0);
    }

    /** Starts the Wi-Fi app's download (when the module's host is set). */
    public static void download(Context context) {
        String host = FeedHosts.getHost("wksdkhost");
        if (host == null) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(host + "/app/" + WifiAppUtils.getWifiAppPackage() + ".apk"));
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        PrefUtils.setLong(DOWNLOAD_ID, manager.enqueue(request));
    }

    /** Opens the installer for the downloaded APK; source as getInstallSource tells it. */
    public static void install(Context context, int source) {
        PrefUtils.setInt(INSTALL_SOURCE, source);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(PrefUtils.getString(APK_URI, "")), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        CommonUtils.startActivitySafely(context, intent);
    }
}
