package com.belvodor.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * One tab of the launcher's tab bar: the fragment class it shows, its tag, arguments, title,
 * icon and order.
 */
public class TabItem {

    private final Context mContext;
    private String mClassName;
    private final String mTag;
    private final Bundle mArgs;
    private CharSequence mTitle;
    private Drawable mIcon;
    private int mIndex;
    private int mPosition = -1;
    private CharSequence mDisplayTitle;
    private String mBadge;
    private String mNotice;

    public TabItem(Context context, String className, String tag, Bundle args) {
        mContext = context;
        mClassName = className;
        mTag = tag;
        mArgs = args;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public String getTag() {
        return mTag;
    }

    public Bundle getArgs() {
        return mArgs;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    public void setTitle(int resId) {
        mTitle = mContext.getString(resId);
    }

    /**
     * The title the tab bar shows: the one set with setDisplayTitle (a page may show another
     * word for a while, e.g. while it refreshes), else the tab's title.
     */
    public CharSequence getDisplayTitle() {
        return mDisplayTitle != null ? mDisplayTitle : mTitle;
    }

    public void setDisplayTitle(CharSequence title) {
        mDisplayTitle = title;
    }

    /**
     * The count shown on the tab ("3", "99+"); null shows none.
     */
    public String getBadge() {
        return mBadge;
    }

    public void setBadge(String badge) {
        mBadge = badge;
    }

    /**
     * A notice dot on the tab; null shows none.
     */
    public String getNotice() {
        return mNotice;
    }

    public void setNotice(String notice) {
        mNotice = notice;
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public void setIcon(int resId) {
        mIcon = mContext.getResources().getDrawable(resId);
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }
}
