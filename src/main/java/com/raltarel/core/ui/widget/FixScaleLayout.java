/*
 * Sizes itself and its children at a fixed width-to-height ratio, taking the height from the width
 * it is given.
 */
package com.raltarel.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FixScaleLayout extends FrameLayout {

    /**
     * Width divided by height: a width of 720 gives a height of 720 / 0.5625 = 1280.
     */
    private float aspectRatio = 0.5625f;

    public FixScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FixScaleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * AT_MOST and EXACTLY give the offered size, but UNSPECIFIED gives 0, so the layout then
     * measures 0 by 0.
     */
    private int getSpecSize(int spec) {
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        int result = 0;
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = 0;
                break;
        }
        return result;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured again with an exact height, and setMeasuredDimension replaces
        // the size from super.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int scaleWidth = getSpecSize(widthMeasureSpec);
        int scaleHeight = (int) (scaleWidth / aspectRatio);
        measureChildren(widthMeasureSpec, MeasureSpec.makeMeasureSpec(scaleHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(scaleWidth, scaleHeight);
    }

}
