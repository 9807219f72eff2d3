package com.elbebex.webview.service;

import java.util.HashMap;
import java.util.Map;

/**
 * The services the web views' script bridge reaches by type (its handlers, the event
 * dispatcher); the app registers them as it starts (FeedApp).
 */
public class ServiceLocator {
    private static final Map<Class<?>, Object> sServices = new HashMap<Class<?>, Object>();

    /** Each service under its own class. */
    public static synchronized void register(Object... services) {
        for (Object service : services) {
            sServices.put(service.getClass(), service);
        }
    }

    public static synchronized <T> T getService(Class<T> type) {
        return type.cast(sServices.get(type));
    }
}
