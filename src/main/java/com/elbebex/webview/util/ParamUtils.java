package com.elbebex.webview.util;

import android.text.TextUtils;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads what a page hands the script bridge: its JSON argument.
 */
public class ParamUtils {

    /** The JSON object's fields (null for JSON null); empty when the text is none or no object. */
    public static Map<String, Object> toMap(String params) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (TextUtils.isEmpty(params)) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(params);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = json.get(key);
                map.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (Exception e) {
            com.belvodor.log.Logger.error("not a JSON object: " + params, e);
        }
        return map;
    }

    /** A JSON value's text as type (a text as itself when it is no JSON); null when it is not of that type. */
    public static Object parse(String text, Class<?> type) {
        Object value;
        try {
            value = new JSONTokener(text).nextValue();
        } catch (Exception e) {
            value = text;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        return type.isInstance(value) ? value : null;
    }
}
