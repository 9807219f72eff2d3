/*
 * Shows a transparent, untitled dialog pinned to the bottom of the screen that offers a shortcut
 * to the settings screen and a close button. The constructor sets up the whole window (gravity,
 * full display width, a 54 dp lift from the bottom edge, no dimming, non-touch-modal) and then
 * inflates the layout. Because of this setup, taps outside the dialog neither cancel it nor are
 * swallowed by it. The setting button starts a settings activity named by class string, and close
 * dismisses.
 */
package com.elbebex.feed.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belvodor.util.CommonUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.util.ScreenUtils;

public class AutoPlayRemindDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    public Context context;

    public AutoPlayRemindDialog(Context context) {
        this(context, FeedResourceIds.Style.BL_Theme_Light_Dialog_Alert_Transparent);
    }

    public AutoPlayRemindDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // The window feature has to be requested before initView calls setContentView, because
        // Android rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.BOTTOM);
        setOnDismissListener(this);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        // With bottom gravity, y is an offset up from the bottom edge, so the dialog floats 54 dp
        // above it.
        lp.y = ScreenUtils.dpToPx(54f);
        getWindow().setAttributes(lp);
        getWindow().setDimAmount(0);
        // FLAG_NOT_TOUCH_MODAL passes touches outside the dialog to the window behind it, so the
        // screen stays usable while the reminder is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        initView();
    }

    private void initView() {
        setContentView(FeedResourceIds.Layout.feed_auto_play_remind_dialog);

        findViewById(FeedResourceIds.Id.setting).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.close).setOnClickListener(this);

    }

    /**
     * The constructor registers this dialog as its own dismiss listener, but dismissal has nothing
     * to release here.
     */
    @Override
    public void onDismiss(DialogInterface arg0) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeedResourceIds.Id.setting) {
            Intent intent = new Intent();
            // The activity is addressed by class name only, so it is resolved at launch time
            // through CommonUtils.startActivitySafely.
            intent.setClassName(context, "com.elbebex.settings.ui.MoreSettingsActivity");
            CommonUtils.startActivitySafely(context, intent);
        } else if (id == FeedResourceIds.Id.close) {
            dismiss();
        }
    }

}
