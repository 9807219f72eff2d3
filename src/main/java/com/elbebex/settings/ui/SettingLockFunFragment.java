/*
 * Shows the lock-screen preference screen inside a custom layout that has its own status bar
 * spacer and back button. It reports a lock-screen open or close event when the lock checkbox
 * changes. The inflated root view is cached when the view is recreated and is detached from its
 * old parent before reuse.
 */
package com.elbebex.settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import belvodor.app.FragmentActivity;
import belvodor.preference.CheckBoxPreference;
import belvodor.preference.Preference;

import com.belvodor.preference.PSPreferenceFragment;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.settings.Resources2;
import com.elbebex.settings.helper.SettingsUtil;

public class SettingLockFunFragment extends PSPreferenceFragment {
	private View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(Resources2.Ids.settings_lock_fun);
		CheckBoxPreference lockPreference = (CheckBoxPreference) findPreference("settings_pref_lock");
		lockPreference.setOnPreferenceChangeListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing the cached view requires removing it from its previous parent first, since a
		// view can have only one parent.
		if (rootView == null) {
			rootView = inflater.inflate(Resources2.Layouts.setting_lock_preference_list_fragment, container, false);
		} else {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The top bar is hidden here as well, so only this layout's header shows.
		setPanelVisibility(WINDOWS_PANEL_ACTION_TOP_BAR, View.GONE);
		View statusBar = view.findViewById(Resources2.Views.statusBar);
		// The spacer is sized to the status bar height. It is made visible only on supported
		// devices and otherwise keeps the visibility set in its layout.
		statusBar.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ScreenUtils.getStatusBarHeight()));
		if (SettingsUtil.isDeviceSupported()) {
			statusBar.setVisibility(View.VISIBLE);
		}
		view.findViewById(Resources2.Views.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back works only when mContext is a FragmentActivity. Otherwise the tap does
				// nothing.
				if (mContext instanceof FragmentActivity) {
					((FragmentActivity) mContext).onBackPressed();
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				// Removes every child of the container holding the cached root, so the next
				// onCreateView finds the root already detached.
				parent.removeAllViews();
			}
		}
	}

	/**
	 * Returns true after reporting for the lock key; any other key goes to the superclass.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		if ("settings_pref_lock".equals(key)) {
			boolean value = (Boolean) newValue;
			if (value) {
				FeedEventReporter.reportLScreenOpen();
			} else {
				FeedEventReporter.reportLScreenClose();
			}

		} else {
			return super.onPreferenceChange(preference, newValue);
		}
		return true;
	}
}
