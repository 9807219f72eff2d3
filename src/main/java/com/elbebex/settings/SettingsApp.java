package com.elbebex.settings;

import android.app.Application;

/**
 * The settings module's sub-app: SubAppManager creates it in the main process and forwards the
 * application's lifecycle to it. The module needs nothing set up at start.
 */
public class SettingsApp extends Application {
}
