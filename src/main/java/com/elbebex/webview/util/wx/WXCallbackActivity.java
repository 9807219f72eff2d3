/*
 * Receives results from the WeChat SDK: the SDK's intent arrives wrapped in the "wxintent" extra
 * and goes to IWXAPI.handleIntent, with this activity as the handler. A response's errCode is
 * passed to the static callback. That callback has to be set through setCallback before the round
 * trip, and it stays set across activity instances. The activity finishes after any request or
 * response.
 */
package com.elbebex.webview.util.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private static RespCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent wxIntent = (Intent) getIntent().getParcelableExtra("wxintent");
        wxApi = WXAPIFactory.createWXAPI(this,
                "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(wxIntent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A reused instance handles the newly wrapped intent, then closes even if no handler
        // callback has run.
        wxApi.handleIntent((Intent) intent.getParcelableExtra("wxintent"), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (callback != null) {
            callback.onResult(baseResp.errCode);
        }
        finish();
    }

    public static void setCallback(RespCallback respCallback) {
        WXCallbackActivity.callback = respCallback;
    }

    public interface RespCallback {
        void onResult(int respCode);
    }
}
