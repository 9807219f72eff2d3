/*
 * Shows a dialog with no title that the user cannot cancel. The constructor inflates a shared
 * layout once, and caller content goes into a padded FrameLayout with an optional button bar below
 * it. Content enters through setContentViewWithPadding or the layout-id setContentView. The View
 * overloads of setContentView end in an Error, so the shell itself is attached through
 * super.setContentView. Setting up the negative button also shows or hides the divider between the
 * buttons and the divider above the bar, based on the current visibility of both buttons. On large
 * screens onCreate narrows the window to 360dp.
 */
package com.elbebex.feed.ui.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.util.ScreenUtils;

public class FeedDialog extends Dialog {

    /**
     * Default content padding in pixels. It is read from a dimension resource before initViews
     * runs, and setContentViewWithoutPadding applies it.
     */
    private final int padding;

    protected FrameLayout contentContainer;
    protected View buttonBarDivider;

    protected Button negativeButton;
    protected Button positiveButton;
    protected View buttonDivider;
    protected View rootView;

    /**
     * Used when a button was given no listener of its own; it only dismisses the dialog.
     */
    protected DialogInterface.OnClickListener defaultClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    public FeedDialog(Context context, int theme) {
        super(context, theme);
        padding = (int) getContext().getResources().getDimension(FeedResourceIds.Dimen.feed_global_dialog_padding);
        // initViews runs from the constructor, so an override in a subclass executes before that
        // subclass's own field initializers have run.
        initViews(context);
    }


    @SuppressLint("InflateParams")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void initViews(final Context context) {
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent because the dialog has no root yet, so layout attributes on
        // the layout's root element are not applied.
        rootView = LayoutInflater.from(context).inflate(FeedResourceIds.Layout.feed_dialog_common, null);
        contentContainer = (FrameLayout) rootView.findViewById(FeedResourceIds.Id.content_container);
        buttonBarDivider = rootView.findViewById(FeedResourceIds.Id.button_bar_divider);
        buttonDivider = rootView.findViewById(FeedResourceIds.Id.button_divder);
        positiveButton = (Button) rootView.findViewById(FeedResourceIds.Id.positive_bt);
        negativeButton = (Button) rootView.findViewById(FeedResourceIds.Id.negative_bt);
        // Calls Dialog's implementation directly because this class's own View overloads of
        // setContentView throw.
        super.setContentView(rootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ScreenUtils.isLargeScreen()) {
            int width = ScreenUtils.dpToPx(360f);
            // The window is narrowed only when 360dp fits. For example, at density 2 that is
            // 720px: it is applied on a 1200px-wide screen and skipped on a 700px one.
            if (width < ScreenUtils.getScreenWidth()) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = width;
                getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With setCancelable(false), Dialog's own back handling does not cancel, so this explicit
        // dismiss is what closes the dialog on back.
        dismiss();
    }


    public void setContentViewWithoutPadding(final View view) {
        // Despite the name, this applies the resource padding read in the constructor to all four
        // sides.
        setContentViewWithPadding(view, padding);
    }

    public void setContentViewWithPadding(final View view, int padding) {
        // Replaces any earlier content, so the container holds a single child.
        contentContainer.removeAllViews();
        contentContainer.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentContainer.addView(view, layoutParams);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating against contentContainer with attachToRoot false resolves the layout's params,
        // which addView then replaces with MATCH_PARENT.
        setContentViewWithoutPadding(LayoutInflater.from(getContext()).inflate(layoutResID, contentContainer, false));
    }

    @Override
    public void setContentView(View view) {
        // Passes through to the two-argument overload, which throws.
        setContentView(null, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        throw new Error("Dialog: User setContent (View view) instead!");
    }

    public void setNegativeButtonRes(int resId, final DialogInterface.OnClickListener listener) {
        setNegativeButtonText(getContext().getString(resId), listener);
    }

    /**
     * Null or empty text hides the negative button. Otherwise a click passes which = 0 to the
     * given listener, or falls back to dismissing.
     */
    public void setNegativeButtonText(String text, final DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            negativeButton.setText(text);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(FeedDialog.this, 0);
                    } else {
                        defaultClickListener.onClick(FeedDialog.this, 0);
                    }
                }
            });
            negativeButton.setVisibility(View.VISIBLE);
            // The divider between buttons appears only when both buttons are visible.
            if (positiveButton.getVisibility() == View.VISIBLE) {
                buttonDivider.setVisibility(View.VISIBLE);
            }
        } else {
            negativeButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
        }

        // The bar divider is shown if either button is visible and hidden when neither is.
        if (positiveButton.getVisibility() == View.VISIBLE || negativeButton.getVisibility() == View.VISIBLE) {
            buttonBarDivider.setVisibility(View.VISIBLE);
        } else {
            buttonBarDivider.setVisibility(View.GONE);
        }
    }

}
