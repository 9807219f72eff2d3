package com.raltarel.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings read from one JSON object (FileConfig: a file's, JsonConfig: a given one). A missing
 * key reads as the default; putBoolean changes only the copy held here.
 */
public abstract class BaseConfig {

    private final JSONObject mJson;

    protected BaseConfig(JSONObject json) {
        mJson = json != null ? json : new JSONObject();
    }

    public JSONObject getJson(String key) {
        return mJson.optJSONObject(key);
    }

    public long getLong(String key, long defaultValue) {
        return mJson.optLong(key, defaultValue);
    }

    /**
     * An object or array value reads as its JSON text.
     */
    public String getString(String key, String defaultValue) {
        Object value = mJson.opt(key);
        return value == null || value == JSONObject.NULL ? defaultValue : value.toString();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mJson.optBoolean(key, defaultValue);
    }

    public java.util.Set<String> keys() {
        java.util.Set<String> keys = new java.util.TreeSet<String>();
        for (java.util.Iterator<String> it = mJson.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    public boolean hasKey(String key) {
        return mJson.has(key);
    }

    public boolean putBoolean(String key, boolean value) {
        try {
            mJson.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
