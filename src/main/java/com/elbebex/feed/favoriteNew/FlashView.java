package com.elbebex.feed.favoriteNew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The list's loading indicator: shown from start() until stop().
 */
public class FlashView extends ProgressBar {

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }
}
