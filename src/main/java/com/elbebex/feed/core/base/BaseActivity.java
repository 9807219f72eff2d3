package com.elbebex.feed.core.base;

import android.view.View;

import belvodor.app.ActionTopBarActivity;

/**
 * Base of the feed's own screens: the framework's activity whose content sits under an
 * ActionTopBarView (getActionTopBar()); a screen may hide that title bar.
 */
public class BaseActivity extends ActionTopBarActivity {

    /**
     * A layout resource is inflated and placed under the title bar, as a content view is.
     */
    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /** Shows or hides the title bar above the content. */
    public void setTitleBarVisible(boolean visible) {
        getActionTopBar().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
