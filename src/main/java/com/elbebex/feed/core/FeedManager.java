package com.elbebex.feed.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.helper.FeedUtils;

/**
 * The feed module's links to its host: whether the feed tabs draw their own top bar, login and
 * web pages, the status bar of the feed screens.
 */
public class FeedManager {
    /** Where the last login was asked from ("rp", "cd", "timer" ...). */
    public static String fromSource;

    /**
     * True when a feed tab puts its channel label in a top bar of its own; false when the host
     * activity's shared top bar (config "feed_host_topbar") takes it.
     */
    public static boolean isStandaloneTopBar() {
        return !ConfigReader.getInstance().getBoolean("feed_host_topbar", false);
    }

    /** Whether the bottom tab with this id is on (config "feed_tab_off_<id>" turns it off). */
    public static boolean isTabEnabled(int tabId) {
        return !ConfigReader.getInstance().getBoolean("feed_tab_off_" + tabId, false);
    }

    public static boolean isGuideEnabled() {
        return ConfigReader.getInstance().getBoolean("guide", false);
    }

    /** Opens the login screen; args carry "fromSource". */
    public static void startLogin(Context context, Bundle args) {
        if (args != null) {
            fromSource = args.getString("fromSource");
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.elbebex.settings.ui.LoginActivity");
        if (args != null) {
            intent.putExtras(args);
        }
        CommonUtils.startActivitySafely(context, intent);
    }

    public static void openUrl(String url) {
        FeedUtils.openUrl(CoreApplication.getAppContext(), url);
    }

    /** Light status bar with dark icons for the feed screens. */
    public static void updateStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void updateFragmentStatusBar(Fragment fragment) {
        if (fragment != null) {
            updateStatusBar(fragment.getActivity());
        }
    }
}
