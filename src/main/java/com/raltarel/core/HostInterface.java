package com.raltarel.core;

/**
 * The host app as the feed code sees it: it is set up with init, started with onCreate, and
 * answers string-keyed queries (device ids, app list, location, switches) through call.
 */
public interface HostInterface {

    HostInterface init(Object... objects);

    /**
     * The value for key, or null when the host does not know the key.
     */
    Object call(String key, Object... args);

    void onCreate();
}
