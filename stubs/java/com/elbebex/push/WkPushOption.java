package com.elbebex.push;

/**
 * Stand-in for the outside push SDK's options (not rebuilt here): it keeps what the app sets.
 */
public class WkPushOption {

    String appId, aesiv, aeskey, md5key, channel, origChanId, dhid, uhid;

    public void setAppId(String v) {
        appId = v;
    }

    public void setAesiv(String v) {
        aesiv = v;
    }

    public void setAeskey(String v) {
        aeskey = v;
    }

    public void setMd5key(String v) {
        md5key = v;
    }

    public void setChannel(String v) {
        channel = v;
    }

    public void setOrigChanId(String v) {
        origChanId = v;
    }

    public void setDHID(String v) {
        dhid = v;
    }

    public void setUHID(String v) {
        uhid = v;
    }
}
