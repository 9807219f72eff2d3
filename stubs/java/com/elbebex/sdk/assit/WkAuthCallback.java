/*
 * Stand-in for the sign-in SDK: told the auth code the user's authorization gave, or why it
 * failed.
 */
package com.elbebex.sdk.assit;

public interface WkAuthCallback {
    void onSuccess(String data);

    void onFailed(String msg);
}
