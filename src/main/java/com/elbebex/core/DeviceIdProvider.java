/*
 * Static helpers that read the UI language, Android ID, active network kind, device model and SIM
 * operator from the platform. The lookups that go through system services catch any exception, log
 * it and return "" instead.
 */
package com.elbebex.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.belvodor.log.Logger;

import java.util.Locale;

/**
 * The device's identifiers and network kind as the request envelope sends them.
 */
public class DeviceIdProvider {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Prefers the locale of the context's resource configuration, which can differ from the
     * process default; it falls back to the default locale only when that locale is null.
     */
    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null ? locale.getLanguage() : getLanguage();
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID becomes "", so callers do not receive null.
            return id != null ? id : "";
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }

    /**
     * "w" on Wi-Fi, "g" on mobile data, "" with no network or another kind.
     */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service is treated like having no active network.
            NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
            // A network that is present but not connected counts as no network and gives "".
            if (info != null && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    return "w";
                }
                // Other network types, such as Ethernet, fall through to "".
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return "g";
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return "";
    }

    /**
     * The device's model name.
     */
    public static String getDeviceVersion() {
        return Build.MODEL;
    }

    /**
     * The SIM operator's name; "" without a SIM.
     */
    public static String getIsp(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm != null ? tm.getSimOperatorName() : null;
            // A null operator name is mapped to ""; a phone without a SIM may also report an empty
            // name.
            return name != null ? name : "";
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }
}
