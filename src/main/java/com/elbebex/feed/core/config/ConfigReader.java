package com.elbebex.feed.core.config;

import android.content.Context;

import com.belvodor.msg.MsgDispatcher;
import com.raltarel.core.config.ConfigProvider;
import com.elbebex.core.CoreApplication;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server's config (keys such as "bTab", "exitTip", "hongbao"), as the registered providers
 * hold it: the app start registers FeedConfigStore, which keeps the last config fetched from the
 * config host. The first provider that has a key answers it; a key none has reads as the default.
 */
public class ConfigReader {

    /** "Config use now": the launcher reloads its tabs (loadFeedTabs). */
    public static final int MSG_CONFIG_TABS = 158000014;
    /** "Config use now": the launcher applies the tab config (applyTabConfig). */
    public static final int MSG_CONFIG_APPLY = 158020110;

    private static ConfigReader sInstance;
    private final Context mContext;
    private final List<ConfigProvider> mProviders = new CopyOnWriteArrayList<ConfigProvider>();

    private ConfigReader(Context context) {
        mContext = context;
    }

    /**
     * The reader of the running app; a new app start (a new application context) gets a new one.
     */
    public static synchronized ConfigReader getInstance() {
        Context context = CoreApplication.getAppContext();
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new ConfigReader(context);
        }
        return sInstance;
    }

    public void register(ConfigProvider provider) {
        if (provider != null && !mProviders.contains(provider)) {
            mProviders.add(provider);
        }
    }

    public void unregister(ConfigProvider provider) {
        mProviders.remove(provider);
    }

    /**
     * Asks every provider to fetch its config anew (in the background).
     */
    public void sync() {
        for (ConfigProvider provider : mProviders) {
            provider.syncConfig();
        }
    }

    /**
     * New config arrived (a provider saved it; main thread): every provider takes it up, so the
     * getters answer the new values, and when the settings ("config") changed the launcher is
     * told to use them now (158000014, 158020110).
     */
    public void notifyChanges(HashMap<String, Integer> changes) {
        if (changes == null || changes.isEmpty()) {
            return;
        }
        for (ConfigProvider provider : mProviders) {
            provider.reportChanges(changes);
        }
        if (changes.containsKey("config")) {
            MsgDispatcher.dispatch(MSG_CONFIG_TABS);
            MsgDispatcher.dispatch(MSG_CONFIG_APPLY);
        }
    }

    /**
     * Whether a file that new config lists is here, fetching it when a provider can; blocks on
     * the network.
     */
    public boolean checkResource(String path) {
        for (ConfigProvider provider : mProviders) {
            if (provider.readFile(path, null) != null || provider.downloadFile(path)) {
                return true;
            }
        }
        return false;
    }

    private ConfigProvider find(String key) {
        for (ConfigProvider provider : mProviders) {
            if (provider.hasKey(key)) {
                return provider;
            }
        }
        return null;
    }

    /** Every key some provider holds, sorted. */
    public java.util.Set<String> getKeys() {
        java.util.Set<String> keys = new java.util.TreeSet<String>();
        for (ConfigProvider provider : mProviders) {
            keys.addAll(provider.keys());
        }
        return keys;
    }

    public boolean hasKey(String key) {
        return find(key) != null;
    }

    /**
     * An object or array value (e.g. bTab) reads as its JSON text.
     */
    public String getString(String key, String def) {
        ConfigProvider provider = find(key);
        return provider != null ? provider.getString(key, def) : def;
    }

    public boolean getBoolean(String key, boolean def) {
        ConfigProvider provider = find(key);
        return provider != null ? provider.getBoolean(key, def) : def;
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
        ConfigProvider provider = find(key);
        return provider != null ? (int) provider.getLong(key, def) : def;
    }

    public long getLong(String key, long def) {
        ConfigProvider provider = find(key);
        return provider != null ? provider.getLong(key, def) : def;
    }

    public JSONObject getConfig(String name) {
        ConfigProvider provider = find(name);
        return provider != null ? provider.getJson(name) : null;
    }
}
