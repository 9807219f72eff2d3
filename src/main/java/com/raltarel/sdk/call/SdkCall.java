package com.raltarel.sdk.call;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * A call from another app through the SDK (action wifi.intent.action.SDK_CALL): its type ("pay",
 * "login") and the calling app, read from the intent's extras "what" (or "type"), "appId" and
 * "pkg".
 */
public class SdkCall {

    public String type;
    public String appId;
    public String packageName;

    /**
     * null when the intent has no extras.
     */
    public static SdkCall fromIntent(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        SdkCall call = new SdkCall();
        call.type = extras.getString("what");
        if (TextUtils.isEmpty(call.type)) {
            call.type = extras.getString("type");
        }
        call.appId = extras.getString("appId");
        call.packageName = extras.getString("pkg");
        return call;
    }

    /**
     * A call is valid when it names its type.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(type);
    }

    @Override
    public String toString() {
        return "SdkCall{type=" + type + ", appId=" + appId + ", pkg=" + packageName + "}";
    }
}
