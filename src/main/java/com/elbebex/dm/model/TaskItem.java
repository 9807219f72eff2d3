package com.elbebex.dm.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A download row: it knows the download it shows.
 */
public class TaskItem extends LinearLayout {
    private long downloadId;

    public TaskItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}
