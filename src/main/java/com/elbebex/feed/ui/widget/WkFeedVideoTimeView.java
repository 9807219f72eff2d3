/*
 * Shows a video's length on its row, setting the given string as the label's text unchanged.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A video's length on its row ("02:05").
 */
public class WkFeedVideoTimeView extends TextView {

    public WkFeedVideoTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(String time) {
        setText(time);
    }
}
