package com.elbebex.conn.sdk.security;

/** Which securities the module joins by itself: open, WEP and WPA personal (a key is enough). */
public class ApSecurityChecker {

    public static boolean isValid(int security) {
        return security >= 0 && security <= 2;
    }
}
