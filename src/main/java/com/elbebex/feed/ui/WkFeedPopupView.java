/*
 * Builds and shows a titleless dialog for a server popup model: a white, padded column that holds
 * only a close mark. It reports show and close events, with the model's id, to the analytics
 * agent. setPopData first dismisses any dialog of this instance that is still showing, then builds
 * the new one. isShowing and dismiss both accept a null dialog, which is the state before the
 * first call.
 */
package com.elbebex.feed.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.model.PopWindowModel;
import com.elbebex.feed.core.util.ScreenUtils;

/**
 * The feed's operational popup: a notice the server sends for the tab (PopWindowModel). Showing
 * it records "nfwshow" with its id; closing records "nfwclose".
 */
public class WkFeedPopupView {

    private final Context context;
    private Dialog dialog;
    private PopWindowModel popData;

    public WkFeedPopupView(Context context) {
        this.context = context;
    }

    /**
     * Shows the popup for the model (replacing one that shows).
     */
    public void setPopData(PopWindowModel model) {
        popData = model;
        dismiss();
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int pad = ScreenUtils.dpToPx(16);
        content.setPadding(pad, pad, pad, pad);
        TextView close = new TextView(context);
        close.setText("×");
        close.setGravity(Gravity.RIGHT);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the popData field rather than the model argument, so the close event
                // carries the id of the most recently set model.
                AnalyticsAgent.getInstance().onEvent("nfwclose", String.valueOf(popData.getId()));
                dismiss();
            }
        });
        content.addView(close);
        dialog.setContentView(content);
        dialog.show();
        AnalyticsAgent.getInstance().onEvent("nfwshow", String.valueOf(model.getId()));
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
