/*
 * Hosts PermissionSettingFragment with the intent extras as its arguments and reports an
 * enter-settings event. Both happen only when the intent carries no "fragment" extra. No exit
 * event is reported on destroy.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentActivity;

import com.elbebex.feed.report.FeedEventReporter;

public class PermissionSettingsActivity extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionTopBar().applyDefaultStyle();

		Intent intent = getIntent();
		if (intent == null
				|| !intent.hasExtra("fragment")) {
			Bundle bundle = null;
			if (intent != null) {
				bundle = intent.getExtras();
			}
			FeedEventReporter.reportEnterSet();
			addFragment(PermissionSettingFragment.class.getName(), bundle,
					false);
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
