package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Xiaomi push SDK's client (not rebuilt): it keeps the topics the app subscribes
 * to and connects to nothing.
 */
public class MiPushClient {

    static final Set<String> sTopics = new LinkedHashSet<String>();

    public static void subscribe(Context context, String topic, String category) {
        sTopics.add(topic);
    }
}
