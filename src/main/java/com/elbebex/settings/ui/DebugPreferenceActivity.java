/*
 * Hosts DebugPreferenceFragment with a light action bar theme and the default top-bar style, with
 * swipe-back turned off.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentActivity;

public class DebugPreferenceActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarLightTheme();

        getActionTopBar().applyDefaultStyle();

        Intent i = getIntent();
        // The fragment is added only when the intent has no "fragment" extra, and any extras from
        // the intent become its arguments.
        if (i == null || !i.hasExtra("fragment")) {
            Bundle args = i != null ? i.getExtras() : null;
            addFragment(DebugPreferenceFragment.class.getName(), args, false);
        }
    }

    @Override
    protected boolean supportSwipeBack() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
