package com.raltarel.core.config;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * A source of server config that ConfigReader asks (FeedConfigStore syncs the app's). A provider
 * answers the keys it holds, keeps the files the config lists, fetches anew on syncConfig, and
 * takes up new config on reportChanges (key to 1 changed, 2 added, 3 removed).
 */
public interface ConfigProvider {

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    boolean hasKey(String key);

    /** The keys it holds. */
    java.util.Set<String> keys();

    JSONObject getJson(String key);

    boolean putBoolean(String key, boolean value);

    /**
     * The content of a file the config listed, or defaultValue when it is not here.
     */
    byte[] readFile(String path, byte[] defaultValue);

    /**
     * Fetches a file the config lists; false when it could not. Blocks on the network.
     */
    boolean downloadFile(String path);

    void reportChanges(HashMap<String, Integer> changes);

    /**
     * Fetches the config from the server in the background; new config reaches
     * ConfigReader.notifyChanges on the main thread.
     */
    void syncConfig();
}
