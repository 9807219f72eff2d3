package com.linksure.tt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.belvodor.msg.MsgDispatcher;
import com.elbebex.webview.util.wx.WXCallbackActivity;

/**
 * Where WeChat answers the app (the WeChat SDK's PACKAGE.wxapi.WXEntryActivity): its intent goes
 * on as message 158000301 (data "arg3": the intent, as the sign-in reward's share waits for it)
 * and to WXCallbackActivity (extra "wxintent"), which hands the answer's code to its callback.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = getIntent();
        Bundle data = new Bundle();
        data.putParcelable("arg3", answer);
        Message msg = Message.obtain(null, 158000301);
        msg.setData(data);
        MsgDispatcher.getInstance().dispatch(msg);
        startActivity(new Intent(this, WXCallbackActivity.class).putExtra("wxintent", answer));
        finish();
    }
}
