/*
 * A ViewPager whose swiping can be switched off. While scrollable is false, both touch handlers
 * return false without calling ViewPager, so it neither scrolls nor takes touches from its pages.
 */
package com.elbebex.feed.ui.task;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewPager extends ViewPager {

    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches are also refused while on page 0 with no child views, as before any page is
        // added.
        return scrollable && (getCurrentItem() != 0 || getChildCount() != 0) && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && (getCurrentItem() != 0 || getChildCount() != 0) && super.onInterceptTouchEvent(ev);

    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
