/*
 * Stand-in for the WeChat SDK's answer (not rebuilt): errCode 0 is success.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
    }
}
