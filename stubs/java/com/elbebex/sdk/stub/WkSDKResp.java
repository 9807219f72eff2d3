/*
 * Stand-in for the sign-in SDK: the sign-in app's answer as it reaches WkEntryActivity (extras
 * "what" and "data", the auth code).
 */
package com.elbebex.sdk.stub;

import android.content.Intent;

public class WkSDKResp {
    public String mWhat;
    public String mData;

    /** null for an intent that carries no answer. */
    public static WkSDKResp decode(Intent intent) {
        if (intent == null || intent.getStringExtra("what") == null) {
            return null;
        }
        WkSDKResp resp = new WkSDKResp();
        resp.mWhat = intent.getStringExtra("what");
        resp.mData = intent.getStringExtra("data");
        return resp;
    }
}
