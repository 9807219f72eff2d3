/*
 * Stand-in for the sign-in SDK: makes the bridge to the sign-in app and the web authorization
 * view.
 */
package com.elbebex.sdk.openapi;

import android.content.Context;

public final class WkAPIFactory {

    private WkAPIFactory() {
    }

    public static IWkAPI createIWkAPI(Context context) {
        return new IWkAPI(context);
    }

    public static WkH5AuthorView createH5View(Context context) {
        return new WkH5AuthorView(context);
    }
}
