package com.elbebex.feed.core.util;

import android.content.Context;

/**
 * Stand-in for the Huawei vendor services glue (a device SDK, not rebuilt here). WkApp calls it
 * on Huawei devices only.
 */
public class HuaweiHelper {

    public static void init(Context context) {
    }
}
