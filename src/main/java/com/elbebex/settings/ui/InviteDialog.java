/*
 * Shows a centered, full-width dialog with no title. Unlike its sibling, it does not itself turn
 * off canceling by outside touch. It reuses the same close and image view ids inside its own
 * layout. The close button dismisses the dialog. The image opens the invite-code URL with
 * frompage=10 appended, then reports a click event. A logged-out user is sent to login with
 * fromSource "hongbao" and the dialog stays open.
 */
package com.elbebex.settings.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.settings.Resources2;

public class InviteDialog extends Dialog implements View.OnClickListener {
    /**
     * Held so openFallback can pass the original context to FeedManager.startLogin.
     */
    public Context context;

    public InviteDialog(Context context) {
        this(context, Resources2.Styles.BL_Theme_Light_Dialog_Alert_Transparent);
    }

    public InviteDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);

        // Matching the window width to the display width makes the dialog fill the screen
        // horizontally.
        Display d = getWindow().getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();

        getWindow().setAttributes(p);

        initView();
    }

    private void initView() {
        // The view ids below must exist in this layout, or findViewById returns null and the
        // listener call throws.
        this.setContentView(Resources2.Layouts.setting_mine_tab_invite_dialog);
        findViewById(Resources2.Views.hb_dialog_close_btn).setOnClickListener(this);
        findViewById(Resources2.Views.hb_dialog_pop_img).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (i == Resources2.Views.hb_dialog_close_btn) {
            dismiss();
        } else if (i == Resources2.Views.hb_dialog_pop_img) {
            // JsonUtils.appendParam adds frompage=10 to the URL returned by getInviteCodeUrl
            // before it is opened.
            openUrl(JsonUtils.appendParam(FeedRequestHelper.getInviteCodeUrl(), "frompage", "10"));

            // The report follows openUrl, so it fires whether the user was logged in or sent to
            // login.
            FeedEventReporter.reportSourceAction("Click","IcPage");
        }
    }

    /**
     * Logged in with a non-empty URL: the URL opens with the option menu hidden and the dialog is
     * dismissed. Logged in with an empty URL: nothing happens. Logged out: login starts instead.
     */
    public void openUrl(String backedUrl) {
        if (!FeedRequestHelper.isLoggedIn()) {
            openFallback("hongbao");
        } else {
            if (!TextUtils.isEmpty(backedUrl)) {
                Bundle data = new Bundle();
                data.putString("from", "href");
                data.putBoolean("showoptionmenu", false);

                FeedManager.openUrl(backedUrl, data);

                dismiss();
            }
        }
    }

    /**
     * Puts the source under "fromSource" in the bundle passed to FeedManager.startLogin.
     */
    private void openFallback(String fromSource) {
        Bundle data = new Bundle();
        data.putString("fromSource", fromSource);

        FeedManager.startLogin(this.context, data);
    }
}
