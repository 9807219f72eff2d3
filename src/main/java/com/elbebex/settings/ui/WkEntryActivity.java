/*
 * Receives SDK response intents and turns a "login" response into an app login. It first sets
 * FeedManager.loginResult to 1 and decodes the response. Login data longer than ten characters
 * goes to startLogin. Shorter or missing data leads to a failure report and a toast. The activity
 * has no UI and finishes right after handling its first intent. The static startLogin is shared
 * with WebLoginActivity. It runs LoginTask; on success it saves the account, sets login type 0,
 * refreshes the feed, reports success and dispatches a message; on any other result it reports
 * failure.
 */
package com.elbebex.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvodor.util.CommonUtils;
import com.belvodor.core.Callback;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.model.AccountInfo;
import com.belvodor.msg.MsgDispatcher;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.sdk.stub.WkSDKResp;
import com.elbebex.settings.manager.SettingsManager;
import com.elbebex.settings.model.LoginResponse;
import com.elbebex.settings.task.LoginTask;

public class WkEntryActivity extends Activity {
    /**
     * Last accepted login data. Only assigned, never read back within this class.
     */
    private String authData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        handleIntent(intent);
        // Finishes right away, so the activity exists only to handle the incoming intent.
        finish();
    }

    /**
     * Called when an existing instance is reused. The intent is handled the same way, without an
     * explicit finish here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Set before decoding, so even an undecodable intent leaves loginResult at 1, which
        // WebLoginActivity's onDestroy does not report as a cancel.
        FeedManager.loginResult = 1;
        WkSDKResp resp = WkSDKResp.decode(intent);
        // A null decode ends handling with no report and no toast.
        if (resp == null) {
            return;
        }
        // Responses whose mWhat is anything other than "login" are ignored.
        if ("login".equals(resp.mWhat)) {
            // 授权代码
            if (resp.mData != null && resp.mData.length() > 10) {
                authData = resp.mData;
                startLogin(authData);
            } else {
                if (!TextUtils.isEmpty(FeedManager.fromSource)) {
                    FeedEventReporter
                            .reportLoginFail(FeedManager.fromSource);
                }

                CommonUtils.showToast(getApplicationContext(), "登录失败，请重试");
            }
        }
    }

    public static void startLogin(String data) {
        // The callback's resultCode 1 means success. Any other code is a failure.
        LoginTask loginTask = new LoginTask(data, new Callback() {
            @Override
            public void run(int resultCode, String message, Object result) {
                if (resultCode == 1) {// 登录成功
                    // The result is cast without checks, so a success callback must carry a
                    // LoginResponse with a non-null result.
                    LoginResponse response = (LoginResponse) result;
                    LoginResponse.LoginResult loginResult = response.getResult();

                    AccountInfo accountInfo = new AccountInfo();
                    // With an empty session id the token field keeps its default value.
                    if (!TextUtils.isEmpty(loginResult.getSessionId())) {
                        // the session is the account's token on the app's requests
                        accountInfo.token = loginResult.getSessionId();
                    }

                    accountInfo.userId = loginResult.getUserId();
                    accountInfo.nickName = loginResult.getNickname();
                    accountInfo.avatar = loginResult.getAvatarUrl();
                    accountInfo.mobile = loginResult.getPhone();
                    // The account is saved before the feed is refreshed.
                    CoreApplication.getDeviceInfo().saveAccountInfo(accountInfo);

                    SettingsManager.getInstance().setLoginType(0);
                    FeedManager.refreshAfterLogin();

                    if (!TextUtils.isEmpty(FeedManager.fromSource)) {
                        FeedEventReporter
                                .reportLoginSucc(FeedManager.fromSource);
                    }
                    // Sent only on success, after the account is saved and the feed refresh has
                    // started.
                    MsgDispatcher.dispatch(158020101);
                } else {
                    if (!TextUtils.isEmpty(FeedManager.fromSource)) {
                        FeedEventReporter
                                .reportLoginFail(FeedManager.fromSource);
                    }
                }
            }
        });
        // Runs on AsyncTask's thread pool executor rather than the serial default.
        loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
