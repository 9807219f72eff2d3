package com.elbebex.browser;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

/**
 * The browser module's sub-app, created in the ":tools" process where article pages load. Its
 * WebViews keep their data apart from the main process's.
 */
public class BrowserApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix("tools");
        }
    }
}
