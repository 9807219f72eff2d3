/*
 * Starts a login through the SDK. If its app is installed a login request is sent; otherwise the
 * user goes to WebLoginActivity, and with no network the screen closes at once. The shared
 * FeedManager.fromSource and loginResult record where the login came from and how it ended, and
 * they drive the login, failure and cancel reports. The firstResume flag makes the activity finish
 * on any resume after the first, such as when the user comes back from the SDK app.
 */
package com.elbebex.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.belvodor.util.NetworkUtils;
import com.belvodor.util.CommonUtils;
import com.elbebex.sdk.openapi.IWkAPI;
import com.elbebex.sdk.openapi.WkAPIFactory;
import com.elbebex.sdk.openapi.WkSDKParams;
import com.elbebex.settings.Resources2;

public class LoginActivity extends Activity implements View.OnClickListener {
    public IWkAPI wkApi;

    boolean firstResume = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layouts.setting_login);
        findViewById(Resources2.Views.back_icon).setOnClickListener(this);
        wkApi = WkAPIFactory.createIWkAPI(this);
        initLogin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume follows onCreate; any later one means the user returned, so the
        // screen finishes.
        if (!firstResume) {
            finish();
        }
        firstResume = false;
    }

    private void initLogin() {
        // fromSource may be null or empty. Login events are reported only when it is non-empty.
        FeedManager.fromSource = getIntent().getStringExtra("fromSource");
        // -1 marks a login still in progress; this method later sets 0 for no network and 3 for
        // the web fallback.
        FeedManager.loginResult = -1;
        if (!TextUtils.isEmpty(FeedManager.fromSource)) {
            // report login
            FeedEventReporter.reportLogin(FeedManager.fromSource);
        }

        if (!NetworkUtils.isNetworkConnected(this)) {
            CommonUtils.showToast(getApplicationContext(), getString(Resources2.Strings.setting_no_net_to_use));
            FeedManager.loginResult = 0;
            if (!TextUtils.isEmpty(FeedManager.fromSource)) {
                // report login failure
                FeedEventReporter.reportLoginFail(FeedManager.fromSource);
            }
            finish();
        } else {
            WkSDKParams sdkParams = createSdkParams();
            if (wkApi.isWkAppInstalled()) {
                wkApi.sendReq(sdkParams);
            } else {
                // The value 3 keeps onDestroy from reporting a cancel, because the login continues
                // in WebLoginActivity.
                FeedManager.loginResult = 3;
                CommonUtils.startActivitySafely(this, new Intent(this, WebLoginActivity.class));
                finish();
            }
        }
    }

    public static WkSDKParams createSdkParams() {
        WkSDKParams params = new WkSDKParams("login");
        params.mAppId = "YOUR_APP_ID";
        params.mAppName = CoreApplication.getContext().getString(Resources2.Strings.app_name);
        // Asks for the USERINFO and MOBILE scopes in addition to BASE.
        params.mScope = "BASE,USERINFO,MOBILE";
        params.mPackageName = CoreApplication.getContext().getPackageName();
        params.mAppIcon = "http://static.example/toutiao/icon.png";

        return params;
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK API before the activity is torn down.
        wkApi.onRelease();
        super.onDestroy();
        // Only a login still at -1 counts as cancelled; results 0 and 3 were already handled in
        // initLogin.
        if (!TextUtils.isEmpty(FeedManager.fromSource) && FeedManager.loginResult == -1) {
            FeedEventReporter.reportLoginCancel(FeedManager.fromSource);
        }
        FeedManager.loginResult = -1;
    }

    @Override
    public void onClick(View v) {

        // Resources2's ids are no constants, so no switch can take them.
        if (v.getId() == Resources2.Views.back_icon) {
                this.finish();
        }

    }
}
