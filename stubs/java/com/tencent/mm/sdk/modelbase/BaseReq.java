/*
 * Stand-in for the WeChat SDK's request base (not rebuilt).
 */
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
    public String transaction;
}
