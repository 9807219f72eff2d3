/*
 * Adds a full-width view, exactly as tall as the status bar, to the top of an activity's decor
 * view, and lets callers show it and set its background. The height is read once through Config
 * when the tint is built, so later changes to the bar's size are not followed.
 */
package com.elbebex.conn.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.raltarel.core.android.StatusBarUtil;

/** A coloured strip behind a translucent status bar, over the top of the activity's window. */
public class StatusBarTint {
    private final View tintView;
    private final Config config;

    /**
     * The window's decor view must already exist and be a ViewGroup, because the strip is attached
     * to it directly.
     */
    public StatusBarTint(Activity activity) {
        config = new Config(activity);
        tintView = new View(activity);
        tintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight(), Gravity.TOP));
    }

    public void setTintEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the hidden strip takes no space in the layout.
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTintResource(int resId) {
        tintView.setBackgroundResource(resId);
    }

    public Config getConfig() {
        return config;
    }

    /** The window's system bar sizes. */
    public static class Config {
        private final int statusBarHeight;

        Config(Context context) {
            statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        }

        public int getStatusBarHeight() {
            return statusBarHeight;
        }
    }
}
