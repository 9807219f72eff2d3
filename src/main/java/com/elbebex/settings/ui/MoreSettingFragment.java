/*
 * Builds a settings screen from a preference resource and fills in release info, app version,
 * cache size and a Wi-Fi link status. Cache size is measured on a background thread and posted as
 * a message to a main-thread handler, which writes it into the cache entry. A broadcast receiver,
 * registered at the end of onCreate and unregistered in onDestroy, updates the Wi-Fi entry on
 * network changes. Change and click callbacks report events and open other screens. Confirming the
 * clear-cache dialog deletes caches on a worker thread and stamps a clean time, which lets the
 * next size measurement skip walking directories for three minutes.
 */
package com.elbebex.settings.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import android.app.AlertDialog;
import belvodor.preference.CheckBoxPreference;
import belvodor.preference.ListPreference;
import belvodor.preference.Preference;
import belvodor.preference.PreferenceScreen;
import belvodor.preference.ValuePreference;

import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.belvodor.preference.PSPreferenceFragment;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.core.NotifyConfig;
import com.elbebex.core.cache.CoreCacheCleaner;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.CacheCleaner;
import com.elbebex.settings.helper.CacheHelper;
import com.elbebex.settings.helper.CleanTimeConfig;
import com.elbebex.settings.helper.FileSizeFormatter;
import com.elbebex.settings.preference.ProtocalPreference;
import com.elbebex.taichi.TaichiApi;

import java.io.File;

public class MoreSettingFragment extends PSPreferenceFragment {

	/**
	 * Entry showing the version name; a click on it starts the update check.
	 */
	private ValuePreference updatePreference;
	/**
	 * Entry showing the cache size. The main handler writes the measured size into it, and the
	 * clear-cache handler writes "0B" after a successful clean.
	 */
	private ValuePreference cachePreference;
	/**
	 * Wi-Fi link entry. It is removed from the screen in onCreate, but the field keeps the
	 * reference, so the receiver still sets its value.
	 */
	private ValuePreference wifiLinkPreference;
	/**
	 * Created once and reused by registerWifiReceiver; its null check also decides whether
	 * onDestroy tries to unregister.
	 */
	private BroadcastReceiver wifiStateReceiver;
	/**
	 * A compile-time constant, which is what lets it serve as a case label in the handler's
	 * switch.
	 */
	private final int msgWhat = 0;

	/**
	 * Receives only NETWORK_STATE_CHANGED_ACTION, the one action registerWifiReceiver adds to its
	 * filter.
	 */
	private class WifiStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (wifiLinkPreference == null) {
				return;
			}
			String action = intent.getAction();
			if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
				NetworkInfo info = intent
						.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
				// A connected Wi-Fi network sets the connected text. A connected network of
				// another type leaves the value unchanged.
				if (info != null && info.isConnected()) {
					if (info.getType() == ConnectivityManager.TYPE_WIFI) {

						wifiLinkPreference.setValue(getResources().getString(
								Resources2.Strings.wifilink_y));
					}
				} else if (info != null
						&& info.getType() == ConnectivityManager.TYPE_WIFI) {
					if (info != null
							&& info.getType() == ConnectivityManager.TYPE_WIFI) {
						NetworkInfo.State state = info.getState();
						// Only the DISCONNECTED state writes the not-connected text; transitional
						// states such as CONNECTING or DISCONNECTING keep the last value.
						if (state == NetworkInfo.State.DISCONNECTED) {
							wifiLinkPreference.setValue(getResources().getString(
									Resources2.Strings.wifilink_n));
						}
					}
				}
			}
		}
	};

	/**
	 * Created with no Looper argument, so it binds to the Looper of the thread that constructs the
	 * fragment. showCacheSize posts here from the measuring thread, so setValue runs on that
	 * thread and not on the worker.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case msgWhat:
				if (cachePreference != null) {
					// String.valueOf turns the size string in msg.obj into the shown value; a null
					// obj would show the text "null".
					cachePreference.setValue(String.valueOf(msg.obj));
				}
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findPreference below casts its result and calls it directly. Each key must
		// therefore exist in this resource with the matching preference type, or onCreate throws.
		addPreferencesFromResource(Resources2.Ids.settings_more);

		String versionName = CoreApplication.getVersionName();
		int versionCode = CoreApplication.getVersionCode();
		String dhid = CoreApplication.getDeviceInfo().getDhid();
		ProtocalPreference protocalPreference = (ProtocalPreference) findPreference(
				"settings_pref_protocal");
		// With version name 1.2, code 15 and dhid abc, the text reads "v1.2 Build 15_abc".
		protocalPreference.setReleaseInfo("v" + versionName + " Build "
				+ versionCode + "_" + dhid);

		wifiLinkPreference = (ValuePreference) findPreference("settings_pref_wifilink");
		wifiLinkPreference.setValue(getResources().getString(
				Resources2.Strings.wifilink_n));
		// The entry is given the not-connected text and then taken off the screen.
		removePreference(wifiLinkPreference);

		cachePreference = (ValuePreference) findPreference("settings_pref_clear_cache");
		// Stays blank until the measuring thread started next reports a size through the handler.
		cachePreference.setValue("");
		// Measuring walks whole directories, so it runs off the main thread; the result comes back
		// only through showCacheSize.
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				calculateCacheSize();
			}
		});
		thread.start();

		updatePreference = (ValuePreference) findPreference("settings_pref_update");
		updatePreference.setValue(versionName);

		CheckBoxPreference notifyPreference = (CheckBoxPreference) findPreference(
				"settings_pref_notify");
		// The fragment is the listener, so a toggle reaches onPreferenceChange, which saves the
		// setting through NotifyConfig and then reports an allow or disallow push event.
		notifyPreference.setOnPreferenceChangeListener(this);

		CheckBoxPreference exitPreferenceCheckBox = (CheckBoxPreference) findPreference(
				"settings_exit_dlg");
		exitPreferenceCheckBox.setOnPreferenceChangeListener(this);
		// The exit-dialog checkbox stays only when the exitTip config is true; true is passed as
		// the default when the key is absent.
		if (!ConfigReader.getInstance().getBoolean("exitTip",
				true)) {
			removePreference(exitPreferenceCheckBox);
		}

		// Auto play video
		CheckBoxPreference autoPlayPreferenceCheckBox = (CheckBoxPreference) findPreference(
				"settings_video_auto_play");
		autoPlayPreferenceCheckBox.setOnPreferenceChangeListener(this);
		// isAutoPlayEnabled is true unless the experiment value is "B", so the checkbox is removed
		// in every other case, including the empty default.
		if (isAutoPlayEnabled()) {
			removePreference(autoPlayPreferenceCheckBox);
		}

		ListPreference videoPreference = (ListPreference) findPreference(
				"settings_pref_load_video");
		// onPreferenceChange reports a new list value as a RemindSet event.
		videoPreference.setOnPreferenceChangeListener(this);

		Preference lockTestPre = findPreference("settings_pref_lock_set");
		// The lock entry stays only when CoreApplication.isLockExpired() returns true.
		if (!CoreApplication.isLockExpired()) {
			removePreference(lockTestPre);
		}

		// Registered last, after every lookup; onDestroy does the matching unregister.
		registerWifiReceiver();
	}

	private boolean isAutoPlayEnabled() {
		// The experiment read falls back to the empty string, which is not "B", so this returns
		// true when no value is set.
		return !"B".equals(TaichiApi.getStringExp("V1_LSTT_45337", ""));
	}

	/**
	 * Runs on the worker thread started in onCreate. It sums the sizes of the files directory, the
	 * cache directory and, from FROYO on, the external cache directory, then hands the formatted
	 * total to showCacheSize.
	 */
	private void calculateCacheSize() {
		String formatStr = "0KB";
		long cleanTime = CleanTimeConfig.getCleanTime();
		long currentTime = System.currentTimeMillis();
		// skip recalculation within three minutes of the last clean
		if ((currentTime - cleanTime) < 3 * 60 * 1000) {
			// For example, a clean stamped 120000 ms ago is under the 180000 ms limit, so "0KB" is
			// shown without walking any directory.
			showCacheSize(formatStr);
			return;
		}
		File filesDirectory = CoreApplication.getDeviceInfo().getFilesDirectory();
		File cacheDirectory = CoreApplication.getAppContext()
				.getCacheDir();
		long cacheSize = 0;
		cacheSize = cacheSize + FileSizeFormatter.getDirSize(filesDirectory);
		cacheSize = cacheSize + FileSizeFormatter.getDirSize(cacheDirectory);
		if (isSdkAtLeast(android.os.Build.VERSION_CODES.FROYO)) {
			cacheSize = cacheSize
					+ FileSizeFormatter.getDirSize(CacheHelper
							.getExternalCacheDir(CoreApplication
									.getAppContext()));
		}
		// A zero total keeps the "0KB" text instead of formatting zero.
		if (cacheSize > 0) {
			formatStr = FileSizeFormatter.formatSize(cacheSize);
		}
		showCacheSize(formatStr);
	}

	/**
	 * Wraps the size in a message whose what is msgWhat and sends it to handler, which applies it
	 * on the handler's thread.
	 */
	public void showCacheSize(String size) {
		Message msg = new Message();
		msg.what = msgWhat;
		msg.obj = size;

		handler.sendMessage(msg);
	}

	public static boolean isSdkAtLeast(int sdkVersion) {
		return android.os.Build.VERSION.SDK_INT >= sdkVersion;
	}

	/**
	 * Returns true to accept the new value for the four keys handled here; any other key goes to
	 * the superclass. Checkbox keys cast newValue to Boolean, so those keys must be bound to
	 * checkbox preferences.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		if ("settings_pref_notify".equals(key)) {
			boolean value = (Boolean) newValue;
			NotifyConfig.setNotifyEnabled(getActivity(), value);
			if (value) {
				FeedEventReporter.reportAllowPush();
			} else {
				FeedEventReporter.reportDisallowPush();
			}
		} else if ("settings_exit_dlg".equals(key)) {
			boolean value = (Boolean) newValue;
			if (value) {
				FeedEventReporter.reportAllowBackTip();
			} else {
				FeedEventReporter.reportDisallowBackTip();
			}
		} else if ("settings_pref_load_video".equals(key)) {
			// Concatenating with "" turns the chosen list value into the event label; a null value
			// becomes "null".
			AnalyticsAgent.getInstance().onEvent("RemindSet",
					"" + newValue);
		} else if ("settings_video_auto_play".equals(key)) {
			boolean value = (Boolean) newValue;
			if (value) {
				FeedEventReporter
						.reportSourceEvent("AllowWifiAutoPlay");
			} else {
				FeedEventReporter.reportSourceEvent("DisallowAutoPlay");
			}

		} else {
			return super.onPreferenceChange(preference, newValue);
		}
		return true;
	}

	/**
	 * Returns true for the keys handled here, which marks the click as consumed; any other key
	 * goes to the superclass.
	 */
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		String key = preference.getKey();
		if ("settings_pref_update".equals(key)) {
			FeedEventReporter.reportVersion();
			checkUpdate();
		} else if ("settings_pref_clear_cache".equals(key)) {
			FeedEventReporter.reportClean();
			showClearCacheDialog();
		} else if ("settings_pref_wifilink".equals(key)) {
			Intent wklinkIntent = new Intent("wifi.sdk.connact");
			wklinkIntent.setPackage(getAttachActivity().getPackageName());
			// resolveActivity is checked first, so startActivity runs only when an activity in
			// this package answers the action, which avoids ActivityNotFoundException. The event
			// is reported either way.
			ResolveInfo resolveInfo = getPackageManager().resolveActivity(wklinkIntent,
					PackageManager.MATCH_DEFAULT_ONLY);
			if (resolveInfo != null) {
				startActivity(wklinkIntent);
			}
			FeedEventReporter.reportWifiKeySdk();
		} else if ("settings_pref_download".equals(key)) {
			Intent downloadIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("wkapp://downloadui"));
			downloadIntent.setPackage(mContext.getPackageName());
			CommonUtils.startActivitySafely(mContext, downloadIntent);
		} else if ("settings_pref_permission".equals(key)) {
			Intent permissionIntent = new Intent(mContext,
					PermissionCenterActivity.class);
			permissionIntent.setPackage(mContext.getPackageName());
			CommonUtils.startActivitySafely(mContext, permissionIntent);
		} else if ("settings_pref_lock_set".equals(key)) {
			Intent lockIntent = new Intent("wifi.intent.action.SETTING_LOCK_FUN");
			lockIntent.setPackage(mContext.getPackageName());
			CommonUtils.startActivitySafely(mContext, lockIntent);
		} else if ("settings_about_app".equals(key)) {
			Intent aboutIntent = new Intent(mContext, AboutAppActivity.class);
			// FLAG_ACTIVITY_NEW_TASK is added here and on no other intent in this method.
			aboutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CommonUtils.startActivitySafely(mContext, aboutIntent);
		} else {
			return super.onPreferenceTreeClick(preferenceScreen, preference);
		}
		return true;
	}

	/**
	 * Returns early when detached, since the dialog needs an activity. Cancel dismisses the dialog
	 * and reports; confirm starts clearing and reports.
	 */
	private void showClearCacheDialog() {
		if (this.getActivity() == null) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
		builder.setTitle("提示");
		builder.setMessage(this.getString(Resources2.Strings.settings_confirm_clear));
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dialog != null) {
					dialog.dismiss();
				}
				FeedEventReporter.reportCleanCancel();
			}
		});
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Clearing starts before the event is reported; the result arrives later as a
				// toast.
				startClearCache();

				FeedEventReporter.reportCleanYes();
			}
		});
		builder.show();
	}

	private void startClearCache() {
		// Built on the calling thread, which is the dialog click on the main thread, so the result
		// is handled there. A what of 1 means success; any other value, including the -1 set on an
		// exception, shows the failure toast.
		final Handler clearCacheHandler = new Handler() {
			public void handleMessage(final Message msg) {
				switch (msg.what) {
				case 1:
					// The time is stamped here, only on success, which is what makes a
					// calculateCacheSize call in the next three minutes show "0KB".
					CleanTimeConfig.setCleanTime(System.currentTimeMillis());
					cachePreference.setValue("0B");
					CommonUtils.showToast(CoreApplication.getAppContext(),
							"缓存已清理完成");
					break;
				default:
					CommonUtils.showToast(CoreApplication.getAppContext(),
							"缓存清理失败");
					break;
				}
			}
		};
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message msg = new Message();
				try {
					clearCacheFiles();
					msg.what = 1;
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception from clearCacheFiles becomes a what of -1, so the handler gets
					// exactly one message per run.
					msg.what = -1;
				}
				clearCacheHandler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Runs on the worker thread. It clears the app cache, then the external cache directory on
	 * FROYO and later, then the core cache. An exception in any step stops the steps after it and
	 * is caught in startClearCache.
	 */
	public void clearCacheFiles() {
		CacheCleaner.clearCache(CoreApplication.getAppContext());
		if (isSdkAtLeast(android.os.Build.VERSION_CODES.FROYO)) {
			CacheCleaner.clearCache(CacheHelper
					.getExternalCacheDir(CoreApplication.getAppContext()));
		}
		CoreCacheCleaner
				.clear(CoreApplication.getAppContext());

	}

	/**
	 * Does nothing when detached. Without a network connection it shows an info dialog whose
	 * single button only dismisses it; with a connection it opens the upgrade screen.
	 */
	private void checkUpdate() {
		if (getActivity() == null) {
			return;
		}
		if (!NetworkUtils.isNetworkConnected(getActivity()
				.getApplicationContext())) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setTitle("提示");
			builder.setMessage(
					getActivity().getString(
							Resources2.Strings.setting_no_net_to_use));
			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (dialog != null) {
						dialog.dismiss();
					}
				}
			});
			builder.show();
		} else {

			openUpgradeActivity();
		}
	}

	private void openUpgradeActivity() {
		Intent intent = new Intent();
		// The target is named by a class-name string, so an activity with that name must exist in
		// the installed app, or startActivity throws.
		intent.setClassName(getActivity(),
				"com.elbebex.launcher.upgrade.CheckUpgradeActivity");
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register at the end of onCreate.
		unregisterWifiReceiver();
	}

	private void registerWifiReceiver() {
		if (wifiStateReceiver == null) {
			wifiStateReceiver = new WifiStateReceiver();
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		// Registered on the attached activity, so unregisterWifiReceiver must unregister through
		// the same activity.
		getAttachActivity().registerReceiver(wifiStateReceiver, intentFilter);
	}

	private void unregisterWifiReceiver() {
		// Unregistering a receiver that is not registered throws IllegalArgumentException; the
		// catch logs that error and ignores it.
		if (wifiStateReceiver != null && getAttachActivity() != null) {
			try {
				getAttachActivity().unregisterReceiver(wifiStateReceiver);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
	}
}
