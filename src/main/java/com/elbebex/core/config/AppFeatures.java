package com.elbebex.core.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;

/**
 * Features a build of the app leaves out, declared as application meta-data in its manifest
 * (absent: the feature is in).
 */
public class AppFeatures {

    /** Meta-data key: true in builds without the red-packet (coin reward) entries. */
    public static final String RED_PACKET_DISABLED = "feature.redpacket.disabled";

    public static boolean isRedPacketDisabled() {
        return getBoolean(RED_PACKET_DISABLED);
    }

    private static boolean getBoolean(String key) {
        try {
            ApplicationInfo info = CoreApplication.getAppContext().getPackageManager()
                    .getApplicationInfo(CoreApplication.getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null && meta.getBoolean(key, false);
        } catch (Exception e) {
            Logger.error(e);
            return false;
        }
    }
}
