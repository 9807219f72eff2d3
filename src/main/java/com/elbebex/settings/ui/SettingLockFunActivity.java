/*
 * When the intent has no "fragment" extra, hosts SettingLockFunFragment with the intent extras as
 * its arguments, hides the action top bar and enables the swipe-back gesture. The fragment draws
 * its own status bar spacer and back button.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import belvodor.app.FragmentActivity;

public class SettingLockFunActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionTopBar().applyDefaultStyle();
		Intent intent = getIntent();
		if (intent == null || !intent.hasExtra("fragment")) {
			Bundle bundle = null;
			if (intent != null) {
				bundle = intent.getExtras();
			}
			setPanelVisibility(WINDOWS_PANEL_ACTION_TOP_BAR,
					View.GONE);
			addFragment(SettingLockFunFragment.class.getName(), bundle, false);
			getSwipeBackLayout().setEnableGesture(true);
		}
	}
}
