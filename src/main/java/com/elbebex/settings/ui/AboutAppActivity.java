/*
 * Hosts AboutAppFragment under a top bar in its default style and allows closing by swiping back.
 */
package com.elbebex.settings.ui;

import android.content.Intent;
import android.os.Bundle;

import belvodor.app.FragmentActivity;

public class AboutAppActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActionTopBar().applyDefaultStyle();

        // show preferencefragment
        Intent i = getIntent();
        // The fragment is added only when the intent has no "fragment" extra. The intent's extras,
        // if any, become the fragment's arguments.
        if (i == null || !i.hasExtra("fragment")) {
            Bundle args = i != null ? i.getExtras() : null;
            addFragment(AboutAppFragment.class.getName(), args, false);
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
