/*
 * Shows a permission-center preference screen with three permission checkboxes and an about entry.
 * Toggling any checkbox sends the user to system settings. Turning a box on calls
 * PermissionHelper.openAppSettings, and turning it off opens this app's details page. Only the
 * location checkbox is seeded from the real permission state, once per create.
 */
package com.elbebex.settings.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import belvodor.preference.CheckBoxPreference;
import belvodor.preference.Preference;
import belvodor.preference.PreferenceScreen;
import belvodor.preference.ValuePreference;

import com.belvodor.preference.PSPreferenceFragment;
import com.belvodor.util.CommonUtils;
import com.elbebex.settings.Resources2;
import com.zennora.news.PermissionHelper;

public class PermissionSettingFragment extends PSPreferenceFragment {

	CheckBoxPreference storePreference;
	CheckBoxPreference locationPreference;
	CheckBoxPreference devicePreference;
	private ValuePreference valuePreference;
	/**
	 * A constant, so it can serve as a case label in the handler's switch.
	 */
	private final int msgWhat = 0;

	/**
	 * Writes the object of a message whose what is 0 into valuePreference when that field is set;
	 * otherwise the null check skips the write.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case msgWhat:
				if (valuePreference != null) {
					valuePreference.setValue(String.valueOf(msg.obj));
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
		// Each key looked up below must exist in this resource as a checkbox, or the cast or the
		// listener call throws.
		addPreferencesFromResource(Resources2.Ids.settings_permission);

		storePreference = (CheckBoxPreference) findPreference("settings_permission_store");
		storePreference.setOnPreferenceChangeListener(this);

		locationPreference = (CheckBoxPreference) findPreference(
				"settings_permission_location");
		locationPreference.setOnPreferenceChangeListener(this);
		// The location box reflects the actual permission state on every create.
		locationPreference.setChecked(PermissionHelper.hasPermissions(getAttachActivity(),
				Manifest.permission.ACCESS_FINE_LOCATION));

		devicePreference = (CheckBoxPreference) findPreference("settings_permission_device");
		devicePreference.setOnPreferenceChangeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (PermissionHelper.hasPermissions(getAttachActivity(),
				Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			// do nothing
		}
	}

	/**
	 * Opens the system app-details screen for the given context's package through a package: URI.
	 * If starting it throws, the exception is printed and swallowed.
	 */
	public static void openAppDetails(Context context) {
		Intent intent;
		intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", context.getPackageName(), null));
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true for the three checkbox keys, so a box takes the new value at once, whatever the
	 * user then does in system settings. Any other key goes to the superclass.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		if ("settings_permission_store".equals(key)) {
			boolean value = (Boolean) newValue;
			if (value) {
				PermissionHelper.openAppSettings(getAttachActivity());
			} else {
				openAppDetails(getAttachActivity());
			}
		} else if ("settings_permission_location".equals(key)) {
			boolean value = (Boolean) newValue;
			if (value) {
				PermissionHelper.openAppSettings(getAttachActivity());
			} else {
				openAppDetails(getAttachActivity());
			}
		} else if ("settings_permission_device".equals(key)) {
			boolean value = (Boolean) newValue;
			if (value) {
				PermissionHelper.openAppSettings(getAttachActivity());
			} else {
				openAppDetails(getAttachActivity());
			}
		} else {
			return super.onPreferenceChange(preference, newValue);
		}
		return true;
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		String key = preference.getKey();
		// Launched with FLAG_ACTIVITY_NEW_TASK; returning true marks the click as handled.
		if ("settings_about_app".equals(key)) {
			Intent aboutIntent = new Intent(mContext, AboutAppActivity.class);
			aboutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			CommonUtils.startActivitySafely(mContext, aboutIntent);
		} else {
			return super.onPreferenceTreeClick(preferenceScreen, preference);
		}
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
