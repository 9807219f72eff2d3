/*
 * Groups two types for the downloads list: a view holder that looks up a row's child views once,
 * and a callback that decides which download ids count as selected.
 */
package com.elbebex.dm.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbebex.res.R;

/**
 * A download row's views (ViewHold, the row's tag, found in layout dm_down_task_adapter) and who
 * says which rows are selected (ItemSelectListener).
 */
public final class DownloadAdapter {

    /**
     * Cannot be instantiated; the class only groups the nested types.
     */
    private DownloadAdapter() {
    }

    public interface ItemSelectListener {
        boolean isItemSelected(long downloadId);
    }

    public static class ViewHold {
        public final CheckBox mBox;
        public final Button mDown;
        public final ImageView mLogo;
        public final TextView mName;
        public final ProgressBar mProBar;
        public final TextView mStatus;
        public final TextView mSize;

        /**
         * Casts each found view to its expected type, so a layout whose ids point at other kinds
         * of widget fails here with ClassCastException. An id missing from the row leaves its
         * field null.
         */
        public ViewHold(View row) {
            mBox = (CheckBox) row.findViewById(R.id.dm_cb_item);
            mDown = (Button) row.findViewById(R.id.dm_btn_swch);
            mLogo = (ImageView) row.findViewById(R.id.dm_app_icon);
            mName = (TextView) row.findViewById(R.id.dm_app_name);
            mProBar = (ProgressBar) row.findViewById(R.id.dm_progress_bar);
            mStatus = (TextView) row.findViewById(R.id.dm_down_speed);
            mSize = (TextView) row.findViewById(R.id.dm_down_size);
        }
    }
}
