package com.elbebex.webview.js.support;

import com.elbebex.core.CoreApplication;
import com.elbebex.core.DeviceInfo;
import com.elbebex.core.SignHelper;

import java.util.HashMap;

/**
 * Whether a page may use the app's script API (its init's auth): the page names the app's own
 * appId and signs {appId, timestamp} as the app's request envelope signs (SignHelper with the
 * app's sign key), so only pages of the app's servers pass. The timestamp (seconds) must be at most
 * MAX_AGE_SECONDS from now, so an old signature passes no more. The web view keeps one for each
 * page it opens, so the right lasts for the page that proved it.
 */
public class JSAPIAuth {
    private static final long MAX_AGE_SECONDS = 10 * 60;

    private volatile boolean passed;

    public boolean checkAuth(String appId, String timestamp, String sign) {
        DeviceInfo device = CoreApplication.getDeviceInfo();
        if (appId == null || timestamp == null || sign == null || !appId.equals(device.getAppId())) {
            return false;
        }
        try {
            if (Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) > MAX_AGE_SECONDS) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        HashMap<String, String> fields = new HashMap<String, String>();
        fields.put("appId", appId);
        fields.put("timestamp", timestamp);
        passed = sign.equalsIgnoreCase(SignHelper.buildSignature(fields, device.getSignKey()));
        return passed;
    }

    /** Whether the page has passed checkAuth. */
    public boolean isPassed() {
        return passed;
    }
}
