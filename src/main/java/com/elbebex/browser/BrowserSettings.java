package com.elbebex.browser;

import android.os.Bundle;

/**
 * What an article screen may do, as it was opened: whether the page's own options apply
 * (isEnabled) and whether it may download files (extra "allowdownload", allowed unless turned
 * off); links it opens pass the latter on.
 */
public class BrowserSettings {
    private final boolean enabled = true;
    private final boolean allowDownload;

    public BrowserSettings(Bundle arguments) {
        allowDownload = arguments.getBoolean("allowdownload", true);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAllowDownload() {
        return allowDownload;
    }
}
