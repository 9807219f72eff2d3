package com.belvodor.core;

import android.os.Build;

/** Device abilities that depend on the OS version. */
public class DeviceCompat {
    /** Drawing under a translucent status bar (API 19 and up). */
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= 19;
    }
}
