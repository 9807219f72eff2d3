package com.elbebex.feed.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.belvodor.util.PrefUtils;

import java.io.Closeable;
import java.util.Collection;
import java.util.Map;

/**
 * Small helpers of the feed module.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Closes c, ignoring null and errors.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Whether debug logging is on (settings' developer switch settings_pref_enable_log_debug).
     */
    public static boolean isLogEnabled() {
        return PrefUtils.getBoolean("settings_pref_enable_log_debug", false);
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Whether a package is installed; false for an empty name or on any error.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
