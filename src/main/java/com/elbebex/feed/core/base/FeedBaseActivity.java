package com.elbebex.feed.core.base;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import belvodor.app.ActionTopBarActivity;

/**
 * Base of the feed's own screens: the framework's activity whose content sits under an
 * ActionTopBarView (getActionTopBar()); a screen may hide that title bar, or go immersive (its
 * content from the top edge under a see-through status bar, without the title bar).
 */
public class FeedBaseActivity extends ActionTopBarActivity {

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

    /** The system can draw the content under a translucent status bar (API 19 and up). */
    public boolean supportImmersiveMode() {
        return supportsTranslucentStatus();
    }

    /** on: the content starts at the top edge, under a translucent status bar, without the title bar. */
    @Override
    public void setTranslucentStatus(boolean on) {
        super.setTranslucentStatus(on);
        setTitleBarVisible(!on);
    }

    /** The status bar lets the content show through entirely (API 21 and up). */
    public void transparentStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** dark: dark icons on the status bar (over a light page), else light ones (API 23 and up). */
    public void setStatusBarDark(boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
