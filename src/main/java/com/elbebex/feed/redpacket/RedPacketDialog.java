/*
 * Shows the red-packet dialog, optionally swapping in an image from A/B config. It reports the
 * dialog's display and the open-button click, both tagged with that image. show loads the image
 * and records its tag once the dialog is on screen. onClick either closes the dialog or opens the
 * red-packet page through TaskManager before closing.
 */
package com.elbebex.feed.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belvodor.log.Logger;
import com.google.gson.Gson;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.config.abtest.ImageAbConfigBean;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.report.DcReport;

public class RedPacketDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only when the configured image loads. It stays null otherwise and is never cleared
     * between showings, so a reused dialog keeps the previous tag.
     */
    private String imageTag;
    private ImageView redPacketImage;

    public RedPacketDialog(Context context) {
        super(context, FeedResourceIds.Style.dialog_red_packet);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(FeedResourceIds.Layout.feed_red_packet_lay);

        findViewById(FeedResourceIds.Id.red_packet_close).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.red_packet_open_button).setOnClickListener(this);

        redPacketImage = (ImageView) findViewById(FeedResourceIds.Id.feed_red_packet_img);
    }

    @Override
    public void show() {
        super.show();
        // A missing or empty "hongbao_img" value keeps the layout's own image; malformed JSON is
        // caught and logged.
        String hongbaoImg = AbTestManager.getStringValue("hongbao_img", "");
        if (!TextUtils.isEmpty(hongbaoImg)) {
            try {
                ImageAbConfigBean configBean = new Gson().fromJson(hongbaoImg, ImageAbConfigBean.class);
                if (AbTestManager.loadCachedImage(redPacketImage, configBean)) {
                    imageTag = configBean.tag;
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        // The show event is only reported when TaskManager has red packets enabled; the dialog
        // itself shows either way.
        if (TaskManager.getInstance().isHongbaoEnabled()) {
            DcReport.reportRpShow("big", imageTag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Widens the window to the full display width, with the content centred.
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == FeedResourceIds.Id.red_packet_close) {
            dismiss();
        }
        if (v.getId() == FeedResourceIds.Id.red_packet_open_button) {
            DcReport.reportRpClick("big", imageTag);
            TaskManager.getInstance().openRedPacketPage(getContext());
            dismiss();
        }
    }
}
