/*
 * A plain ListView subclass that can be inflated from XML through its two-argument constructor.
 */
package com.elbebex.dm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The downloads list.
 */
public class WkListView extends ListView {

    public WkListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
