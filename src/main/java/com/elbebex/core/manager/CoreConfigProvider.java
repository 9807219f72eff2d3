/*
 * Builds the CoreConfig on the first getCoreConfig call and returns that same object on every
 * later call. The synchronized method keeps two first callers from building it twice.
 */
package com.elbebex.core.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.model.CoreConfig;

/**
 * Reads CoreConfig once from the application's manifest meta-data "appId", "channel",
 * "signKey" and the push keys "aesIv", "aesKey", "md5Key"; a missing entry reads as "".
 */
public class CoreConfigProvider {

    private static CoreConfig sConfig;

    public static synchronized CoreConfig getCoreConfig() {
        // Only the first call reads the manifest. Even a failed read caches the config with all
        // fields empty, so later calls never retry.
        if (sConfig == null) {
            Bundle meta = null;
            try {
                Context context = CoreApplication.getAppContext();
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                meta = info.metaData;
            } catch (Exception e) {
                Logger.error(e);
            }
            CoreConfig config = new CoreConfig();
            config.appId = read(meta, "appId");
            config.channel = read(meta, "channel");
            config.signKey = read(meta, "signKey");
            config.aesIv = read(meta, "aesIv");
            config.aesKey = read(meta, "aesKey");
            config.md5Key = read(meta, "md5Key");
            sConfig = config;
        }
        return sConfig;
    }

    private static String read(Bundle meta, String key) {
        // Bundle.get returns the stored value as it is, so meta-data written as a number, for
        // example 1001, becomes "1001" through String.valueOf.
        Object value = meta != null ? meta.get(key) : null;
        return value != null ? String.valueOf(value) : "";
    }
}
