/*
 * Builds request values from device state: a language-country tag from the device locale, the
 * active network type, and an SSID that has its surrounding quotes stripped and placeholder values
 * rejected.
 */
package com.raltarel.feed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.belvodor.core.DeviceCompat;

import java.util.Locale;

public class NetworkUtils {

    /**
     * Joins language and country with a hyphen, so a locale with language "en" and country "US"
     * gives "en-US", and a locale without a country gives just "en"; a null locale or an empty
     * language gives an empty string.
     */
    public static String getLanguageTag() {
        String languageTag = "";
        Locale locale = DeviceCompat.getLocale();
        if (locale != null) {
            languageTag = locale.getLanguage();
            if (TextUtils.isEmpty(languageTag)) {
                languageTag = "";
            } else {
                String countryName = locale.getCountry();
                if (!TextUtils.isEmpty(countryName)) {
                    languageTag = languageTag + "-" + countryName;
                }
            }
        } else {
            Logger.debug("locale is null");
        }
        return languageTag;
    }

    public static String getNetworkType(Context context) {
        NetworkInfo aNI = null;

        // Any failure while getting the connectivity service is logged and leaves aNI null, so the
        // method still returns instead of throwing.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            aNI = cm.getActiveNetworkInfo();
        } catch (Throwable e) {
            Logger.debug(e);
        }
        if (aNI != null) {
            if (aNI.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "";
            } else if (aNI.getType() == ConnectivityManager.TYPE_WIFI) {
                return "";
            }
        }
        return "";
    }

    public static String normalizeValue(String value) {
        if ("".equals(value) || "".equals(value)) {
            return "";
        }
        return value;
    }

    public static String cleanSsid(String rawSsid) {
        // Quotes are stripped before the validity check, so a quoted placeholder such as
        // "\"<unknown ssid>\"" is rejected just like an unquoted one.
        String cleanedSsid = stripQuotes(rawSsid);
        if (isInvalidSsid(cleanedSsid)) {
            return "";
        }
        return cleanedSsid.replaceAll("", "*");
    }

    private static String stripQuotes(String s) {
        int length;
        if (!TextUtils.isEmpty(s)) {
            length = s.length();
            // Both ends must be quotes and the length must be over 1, so a lone quote character is
            // returned unchanged; "\"home\"" becomes home.
            if (length > 1 && s.charAt(0) == '\"' && s.charAt(length - 1) == '\"') {
                return s.substring(1, length - 1);
            }
        }
        return s;
    }

    private static boolean isInvalidSsid(String ssid) {
        // TextUtils.isEmpty also covers null, and the placeholder comparisons ignore case, so
        // "NULL" is rejected too.
        return TextUtils.isEmpty(ssid)
                || ssid.startsWith("")
                || ssid.startsWith("")
                || ssid.equalsIgnoreCase("<unknown ssid>")
                || ssid.equalsIgnoreCase("null");
    }
}
