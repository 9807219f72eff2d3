package com.elbebex.webview.js.plugin.handler;

import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;

import com.belvodor.util.CommonUtils;
import com.elbebex.webview.WkWebView;

/**
 * A page's text message: in the messaging app for the user to send (with UI), or sent at once
 * (its answer: whether it went, false without the permission to send).
 */
public class SmsHandler {

    public interface SmsCallback {
        void onResult(Object data);
    }

    public void sendSmsWithUI(WkWebView webView, String recipients, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipients));
        intent.putExtra("sms_body", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonUtils.startActivitySafely(webView.getContext(), intent);
    }

    public void sendSms(WkWebView webView, String recipients, String text, SmsCallback callback) {
        boolean sent;
        try {
            SmsManager.getDefault().sendTextMessage(recipients, null, text, null, null);
            sent = true;
        } catch (Exception e) {
            com.belvodor.log.Logger.error(e);
            sent = false;
        }
        callback.onResult(sent);
    }
}
