package com.elbebex.push;

import android.content.Context;

/**
 * Stand-in for the outside push SDK (not rebuilt here): start() keeps the options and connects
 * to nothing.
 */
public class Push {

    static WkPushOption sOption;

    public static void start(Context context, WkPushOption option) {
        sOption = option;
    }
}
