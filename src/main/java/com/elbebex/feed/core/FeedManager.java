package com.elbebex.feed.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.CommonUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.redpacket.model.taskInfoItem;

import java.util.List;
import com.elbebex.feed.core.model.AccountInfo;

/**
 * The feed module's entry points for the rest of the app.
 */
public class FeedManager {

    /**
     * Where the user came from when a sign-in started ("rp", "cd", "task", "timer", "mine" …).
     */
    public static String fromSource;

    /**
     * How the sign-in went: -1 none yet, 0 failed, 1 the sign-in app answered, 2 authorized, 3
     * handed to the web sign-in.
     */
    public static int loginResult = -1;

    /**
     * Forgets the signed-in user (e.g. the server says the account was cancelled): the saved
     * account is cleared, so the app runs signed out.
     */
    public static void resetUser() {
        CoreApplication.getDeviceInfo().saveAccountInfo(new AccountInfo());
    }

    /** A sign-in succeeded: the Mine tab shows the user (settings event 0). */
    public static void refreshAfterLogin() {
        com.elbebex.settings.event.SettingsEventManager.getInstance().notifyEvent(0);
        // the tasks, timers and red packets reload for the user
        MsgDispatcher.dispatch(128202);
    }

    /**
     * The user signs out: the saved account goes, and the Mine tab hears that the login state
     * changed (settings event 0).
     */
    public static void logout() {
        resetUser();
        com.elbebex.settings.event.SettingsEventManager.getInstance().notifyEvent(0);
        // the sign-in state and timers start again signed out
        MsgDispatcher.dispatch(128203);
    }

    /**
     * Opens url in the app's browser with args as extras (e.g. from, showoptionmenu).
     */
    public static void openUrl(String url, Bundle args) {
        Context context = CoreApplication.getAppContext();
        Intent intent = new Intent("wifi.intent.action.BROWSER");
        intent.setData(Uri.parse(url));
        intent.setPackage(context.getPackageName());
        if (args != null) {
            intent.putExtras(args);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonUtils.startActivitySafely(context, intent);
    }

    /**
     * Opens the sign-in screen; args.fromSource tells where the user came from.
     */
    public static void startLogin(Context context, Bundle args) {
        fromSource = args != null ? args.getString("fromSource") : null;
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.elbebex.settings.ui.LoginActivity");
        if (args != null) {
            intent.putExtras(args);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        CommonUtils.startActivitySafely(context, intent);
    }

    /**
     * Hands the tasks' new info (next coin, time) to whoever keeps it (message 158020104).
     */
    public static void postTaskInfo(List<taskInfoItem> items) {
        MsgDispatcher.dispatch(158020104, 0, 0, items);
    }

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

    /** The feed screens' theme: 0 light, 1 dark (config "feed_theme"). */
    public static int getThemeType() {
        return ConfigReader.getInstance().getInt("feed_theme", 0);
    }

    public static boolean isGuideEnabled() {
        return ConfigReader.getInstance().getBoolean("guide", false);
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

    /** Light icons on the status bar over the dark video pages. */
    public static void applyVideoStatusBar(Activity activity) {
        if (activity == null || activity.getWindow() == null || Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void updateFragmentStatusBar(Fragment fragment) {
        if (fragment != null) {
            updateStatusBar(fragment.getActivity());
        }
    }
}
