/*
 * Shows WkVideoDetailFragment full screen without a title bar, with swipe-back and window and
 * status-bar setup, and passes the intent extras as the fragment's arguments. Activity results and
 * back presses are handed to that fragment, found by its class name used as the tag.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import belvodor.app.Fragment;
import belvodor.app.FragmentHostActivity;

import com.elbebex.feed.core.common.ActivityUtils;

public class WkVideoDetailNewActiviy extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the window feature is requested before any content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        supportSwipeBack();
        ActivityUtils.setupWindow(this);
        ActivityUtils.setupStatusBar(this);
        addFragment(WkVideoDetailFragment.class.getName(),
                getIntent().getExtras(), false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fm = (Fragment) getFragmentManager().findFragmentByTag(WkVideoDetailFragment.class.getName());
        if (fm != null) {
            fm.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {
        Fragment fm = (Fragment) getFragmentManager().findFragmentByTag(WkVideoDetailFragment.class.getName());
        // The empty branch means that when the fragment reports the press as handled, nothing else
        // happens and the activity stays open.
        if (null != fm && ((WkVideoDetailFragment) fm).isVideoPlaying()) {
        } else {
            super.onBackPressed();
        }

    }

}
