package com.elbebex.feed.detail.photo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belvodor.log.Logger;

/**
 * The pager of the image viewer. Its pages zoom with two fingers, and the support ViewPager can
 * throw on such multi-touch events ("pointerIndex out of range"); those events are dropped.
 */
public class WkImagePager extends ViewPager {

    public WkImagePager(Context context) {
        super(context);
    }

    public WkImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.error("WkImagePager intercept: " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.error("WkImagePager touch: " + e.getMessage());
            return false;
        }
    }
}
