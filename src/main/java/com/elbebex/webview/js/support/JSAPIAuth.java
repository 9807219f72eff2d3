package com.elbebex.webview.js.support;

import com.elbebex.core.CoreApplication;
import com.elbebex.core.DeviceInfo;
import com.elbebex.core.SignHelper;

import java.util.HashMap;

/**
 * Whether a page may use the app's script API (its init's auth): the page names the app's own
 * appId and signs {appId, timestamp} as the app's request envelope signs (SignHelper with the
 * app's sign key), so only pages of the app's servers pass.
 */
public class JSAPIAuth {

    public boolean checkAuth(String appId, String timestamp, String sign) {
        DeviceInfo device = CoreApplication.getDeviceInfo();
        if (appId == null || timestamp == null || sign == null || !appId.equals(device.getAppId())) {
            return false;
        }
        HashMap<String, String> fields = new HashMap<String, String>();
        fields.put("appId", appId);
        fields.put("timestamp", timestamp);
        return sign.equalsIgnoreCase(SignHelper.buildSignature(fields, device.getSignKey()));
    }
}
