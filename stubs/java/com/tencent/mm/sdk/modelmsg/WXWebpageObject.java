/*
 * Stand-in for the WeChat SDK's link object (not rebuilt).
 */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
