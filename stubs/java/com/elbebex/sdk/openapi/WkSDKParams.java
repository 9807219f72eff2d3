/*
 * Stand-in for the sign-in SDK (an outside service that is not rebuilt): what the app asks for
 * (what: "login"; its app id, name, scope, package and icon).
 */
package com.elbebex.sdk.openapi;

public class WkSDKParams {
    public final String mWhat;
    public String mAppId;
    public String mAppName;
    public String mScope;
    public String mPackageName;
    public String mAppIcon;

    public WkSDKParams(String what) {
        mWhat = what;
    }
}
