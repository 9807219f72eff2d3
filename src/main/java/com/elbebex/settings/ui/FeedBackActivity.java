/*
 * Hosts FeedBackFragment with swipe-back enabled and passes the launching intent's extras to the
 * fragment as its arguments.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentHostActivity;

public class FeedBackActivity extends FragmentHostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionTopBar().applyDefaultStyle();
        Intent intent = getIntent();
        // This method adds the feedback fragment only when there is no "fragment" extra; a null
        // intent gives the fragment null arguments.
        if ((intent == null) || (!intent.hasExtra("fragment"))) {
            Bundle b = null;
            if (intent != null) {
                b = intent.getExtras();
            }
            addFragment(FeedBackFragment.class.getName(), b, false);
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
