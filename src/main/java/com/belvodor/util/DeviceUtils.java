package com.belvodor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.belvodor.log.Logger;

/**
 * The app's version and the device's make, model, system level and SIM operator.
 */
public class DeviceUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getOsApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Whether a rotating progress drawable's frames are set in code (by reflection, as its
     * attributes are not public): possible before Android 9 restricted hidden methods.
     */
    public static boolean isFrameTuningNeeded() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * The SIM's operator code (MCC and MNC, e.g. "46000"); "" without a SIM.
     */
    public static String getSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm != null ? tm.getSimOperator() : null;
            return operator != null ? operator : "";
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }
}
