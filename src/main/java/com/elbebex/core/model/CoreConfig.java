package com.elbebex.core.model;

/**
 * The app's build-time identity for its servers: app id, install channel and the key of the
 * request signature. CoreConfigProvider reads it from the manifest.
 */
public class CoreConfig {

    public String appId;
    public String channel;
    public String signKey;
    public String aesIv;
    public String aesKey;
    public String md5Key;
}
