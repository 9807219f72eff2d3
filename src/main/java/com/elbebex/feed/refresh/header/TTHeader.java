package com.elbebex.feed.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.elbebex.feed.refresh.api.RefreshHeader;

/**
 * The refresh header: a line with the channel's refresh text, shown while refreshing. In auto
 * mode (a refresh the app started, not a pull) it is shown the same way.
 */
public class TTHeader extends TextView implements RefreshHeader {
    private boolean autoMode;

    public TTHeader(Context context) {
        this(context, null);
    }

    public TTHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setRefreshText(String text) {
        setText(text);
    }

    public void setAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
    }

    public boolean isAutoMode() {
        return autoMode;
    }
}
