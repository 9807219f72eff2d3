package com.belvodor.core;

import android.os.Build;

import java.util.Locale;

/** Device abilities that depend on the OS version, and the device's locale. */
public class DeviceCompat {
    /** Drawing under a translucent status bar (API 19 and up). */
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= 19;
    }

    /** The language and country the device is set to. */
    public static Locale getLocale() {
        return Locale.getDefault();
    }
}
