/*
 * Copies, once at construction, the items of a menu that are visible at that moment, in the menu's
 * index order. Later changes to the menu are not seen, and a null menu gives an empty list.
 */
package com.raltarel.core.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/** The visible items of a menu, in order, for the top bar. */
public class MenuAdapter {
    private final List<MenuItem> items = new ArrayList<>();

    public MenuAdapter(Context context, Menu menu) {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) {
                    items.add(menu.getItem(i));
                }
            }
        }
    }

    public int getCount() {
        return items.size();
    }

    public MenuItem getMenuItem(int position) {
        return items.get(position);
    }
}
