package com.elbebex.core;

import com.belvodor.util.PrefUtils;

/**
 * The developer switches the debug screen sets, in prefs file "wifikey_developer".
 */
public class DeveloperSettings {

    /** Web pages can be inspected from a desktop browser (WebView debugging); off by default. */
    public static boolean isWebViewDebugEnabled() {
        return PrefUtils.getBoolean(CoreApplication.getAppContext(), "wifikey_developer",
                "settings_pref_enable_webview_debug", false);
    }
}
