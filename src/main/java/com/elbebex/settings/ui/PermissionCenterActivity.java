package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentActivity;

import com.elbebex.settings.Resources2;

/**
 * Hosts PermissionSettingFragment (the permission center) under the authority-center title. The fragment is added, with the
 * intent extras as arguments, only when the intent has no "fragment" extra.
 */
public class PermissionCenterActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionTopBar().applyDefaultStyle();
		setTitle(Resources2.Strings.setting_authority_center);
		Intent intent = getIntent();
		if (intent == null
				|| !intent.hasExtra("fragment")) {
			Bundle bundle = null;
			if (intent != null) {
				bundle = intent.getExtras();
			}
			addFragment(PermissionSettingFragment.class.getName(), bundle, false);
		}
	}

	@Override
	protected boolean supportSwipeBack() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
