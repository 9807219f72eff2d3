/*
 * Builds its layout in code: a white vertical column holds the picture and the confirm text, and a
 * frame lays the close text over the column's top-right corner. Neither button does anything until
 * the caller sets its listener. The picture stays empty until the caller fills the view that
 * getContentImage returns.
 */
package com.elbebex.feed.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.core.util.ScreenUtils;

/**
 * A task's description: a picture that explains it, a close mark in the corner and a confirm
 * button. The caller sets the picture and what both buttons do.
 */
public class TaskDescDialog extends Dialog {

    private final ImageView contentImage;
    private final TextView closeView;
    private final TextView confirmView;

    public TaskDescDialog(Context context) {
        super(context);
        // Has to come before setContentView; the platform throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setBackgroundColor(Color.WHITE);
        contentImage = new ImageView(context);
        contentImage.setAdjustViewBounds(true);
        // The width is fixed at 260dp, and adjustViewBounds lets the height follow the picture's
        // aspect ratio.
        column.addView(contentImage, new LinearLayout.LayoutParams(ScreenUtils.dpToPx(260), LinearLayout.LayoutParams.WRAP_CONTENT));
        confirmView = new TextView(context);
        confirmView.setText("知道了");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setTextColor(Color.RED);
        int pad = ScreenUtils.dpToPx(12);
        confirmView.setPadding(pad, pad, pad, pad);
        column.addView(confirmView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(column);
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setPadding(pad, 0, pad, 0);
        // Added after the column, so the frame draws it on top of the column's corner.
        root.addView(closeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        setContentView(root);
    }

    /**
     * Returned as a View; a caller that sets a bitmap or drawable must cast it to ImageView.
     */
    public View getContentImage() {
        return contentImage;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }

    /**
     * Neither listener dismisses the dialog by itself; the listener the caller sets has to do
     * that.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }
}
