/*
 * Lets the user re-authenticate through the SDK's H5 authorization view before account deletion,
 * then checks that the authorized account matches the logged-in one. On authorization success the
 * auth code goes to verifyToken and the activity finishes at once. Verification therefore
 * completes in the background and starts DeleteAccountActivity from the application context.
 * FeedManager.loginResult is shared with other login screens: the auth callbacks set it to 2 or 0,
 * and onDestroy reads it to decide whether to report a cancelled login before resetting it to -1.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import belvodor.app.BaseActivity;

import com.belvodor.callback.ResultCallback;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.UserInfo;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.sdk.assit.WkAuthCallback;
import com.elbebex.sdk.openapi.WkAPIFactory;
import com.elbebex.sdk.openapi.WkH5AuthorView;
import com.elbebex.sdk.openapi.WkSDKParams;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.model.VerifyResult;
import com.elbebex.settings.task.VerifyAccountTask;

public class DeleteAccountWebLoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Resources2.Layouts.delete_acount_web_login);
        findViewById(Resources2.Views.back_icon).setOnClickListener(this);
        ((FrameLayout) findViewById(Resources2.Views.web_content)).addView(createAuthView());
    }

    /**
     * Builds the H5 view, registers it with the SDK params and wires its auth callback; onCreate
     * adds the returned view to the web_content frame.
     */
    private View createAuthView() {
        WkH5AuthorView authorView = WkAPIFactory.createH5View(this);
        authorView.registerApp(createSdkParams());
        authorView.setAuthorizationCallback(new WkAuthCallback() {
            @Override
            public void onSuccess(String authCode) {
                FeedManager.loginResult = 2;
                verifyToken(authCode);
                // finish() is called before verification completes, so the task's callback does
                // not use this activity's window and relies on application contexts.
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                FeedManager.loginResult = 0;
                CommonUtils.showToast(getApplicationContext(), "校验失败");
            }
        });
        return authorView;
    }

    public void verifyToken(String authCode) {
        new VerifyAccountTask(authCode, new ResultCallback() {
            @Override
            public void onResult(int code, String msg, Object result) {
                // Code 1 is the task's success case, and only then is result cast to VerifyResult.
                if (code == 1) {
                    VerifyResult mAuthResult = (VerifyResult)result;
                    VerifyResult.Account account = mAuthResult.getAccount();
                    if(!TextUtils.isEmpty(account.getToken())){
                        String accessToken = UserInfo.getToken(CoreApplication.getAppContext());
                        // Verification passes only when the token returned for the authorized
                        // account equals the token stored for the current user. The same token
                        // gives a success toast and DeleteAccountActivity; a different or empty
                        // token gives a failure toast.
                        if(account.getToken().equals(accessToken)){
                            CommonUtils.showToast(CoreApplication.getAppContext(), "验证成功");
                            // Started from the application context, which needs
                            // FLAG_ACTIVITY_NEW_TASK because it is not an activity.
                            getApplicationContext().startActivity(new Intent(DeleteAccountWebLoginActivity.this, DeleteAccountActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }else {
                            CommonUtils.showToast(CoreApplication.getAppContext(), "验证失败");
                        }
                    }else {
                        CommonUtils.showToast(CoreApplication.getAppContext(), "验证失败");
                    }
                } else {
                    // On a non-success code the failure toast appears only when loginSource is
                    // set.
                    if (!TextUtils.isEmpty(FeedManager.loginSource)) {
                        CommonUtils.showToast(getApplicationContext(), "验证失败");
                    }
                }
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Requests only the BASE scope, whereas LoginActivity also asks for the USERINFO and MOBILE
     * scopes.
     */
    public static WkSDKParams createSdkParams() {
        WkSDKParams params = new WkSDKParams("login");
        params.mAppId = "YOUR_APP_ID";
        params.mAppName = CoreApplication.getContext().getString(Resources2.Strings.app_name);
        params.mScope = "BASE";
        params.mPackageName = CoreApplication.getContext().getPackageName();
        params.mAppIcon = "http://static.example/toutiao/icon.png";

        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Worked case: a user who closes the screen without authorizing leaves loginResult at -1,
        // or at 3 if another screen set it, so a cancel is reported when loginSource is non-empty.
        // After onSuccess (2) or onFailed (0) nothing is reported.
        if ((FeedManager.loginResult == -1 || FeedManager.loginResult == 3) && !TextUtils.isEmpty(FeedManager.loginSource)) {
            // report login cancel
            FeedEventReporter.reportLoginCancel(FeedManager.loginSource);
        }
        // Reset so the next login screen starts from the neutral value -1.
        FeedManager.loginResult = -1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Resources2.Views.back_icon) {
            this.finish();
        }

    }
}
