package com.elbebex.feed.core.util;

import android.net.Uri;

/**
 * Small helpers for the values the feed puts into URLs and request JSON.
 */
public class JsonUtils {

    /**
     * url with name=value added to its query ("?" or "&" as the url needs), the value encoded.
     */
    public static String appendParam(String url, String name, String value) {
        if (url == null) {
            return null;
        }
        int hash = url.indexOf('#');
        String fragment = hash >= 0 ? url.substring(hash) : "";
        String base = hash >= 0 ? url.substring(0, hash) : url;
        String separator = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        return base + separator + Uri.encode(name) + "=" + Uri.encode(value != null ? value : "") + fragment;
    }

    /**
     * The value of the url's query parameter name; null when the url has none or can't be read.
     */
    public static String getUrlParam(String url, String name) {
        if (url == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * "" for null, else the text.
     */
    public static String stringOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * The map as a JSON object's text.
     */
    public static String toJson(java.util.Map<String, String> map) {
        return map == null ? "{}" : new org.json.JSONObject(map).toString();
    }

    /**
     * "" for null, else the value's text.
     */
    public static String safeString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * A map as JSON object text, "" for null, anything else as its text.
     */
    public static String toJson(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof java.util.Map) {
            return new org.json.JSONObject((java.util.Map<?, ?>) value).toString();
        }
        return String.valueOf(value);
    }

    /**
     * The text as an int (surrounding spaces ignored); def when it is null or not a number.
     */
    public static int toInt(String text, int def) {
        if (text == null) {
            return def;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A count as cards show it: 9999, 1.2万, 3亿. */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        if (count < 100000000) {
            return trimZero(count / 10000.0) + "万";
        }
        return trimZero(count / 100000000.0) + "亿";
    }

    private static String trimZero(double value) {
        String text = String.format(java.util.Locale.US, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
