package com.elbebex.feed.core.config;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The server's config (keys such as "bTab"), as last fetched and kept in files/feed/config.json.
 */
public class ConfigReader {

    private static ConfigReader sInstance;
    private JSONObject mConfig;

    private ConfigReader() {
        mConfig = new JSONObject();
        File file = getFile();
        try {
            if (file.isFile()) {
                mConfig = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public static synchronized ConfigReader getInstance() {
        if (sInstance == null) {
            sInstance = new ConfigReader();
        }
        return sInstance;
    }

    static File getFile() {
        return new File(CoreApplication.getAppContext().getFilesDir(), "feed/config.json");
    }

    public boolean hasKey(String key) {
        return mConfig.has(key);
    }

    public String getString(String key, String def) {
        Object value = mConfig.opt(key);
        return value == null || value == JSONObject.NULL ? def : value.toString();
    }

    public boolean getBoolean(String key, boolean def) {
        return mConfig.optBoolean(key, def);
    }

    /** A switch that may be written as true/false or 1/0. */
    public boolean getBooleanValue(String key, boolean def) {
        String value = getString(key, null);
        if (value == null || value.length() == 0) {
            return def;
        }
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public int getInt(String key, int def) {
        return mConfig.optInt(key, def);
    }

    public long getLong(String key, long def) {
        return mConfig.optLong(key, def);
    }

    public JSONObject getConfig(String name) {
        return mConfig.optJSONObject(name);
    }
}
