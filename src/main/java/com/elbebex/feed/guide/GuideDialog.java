/*
 * Shows the push-notification guide and reports how it was closed. closeType is set by whichever
 * path leads to dismissal: show sets "blank", which stands for a touch outside, the close image
 * sets "top" and Back sets "bottom". The main button clears it after opening notification
 * settings, so dismiss reports a close only for the first three paths.
 */
package com.elbebex.feed.guide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.report.DcReport;
import com.belvodor.log.Logger;
import com.elbebex.feed.core.util.ScreenUtils;

public class GuideDialog extends Dialog {
    private View guideView;
    private String closeType;

    public GuideDialog(Context context) {
        super(context, FeedResourceIds.Style.push_guide_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        guideView = View.inflate(context, FeedResourceIds.Layout.feed_guide_push, null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        guideView.findViewById(FeedResourceIds.Id.img_guide_push_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeType = "top";
                dismiss();
            }
        });
        guideView.findViewById(FeedResourceIds.Id.btn_guide_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuidePushHelper.openNotificationSettings(getContext());
                // Cleared so dismiss sends no close event; openNotificationSettings already
                // reports this path as "Done".
                closeType = null; // by done
                dismiss();
            }
        });
        setContentView(guideView);
    }

    @Override
    public void dismiss() {
        Logger.debug("GuideDialog isOpen: " + GuidePushHelper.isPushEnabled(getContext()));

        super.dismiss();
        if (!TextUtils.isEmpty(closeType)) {
            DcReport.reportGuideClose(closeType);
        }
    }

    @Override
    public void show() {
        // closeType is set after super.show, so each showing starts from "blank" whatever the
        // previous one ended with.
        super.show();
        closeType = "blank"; //by blank
        DcReport.reportGuideEvent("Show");
    }

    @Override
    public void onBackPressed() {
        closeType = "bottom";
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes the existing layout params object in place rather than assigning new params.
        ViewGroup.LayoutParams params = guideView.getLayoutParams();
        params.width = ScreenUtils.dpToPx(275.0f);
    }
}
