/*
 * Keeps menu items in a list, in the order they are added, and creates each one as an ActionTag
 * that shares the menu's context so resource ids can be turned into titles. Lookups by id,
 * group-wide changes and the visibility check all walk that one list from the start. Sub menus,
 * intent options, shortcuts and identifier actions are accepted but give nothing back (null, 0 or
 * false).
 */
package com.raltarel.core.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/** A plain list of ActionTag items (no sub menus, no shortcuts), for top bar menus. */
public class ActionMenu implements Menu {
    /**
     * Used by the resource-id overloads to resolve titles and handed to every ActionTag, so it
     * must not be null when items are added by string resource id.
     */
    private final Context context;
    /**
     * List position is the index getItem uses; the order argument is only stored on the item and
     * does not sort this list.
     */
    private final List<MenuItem> items = new ArrayList<>();

    public ActionMenu(Context context) {
        this.context = context;
    }

    @Override
    public android.view.MenuItem add(java.lang.CharSequence a0) {
        // All three ints are 0, so items added this way share id 0 and group 0, and findItem(0)
        // returns the earliest of them.
        return add(0, 0, 0, a0);
    }

    @Override
    public android.view.MenuItem add(int a0) {
        return add(0, 0, 0, context.getString(a0));
    }

    @Override
    public android.view.MenuItem add(int a0, int a1, int a2, java.lang.CharSequence a3) {
        // Menu.add takes (group, id, order, title), which is the argument order ActionTag's
        // constructor expects after the context.
        ActionTag item = new ActionTag(context, a0, a1, a2, a3);
        items.add(item);
        return item;
    }

    @Override
    public android.view.MenuItem add(int a0, int a1, int a2, int a3) {
        return add(a0, a1, a2, context.getString(a3));
    }

    @Override
    public android.view.SubMenu addSubMenu(java.lang.CharSequence a0) {
        return null;
    }

    @Override
    public android.view.SubMenu addSubMenu(int a0) {
        return null;
    }

    @Override
    public android.view.SubMenu addSubMenu(int a0, int a1, int a2, java.lang.CharSequence a3) {
        return null;
    }

    @Override
    public android.view.SubMenu addSubMenu(int a0, int a1, int a2, int a3) {
        return null;
    }

    @Override
    public int addIntentOptions(int a0, int a1, int a2, android.content.ComponentName a3, android.content.Intent[] a4, android.content.Intent a5, int a6, android.view.MenuItem[] a7) {
        return 0;
    }

    @Override
    public void removeItem(int a0) {
        // Only the first item with this id is removed; later duplicates with the same id stay in
        // the list.
        MenuItem item = findItem(a0);
        if (item != null) {
            items.remove(item);
        }
    }

    @Override
    public void removeGroup(int a0) {
        // Walks backwards so a removal never shifts an index still to be visited: with group 5 at
        // indices 1 and 2, a forward loop would remove index 1, move the old index 2 down to 1 and
        // then skip it.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getGroupId() == a0) {
                items.remove(i);
            }
        }
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * Group checkability is not stored; the items' own checkable flags are left unchanged.
     */
    @Override
    public void setGroupCheckable(int a0, boolean a1, boolean a2) {
    }

    @Override
    public void setGroupVisible(int a0, boolean a1) {
        for (MenuItem item : items) {
            if (item.getGroupId() == a0) {
                item.setVisible(a1);
            }
        }
    }

    @Override
    public void setGroupEnabled(int a0, boolean a1) {
        for (MenuItem item : items) {
            if (item.getGroupId() == a0) {
                item.setEnabled(a1);
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        // An empty menu has no visible items and returns false.
        for (MenuItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public android.view.MenuItem findItem(int a0) {
        for (MenuItem item : items) {
            if (item.getItemId() == a0) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public android.view.MenuItem getItem(int a0) {
        // Backed by ArrayList.get, so an index outside 0 to size()-1 throws
        // IndexOutOfBoundsException.
        return items.get(a0);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int a0, android.view.KeyEvent a1, int a2) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int a0, android.view.KeyEvent a1) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int a0, int a1) {
        return false;
    }

    @Override
    public void setQwertyMode(boolean a0) {
    }

}
