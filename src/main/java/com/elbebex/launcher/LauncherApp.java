package com.elbebex.launcher;

import android.app.Application;

/**
 * The launcher module's sub-app: SubAppManager creates it in the main process and forwards the
 * application's lifecycle to it. The module needs nothing set up at start.
 */
public class LauncherApp extends Application {
}
