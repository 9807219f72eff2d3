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
}
