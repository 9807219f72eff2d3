package com.elbebex.feed.ui.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;

/**
 * The task center's steps: sign in first, or open a task's page.
 */
public class TaskUtils {

    /** Signed out: opens the sign-in (source "task") and answers true. */
    public static boolean checkLoginAndRedirect(Context context) {
        if (FeedRequestHelper.isLoggedIn()) {
            return false;
        }
        Bundle args = new Bundle();
        args.putString("fromSource", "task");
        FeedManager.startLogin(context, args);
        return true;
    }

    /** Opens a task's page in the app's browser, without its options menu. */
    public static void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("from", "href");
        args.putBoolean("showoptionmenu", false);
        FeedManager.openUrl(url, args);
    }
}
