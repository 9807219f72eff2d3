package com.raltarel.core.ui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/** An activity that hosts a top bar: it opens the bar's overflow menu and themes the status bar. */
public interface ActionBarHost {

    /** Hears taps on the top bar's items (home 88880002, close 88880003, title 88880004, menus). */
    interface ActionListener {
        void onMenuItemClick(MenuItem item);
    }

    void showCompactMenu(Menu menu, View anchor);

    /** Light (dark icons) or dark status bar; false when the device can't. */
    boolean applyStatusBarTheme(boolean light);
}
