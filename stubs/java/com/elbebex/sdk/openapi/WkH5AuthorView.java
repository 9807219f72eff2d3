/*
 * Stand-in for the sign-in SDK's web authorization view (a service that is not rebuilt): the user
 * enters the phone number of an account and authorizes; the sign-in service (the stand-in server's
 * /sdk/authorize on the app host) gives back an auth code for that account, or refuses.
 */
package com.elbebex.sdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.core.ServerRequest;
import com.elbebex.sdk.assit.WkAuthCallback;
import com.raltarel.feed.FeedHosts;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class WkH5AuthorView extends LinearLayout {
    private final EditText phoneEdit;
    private WkSDKParams params;
    private WkAuthCallback callback;

    WkH5AuthorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("账号授权登录");
        title.setTextSize(18);
        addView(title);
        phoneEdit = new EditText(context);
        phoneEdit.setHint("手机号");
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(phoneEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Button authorize = new Button(context);
        authorize.setText("授权并登录");
        authorize.setOnClickListener(v -> authorize(phoneEdit.getText().toString().trim()));
        addView(authorize, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void registerApp(WkSDKParams params) {
        this.params = params;
    }

    public void setAuthorizationCallback(WkAuthCallback callback) {
        this.callback = callback;
    }

    private void authorize(final String mobile) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String code = null;
            String error = "授权失败";
            try {
                Map<String, String> form = new HashMap<String, String>();
                form.put("mobile", mobile);
                form.put("appId", params != null ? params.mAppId : "");
                String body = ServerRequest.post(FeedHosts.getFeedAppHost() + "/sdk/authorize", form);
                JSONObject answer = body != null ? new JSONObject(body) : null;
                if (answer != null && answer.optInt("retCd", -1) == 0) {
                    code = answer.optString("code");
                } else if (answer != null) {
                    error = answer.optString("retMsg", error);
                }
            } catch (Exception e) {
                error = String.valueOf(e);
            }
            final String result = code;
            final String failure = error;
            main.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(failure);
                }
            });
        }).start();
    }
}
