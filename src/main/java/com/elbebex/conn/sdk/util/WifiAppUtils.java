package com.elbebex.conn.sdk.util;

import com.belvodor.util.PrefUtils;
import com.elbebex.conn.sdk.ui.WkSDKNotificationJumpActivity;
import com.elbebex.core.CoreApplication;

/** The Wi-Fi app that the module hands over to, and its APK once downloaded here. */
public class WifiAppUtils {
    private static final String WIFI_APP_PACKAGE = "com.snda.wifilocating";

    public static String getWifiAppPackage() {
        return WIFI_APP_PACKAGE;
    }

    public static boolean isWifiAppInstalled() {
        return WkSDKNotificationJumpActivity.isPackageInstalled(CoreApplication.getAppContext(), WIFI_APP_PACKAGE);
    }

    /** The APK's download finished (DownloadInstallHelper keeps its uri) and it is not installed yet. */
    public static boolean isWifiApkDownloaded() {
        return PrefUtils.getString(DownloadInstallHelper.APK_URI, null) != null;
    }
}
