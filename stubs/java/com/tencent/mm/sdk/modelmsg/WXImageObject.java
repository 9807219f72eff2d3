/*
 * Stand-in for the WeChat SDK's picture object (not rebuilt): the picture's file.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXImageObject {
    public String imagePath;
}
