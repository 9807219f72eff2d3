/*
 * Hosts the SDK's H5 authorization view and turns its result into an app login. On success it sets
 * FeedManager.loginResult to 2, passes the returned data to WkEntryActivity.startLogin, and
 * finishes. On failure it sets loginResult to 0, shows a toast, and reports a failure for the
 * current fromSource, while the screen stays open for another try. When the activity is destroyed,
 * a loginResult of -1 or 3 is reported as a cancel, and the value is then reset to -1.
 */
package com.elbebex.settings.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import belvodor.app.BaseActivity;

import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.sdk.assit.WkAuthCallback;
import com.elbebex.sdk.openapi.WkAPIFactory;
import com.elbebex.sdk.openapi.WkH5AuthorView;
import com.elbebex.sdk.openapi.WkSDKParams;
import com.elbebex.settings.Resources2;

/**
 * H5登录页面
 */
public class WebLoginActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide the back_icon and web_content views used below.
		setContentView(Resources2.Layouts.web_login);

		findViewById(Resources2.Views.back_icon).setOnClickListener(this);

		FrameLayout container = (FrameLayout) findViewById(Resources2.Views.web_content);
		View view = createAuthView();
		container.addView(view);
	}

	/**
	 * The SDK params are registered before the callback is set, and both happen before the view is
	 * added to the container.
	 */
	private View createAuthView() {
		WkH5AuthorView authView = WkAPIFactory.createH5View(this);
		WkSDKParams params = createSdkParams();
		// 调用注册方法
		authView.registerApp(params);
		// 设置授权回调
		authView.setAuthorizationCallback(new WkAuthCallback() {

			@Override
			public void onSuccess(String data) {
				// 2 marks success. onDestroy does not treat it as a cancel.
				FeedManager.loginResult = 2;
				// The same static login path that WkEntryActivity uses for SDK responses.
				WkEntryActivity.startLogin(data);
				finish();
			}

			@Override
			public void onFailed(String msg) {
				// Unlike success, failure does not finish the activity, so the user can retry in
				// the same view.
				FeedManager.loginResult = 0;
				CommonUtils.showToast(getApplicationContext(), "登录失败");

				if (!TextUtils.isEmpty(FeedManager.fromSource)) {
					FeedEventReporter
							.reportLoginFail(FeedManager.fromSource);
				}
			}
		});
		return authView;
	}

	/**
	 * Static, and built from the application context rather than this activity, so it can be
	 * called without an instance.
	 */
	public static WkSDKParams createSdkParams() {
		WkSDKParams params = new WkSDKParams("login");
		// 应用id
		params.mAppId = "YOUR_APP_ID";
		// 应用名称
		params.mAppName = CoreApplication.getContext().getString(Resources2.Strings.app_name);
		// 权限范围
		params.mScope = "BASE";
		params.mPackageName = CoreApplication.getContext().getPackageName();
		// 应用图标地址
		params.mAppIcon = "http://static.example/toutiao/icon.png";
		return params;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only -1 and 3 count as cancel. The values 0, 1 and 2, set by the failure, SDK-entry and
		// success paths, produce no cancel report.
		if ((FeedManager.loginResult == -1 || FeedManager.loginResult == 3)
				&& !TextUtils.isEmpty(FeedManager.fromSource)) {
			FeedEventReporter
					.reportLoginCancel(FeedManager.fromSource);
		}
		// Resetting to -1 means the next login flow starts in the cancel state unless something
		// updates it.
		FeedManager.loginResult = -1;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == Resources2.Views.back_icon) {
			finish();
		}
	}

}
