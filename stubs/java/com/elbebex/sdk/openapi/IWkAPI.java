/*
 * Stand-in for the sign-in SDK: the bridge to the sign-in app (package com.snda.wifilocating).
 * sendReq hands the request to that app, which answers the app's WkEntryActivity; without the app
 * nothing is sent.
 */
package com.elbebex.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class IWkAPI {
    static final String SIGN_IN_APP = "com.snda.wifilocating";
    private Context context;

    IWkAPI(Context context) {
        this.context = context;
    }

    public boolean isWkAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(SIGN_IN_APP, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean sendReq(WkSDKParams params) {
        if (!isWkAppInstalled()) {
            return false;
        }
        Intent intent = new Intent("wifi.intent.action.SDK_AUTH");
        intent.setPackage(SIGN_IN_APP);
        intent.putExtra("what", params.mWhat);
        intent.putExtra("appId", params.mAppId);
        intent.putExtra("scope", params.mScope);
        intent.putExtra("packageName", params.mPackageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public void onRelease() {
        context = context.getApplicationContext();
    }
}
