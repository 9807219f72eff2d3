/*
 * Holds one menu item's state in plain fields; every setter overwrites its field and returns this
 * so that calls can be chained. Titles and icons given as resource ids are resolved at once
 * through the context, and become null when the item was built without one. Features with no field
 * here (shortcuts, action providers, expansion, show-as-action) are accepted and ignored, and
 * their getters report 0, null or false. ActionMenu builds these items with its own context, and
 * the id-only constructor gives a bare item with no context.
 */
package com.raltarel.core.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

/**
 * A top bar item: id, group, order, title and icon, with the enabled, visible and checked
 * states. The top bar's fixed buttons carry one as their tag (home 88880002, close 88880003,
 * title 88880004); ActionMenu makes them for menu entries.
 */
public class ActionTag implements MenuItem {
    /**
     * Null for items made by the id-only constructor; the resource-id setters check for this and
     * store null instead of resolving.
     */
    private final Context context;
    /**
     * The only final identity field, so an item's id is fixed for its lifetime, and
     * ActionMenu.findItem and removeItem depend on that.
     */
    private final int id;
    private int groupId;
    private int order;
    private CharSequence title;
    private Drawable icon;
    private Intent intent;
    private boolean checkable;
    private boolean checked;
    /**
     * New items start visible and enabled, so right after an add ActionMenu.hasVisibleItems
     * returns true and MenuAdapter includes the item.
     */
    private boolean visible = true;
    private boolean enabled = true;
    private View actionView;
    private OnMenuItemClickListener clickListener;

    /**
     * Group 0, order 0, no title and no context; only the id is set, and later resource-id titles
     * or icons resolve to null.
     */
    public ActionTag(int id) {
        this(null, 0, id, 0, null);
    }

    public ActionTag(Context context, int groupId, int id, int order, CharSequence title) {
        this.context = context;
        this.groupId = groupId;
        this.id = id;
        this.order = order;
        this.title = title;
    }

    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public int getGroupId() {
        return groupId;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public android.view.MenuItem setTitle(java.lang.CharSequence a0) {
        title = a0;
        return this;
    }

    @Override
    public android.view.MenuItem setTitle(int a0) {
        // Resolved once at call time, so the stored title does not follow later configuration or
        // locale changes.
        title = context == null ? null : context.getString(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return title;
    }

    @Override
    public android.view.MenuItem setTitleCondensed(java.lang.CharSequence a0) {
        // Condensed and full titles share one field: setting either one replaces what getTitle and
        // getTitleCondensed both return.
        title = a0;
        return this;
    }

    @Override
    public java.lang.CharSequence getTitleCondensed() {
        return title;
    }

    @Override
    public android.view.MenuItem setIcon(android.graphics.drawable.Drawable a0) {
        icon = a0;
        return this;
    }

    @Override
    public android.view.MenuItem setIcon(int a0) {
        // Context.getDrawable resolves the resource now; with no context the icon is cleared
        // instead.
        icon = context == null ? null : context.getDrawable(a0);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    @Override
    public android.view.MenuItem setIntent(android.content.Intent a0) {
        intent = a0;
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return intent;
    }

    @Override
    public android.view.MenuItem setShortcut(char a0, char a1) {
        return this;
    }

    @Override
    public android.view.MenuItem setNumericShortcut(char a0) {
        return this;
    }

    @Override
    public char getNumericShortcut() {
        // No shortcut is ever stored, so this is 0 whatever setShortcut or setNumericShortcut
        // received.
        return 0;
    }

    @Override
    public android.view.MenuItem setAlphabeticShortcut(char a0) {
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public android.view.MenuItem setCheckable(boolean a0) {
        checkable = a0;
        return this;
    }

    @Override
    public boolean isCheckable() {
        return checkable;
    }

    @Override
    public android.view.MenuItem setChecked(boolean a0) {
        // Checked is independent of checkable: setChecked(true) sets the flag even while
        // isCheckable() is false.
        checked = a0;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public android.view.MenuItem setVisible(boolean a0) {
        visible = a0;
        return this;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public android.view.MenuItem setEnabled(boolean a0) {
        enabled = a0;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean hasSubMenu() {
        // Items never carry sub menus, which matches ActionMenu.addSubMenu creating none.
        return false;
    }

    @Override
    public android.view.SubMenu getSubMenu() {
        return null;
    }

    @Override
    public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) {
        clickListener = a0;
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public void setShowAsAction(int a0) {
    }

    @Override
    public android.view.MenuItem setShowAsActionFlags(int a0) {
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(android.view.View a0) {
        actionView = a0;
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(int a0) {
        // A layout id is ignored: getActionView keeps returning whatever view was last set
        // directly, or null.
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return actionView;
    }

    @Override
    public android.view.MenuItem setActionProvider(android.view.ActionProvider a0) {
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) {
        return this;
    }

}
