package com.elbebex.feed.core.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * Window setup of the feed's full-page screens (the video detail): the screen stays on while
 * they show, over a black status bar.
 */
public class ActivityUtils {

    public static void setupWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void setupStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }
}
