package com.elbebex.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvodor.a.j;
import com.belvodor.b.a;
import com.elbebex.core.AccountHelper;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.model.AccountInfo;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.sdk.stub.WkSDKResp;
import com.elbebex.settings.manager.SettingsManager;
import com.elbebex.settings.model.LoginResponse;
import com.elbebex.settings.task.LoginTask;

public class WkEntryActivity extends Activity {
    private String authData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        handleIntent(intent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        FeedManager.loginState = 1;
        WkSDKResp resp = WkSDKResp.decode(intent);
        if (resp == null) {
            return;
        }
        if ("login".equals(resp.mWhat)) {
            // 授权代码
            if (resp.mData != null && resp.mData.length() > 10) {
                authData = resp.mData;
                startLogin(authData);
            } else {
                if (!TextUtils.isEmpty(FeedManager.authData)) {
                    FeedEventReporter
                            .reportLoginFail(FeedManager.authData);
                }

                j.a(getApplicationContext(), "登录失败，请重试");
            }
        }
    }

    public static void startLogin(String data) {
        LoginTask loginTask = new LoginTask(data, new a() {
            @Override
            public void a(int resultCode, String message, Object result) {
                if (resultCode == 1) {// 登录成功
                    LoginResponse response = (LoginResponse) result;
                    LoginResponse.LoginResult loginResult = response.getResult();

                    if (!TextUtils.isEmpty(loginResult.getSessionId())) {
                        AccountHelper.saveSessionId(CoreApplication.getAppContext(),
                                loginResult.getSessionId());
                    }

                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.userId = loginResult.getUserId();
                    accountInfo.nickname = loginResult.getNickname();
                    accountInfo.avatarUrl = loginResult.getAvatarUrl();
                    accountInfo.phone = loginResult.getPhone();
                    CoreApplication.getDeviceInfo().setAccountInfo(accountInfo);

                    SettingsManager.getInstance().setLoginType(0);
                    FeedManager.refreshAfterLogin();

                    if (!TextUtils.isEmpty(FeedManager.authData)) {
                        FeedEventReporter
                                .reportLoginSucc(FeedManager.authData);
                    }
                    com.belvodor.e.a.a(158020101);
                } else {
                    if (!TextUtils.isEmpty(FeedManager.authData)) {
                        FeedEventReporter
                                .reportLoginFail(FeedManager.authData);
                    }
                }
            }
        });
        loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
