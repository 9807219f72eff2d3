package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentActivity;

import com.elbebex.feed.report.FeedEventReporter;

public class MoreSettingsActivity extends FragmentActivity {

	private boolean mEnterReported;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionTopBar().applyDefaultStyle();
		
		Intent intent = getIntent();
		// The fragment is added and the enter event reported only when the intent has no
		// "fragment" extra. The exit event in onDestroy fires only after an enter event.
		if (intent == null
				|| !intent.hasExtra("fragment")) {
			Bundle bundle = null;
			if (intent != null) {
				bundle = intent.getExtras();
			}
			FeedEventReporter.reportEnterSet();
			mEnterReported = true;
			addFragment(MoreSettingFragment.class.getName(), bundle, false);
		}
	}

	@Override
	protected boolean supportSwipeBack() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mEnterReported) {
			FeedEventReporter.reportExitSet();
		}
	}
}
