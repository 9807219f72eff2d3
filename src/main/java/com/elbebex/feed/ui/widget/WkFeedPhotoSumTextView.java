package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The count of a photo set's pictures on its row ("6图").
 */
public class WkFeedPhotoSumTextView extends TextView {

    public WkFeedPhotoSumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoSum(int sum) {
        setText(sum + "图");
    }
}
