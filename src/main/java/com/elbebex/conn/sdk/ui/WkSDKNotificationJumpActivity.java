/*
 * Routes a tapped notification or view to a screen. It reads the access point extra, records an
 * analytics event by source and clears the notification. It then starts the external app's main
 * activity when the checked package is installed, or WkSDKConnectActivity otherwise, and finishes
 * whether or not an access point was present. handleInnerJumpIntent is the static part that
 * WkSDKConnectActivity calls to auto-connect access points whose security is valid.
 */
package com.elbebex.conn.sdk.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elbebex.conn.sdk.util.ConnectionHelper;
import com.elbebex.conn.sdk.util.WifiAppUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.conn.sdk.security.ApSecurityChecker;
import com.belvodor.log.Logger;
import com.elbebex.core.model.WkAccessPoint;

import belvodor.app.BaseActivity;

public class WkSDKNotificationJumpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent it = getIntent();
		WkAccessPoint accesspoint = it.getParcelableExtra("extra_jump_connect_ap");

		if (null != accesspoint) {
			String source = it.getStringExtra("source");
			if (null != source) {
				if ("notify".equals(source)) {
					AnalyticsAgent.getInstance().onEvent("nearby_succonnot");
				} else if ("view".equals(source)) {
					AnalyticsAgent.getInstance().onEvent("nearby_succonview");
				}
			}
			ConnectionHelper.clearNotification();
			try {
				// If starting the chosen intent throws, the SDK screen is tried instead; a second
				// failure is only printed.
				startActivity(getJumpIntent(accesspoint));
			} catch (Exception e) {
				e.printStackTrace();
				try {
					startActivity(getSdkIntent(accesspoint));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		finish();
	}

	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
	 * caught and gives false. The name is trimmed first.
	 */
	public static boolean isPackageInstalled(Context context, String packageName) {
		boolean hasInstalled = false;
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName.trim(),
					0);
			if (packageInfo != null) {
				hasInstalled = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return hasInstalled;
	}

	private Intent getJumpIntent(WkAccessPoint accesspoint) {
		// The SDK screen is chosen only when the named package is absent.
		if (!isPackageInstalled(this, "com.snda.wifilocating")) {
			return getSdkIntent(accesspoint);
		}
		return getWifiKeyIntent(accesspoint);

	}

	private Intent getSdkIntent(WkAccessPoint accesspoint) {
		Logger.debug("getSdkIntent", new Object[0]);
		Intent intent = new Intent(WkSDKNotificationJumpActivity.this, WkSDKConnectActivity.class);
		// With SINGLE_TOP, an existing WkSDKConnectActivity at the top receives this through
		// onNewIntent instead of a new instance being created.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Bundle b = new Bundle();
		b.putParcelable("extra_jump_connect_ap", accesspoint);
		intent.putExtras(b);
		return intent;
	}

	/**
	 * Triggers auto-connect only when the intent carries an access point whose security passes
	 * ApSecurityChecker.isValid.
	 */
	public static void handleInnerJumpIntent(Intent intent) {
		Logger.debug("handSdkInnerJumpIntent", new Object[0]);
		if (intent != null) {
			WkAccessPoint ap = intent.getParcelableExtra("extra_jump_connect_ap");
			if (ap != null) {
				if (ApSecurityChecker.isValid(ap.getSecurity())) {
					// 自动尝试连接
					ConnectionHelper.autoConnect(ap);
				}
			}
		}
	}

	/**
	 * Carries no access point, only the "Connect" tab extra, so the external app opens on its
	 * connect tab without one.
	 */
	private Intent getWifiKeyIntent(WkAccessPoint accesspoint) {
		Logger.debug("getWifiKeyIntent", new Object[0]);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		ComponentName componentName = new ComponentName(WifiAppUtils.getWifiAppPackage(),
				"com.elbebex.launcher.ui.MainActivity");
		intent.setComponent(componentName);
		intent.putExtra("extra_jump_tab", "Connect");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}
}
