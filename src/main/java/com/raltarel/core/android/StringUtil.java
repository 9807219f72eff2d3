package com.raltarel.core.android;

/** String helpers of the feed models. */
public class StringUtil {
    /** The object's text, or "" for null, so a JSON key stays present. */
    public static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
