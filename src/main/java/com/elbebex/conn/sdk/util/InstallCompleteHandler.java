package com.elbebex.conn.sdk.util;

import android.app.DownloadManager;
import android.content.Context;

import com.belvodor.util.PrefUtils;

/** The Wi-Fi app got installed: its downloaded APK goes, and so does the download's red dot. */
public class InstallCompleteHandler {

    public static void onInstallComplete(Context context) {
        long id = PrefUtils.getLong(DownloadInstallHelper.DOWNLOAD_ID, -1);
        if (id != -1) {
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).remove(id);
        }
        PrefUtils.setLong(DownloadInstallHelper.DOWNLOAD_ID, -1);
        PrefUtils.setString(DownloadInstallHelper.APK_URI, null);
        RedDotManager.getInstance().hideRedDot(RedDotManager.RedDotType.DOWLAND);
    }
}
