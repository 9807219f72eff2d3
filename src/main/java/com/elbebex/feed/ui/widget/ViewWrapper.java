package com.elbebex.feed.ui.widget;

import android.view.View;

/** Gives a view's layout height a getter and setter, for ObjectAnimator's "height" property. */
public class ViewWrapper {
    public final View mTarget;

    public ViewWrapper(View target) {
        mTarget = target;
    }

    public int getHeight() {
        return mTarget.getLayoutParams().height;
    }

    public void setHeight(int height) {
        mTarget.getLayoutParams().height = height;
        mTarget.requestLayout();
    }
}
