/*
 * Stand-in for the WeChat SDK's API object (not rebuilt): isWXAppInstalled asks the device,
 * sendReq hands a share to the WeChat app (a plain send intent with the message's title,
 * description and link, or its picture), handleIntent reads WeChat's answer (extra "_wxapi_baseresp_errcode")
 * and hands it to the handler.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

public class IWXAPI {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;
    private final String appId;

    IWXAPI(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** False when WeChat is not installed or the request is not a share. */
    public boolean sendReq(BaseReq req) {
        if (!isWXAppInstalled() || !(req instanceof SendMessageToWX.Req)) {
            return false;
        }
        SendMessageToWX.Req share = (SendMessageToWX.Req) req;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(WECHAT_PACKAGE);
        intent.setType("text/plain");
        if (share.message.mediaObject instanceof WXImageObject) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM,
                    android.net.Uri.fromFile(new java.io.File(((WXImageObject) share.message.mediaObject).imagePath)));
        }
        String link = share.message.mediaObject instanceof WXWebpageObject
                ? ((WXWebpageObject) share.message.mediaObject).webpageUrl : null;
        intent.putExtra(Intent.EXTRA_SUBJECT, share.message.title);
        intent.putExtra(Intent.EXTRA_TEXT, link == null ? share.message.title : share.message.title + " " + link);
        intent.putExtra("_wxapi_appid", appId);
        intent.putExtra("_wxapi_transaction", share.transaction);
        intent.putExtra("_wxapi_scene", share.scene);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** False when the intent carries no answer of WeChat's. */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra("_wxapi_baseresp_errcode")) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
        handler.onResp(resp);
        return true;
    }
}
