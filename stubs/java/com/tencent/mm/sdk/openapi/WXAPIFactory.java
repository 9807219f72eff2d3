/*
 * Stand-in for the WeChat SDK (an outside service that is not rebuilt): the members the app
 * calls. createWXAPI gives an IWXAPI that talks to the WeChat app on the device, if there is one.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI(context, appId);
    }
}
