/*
 * Hides or restores the system bars of the activity behind a context by switching bits of its
 * decor view's visibility flags. Both public calls go through setHidden, which does nothing when
 * the context gives no activity or the activity has no window.
 */
package com.elbebex.feed.core.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elbebex.feed.core.helper.FeedUtils;

/** Screen settings of the feed's players: the system bars over a full-screen video. */
public class WkFeedSettings {
    private static final int HIDDEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void showSystemBars(Context context) {
        setHidden(context, false);
    }

    public static void hideSystemBars(Context context) {
        setHidden(context, true);
    }

    private static void setHidden(Context context, boolean hidden) {
        Context activity = FeedUtils.getActivityContext(context);
        if (!(activity instanceof Activity) || ((Activity) activity).getWindow() == null) {
            return;
        }
        View decor = ((Activity) activity).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the HIDDEN bits change, so any other flags already set on the decor view stay as
        // they were.
        decor.setSystemUiVisibility(hidden ? flags | HIDDEN : flags & ~HIDDEN);
    }
}
