package com.jaltabex.seckl;

import java.util.ArrayList;

/**
 * Stand-in for the outside keep-alive SDK's manager (not rebuilt here): start() keeps the config
 * and runs no service.
 */
public class KeepAliveManager {

    static ArrayList<String> sActiveClassNames;
    static KeepAliveConfig sConfig;

    public static void setActiveClassNames(ArrayList<String> classNames) {
        sActiveClassNames = classNames;
    }

    public static void start(KeepAliveConfig config) {
        sConfig = config;
    }
}
