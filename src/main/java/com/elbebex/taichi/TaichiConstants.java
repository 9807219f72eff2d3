/*
 * A static holder for the values TaichiApi.initialize stores, plus a refresh interval and a config
 * URL. describe renders the six stored values, appSecret included, as one string.
 */
package com.elbebex.taichi;

public class TaichiConstants {
    public static String appKey;
    public static String appSecret;
    public static String appId;
    public static String dhid;
    public static String channelId;
    public static String versionCode;
    /**
     * 15 × 60 × 1000 = 900,000 ms.
     */
    public static int refreshIntervalMs = 15 * 60 * 1000; // 15m
    public static String configUrl = "http://taichi.example/alps/fcompb.pgs"; 
    /**
     * Fields never assigned show as "null" in the result.
     */
    public static String describe() {
        return "TCConstants{" +
                "sAppKey='" + appKey + '\'' +
                ", sAppSecret='" + appSecret + '\'' +
                ", sAppID='" + appId + '\'' +
                ", sDHID='" + dhid + '\'' +
                ", sChannelID='" + channelId + '\'' +
                ", sVerCode='" + versionCode + '\'' +
                '}';
    }
}
