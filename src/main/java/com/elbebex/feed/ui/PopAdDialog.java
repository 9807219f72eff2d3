/*
 * Presents a full-screen, non-cancelable pop-up ad built from an AdPopModel. setPopData is the
 * entry point: it stores the model, shows the dialog, and only then sizes the image box, sets the
 * bitmap and configures the close button and the optional countdown. The overridden show runs
 * reportShow, which sends a show event, fires the model's show tracking URLs and saves the show
 * time with the model's interval to preferences. An image tap opens the ad link and reports the
 * click. A close tap or the end of the countdown dismisses the dialog and logs "nfw1_ad" with type
 * "manual" or "auto".
 */
package com.elbebex.feed.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvodor.log.Logger;
import com.belvodor.util.PrefUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.model.AdPopModel;
import com.elbebex.feed.core.model.AdTrackUrl;
import com.elbebex.feed.core.report.AdEventReporter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PopAdDialog extends Dialog {

    private Context context;
    private ImageView popImage;
    private FrameLayout popContent;
    private TextView countText;
    private ImageView closeButton;
    private AdPopModel popData;
    /**
     * One timer is shared by setPopData and both click listeners; every path that replaces or
     * leaves the ad cancels it first so only one countdown runs.
     */
    private CountDownTimer countDownTimer;

    public PopAdDialog(Context context) {
        super(context, FeedResourceIds.Style.WkFeedFullScreenDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses do not close the ad, so it ends only through the close button, an image tap
        // or the countdown.
        setCancelable(false);
        setContentView(FeedResourceIds.Layout.feed_popad_window);

        bindViews();
    }

    @Override
    public void show() {
        super.show();

        // reportShow reads popData, so the model must be stored before show is called, as
        // setPopData does.
        reportShow();
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public void disableWindowAnim() {
        getWindow().setWindowAnimations(FeedResourceIds.Style.dialogWindowNoAnim);
    }

    public void setPopData(AdPopModel popData) {
        Logger.info("setPopData");
        this.popData = popData;
        // show comes before the view setup because onCreate, and so bindViews, runs on the first
        // show; before that popContent, popImage, closeButton and countText are still null.
        show();

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        int targetWidth = popData.getImageWidth();
        int targetHeight = popData.getImageHeight();
        // The box width is always 80% of the screen width. With no usable image size, the height
        // is 80% of the screen height, e.g. 1080x1920 gives 864x1536. Otherwise the image aspect
        // ratio is kept, e.g. a 600x400 image gives 864 by 400*864/600 = 576.
        if (targetWidth <= 0 || targetHeight <= 0 ) {

            targetWidth = screenWidth * 80 / 100;
            targetHeight = screenHeight * 80 / 100;
        } else {
            int w = targetWidth;
            int h = targetHeight;
            targetWidth = screenWidth * 80 / 100;
            targetHeight = h * targetWidth / w;
        }

        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                targetWidth, targetHeight);
        flp.gravity = Gravity.CENTER;
        popContent.setLayoutParams(flp);

        popImage.setImageBitmap(popData.getBitmap());

        if (popData.isCloseVisible()) {
            // Visibility is changed only when it differs from the wanted state.
            if (closeButton.getVisibility() != View.VISIBLE) {
                closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (closeButton.getVisibility() != View.GONE) {
                closeButton.setVisibility(View.GONE);
            }
        }

        if (popData.getCountDown() > 0) {

            if (countText.getVisibility() != View.VISIBLE) {
                countText.setVisibility(View.VISIBLE);
            }

            // setPopData may be called again on the same dialog, so any earlier countdown is
            // cancelled before a new one is created.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The countdown is in seconds and is converted to long milliseconds, ticking once per
            // second.
            countDownTimer = new CountDownTimer(popData.getCountDown() * 1000L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are truncated to whole seconds, so 2999 ms shows "2".
                    countText.setText(String.valueOf((int)(millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    dismiss();
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("id", PopAdDialog.this.popData.getId());
                    params.put("type", "auto");
                    AnalyticsAgent.getInstance().onEvent("nfw1_ad",
                            new JSONObject(params).toString());
                }
            };
            countDownTimer.start();
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (countText.getVisibility() != View.GONE) {
                countText.setVisibility(View.GONE);
            }
        }

    }

    private void bindViews() {
        popContent = (FrameLayout) findViewById(FeedResourceIds.Id.pop_content);

        popImage = (ImageView) findViewById(FeedResourceIds.Id.pop_image);
        popImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The timer is cancelled before dismissing so onFinish cannot later dismiss again
                // or log an "auto" close after this click.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                dismiss();

                openPopLink(popData.getClickUrl());
            }
        });

        countText = (TextView) findViewById(FeedResourceIds.Id.pop_count);

        closeButton = (ImageView) findViewById(FeedResourceIds.Id.pop_close);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                dismiss();

                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("id", popData.getId());
                params.put("type", "manual");
                AnalyticsAgent.getInstance().onEvent("nfw1_ad",
                        new JSONObject(params).toString());
            }
        });

    }

    /**
     * Opens the link, logs the click under the ad id, then fires every tracking URL the model
     * returns for argument 3; a null or empty list skips the loop.
     */
    private void openPopLink(String link) {

        FeedUtils.openUrl(context, link);

        AnalyticsAgent.getInstance().onEvent("nfwcli_ad", String.valueOf(popData.getId()));

        List<AdTrackUrl> adTrackUrls = popData.getTrackUrls(3);
        if (adTrackUrls != null && adTrackUrls.size() > 0) {
            for (AdTrackUrl adTrackUrl : adTrackUrls) {
                AdEventReporter.getInstance().onEvent(adTrackUrl.getUrl());
            }
        }
    }

    public void reportShow() {
        // Called from show, so the window animation is switched to the no-animation style once the
        // dialog is already up.
        disableWindowAnim();
        AnalyticsAgent.getInstance().onEvent("nfwshow_ad", String.valueOf(popData.getId()));

        List<AdTrackUrl> adTrackUrls = popData.getTrackUrls(2);
        if (adTrackUrls != null && adTrackUrls.size() > 0) {
            for (AdTrackUrl adTrackUrl : adTrackUrls) {
                AdEventReporter.getInstance().onEvent(adTrackUrl.getUrl());
            }
        }

        saveShowTime();
    }

    /**
     * Stores {"lastShow": current millis, "interval": model interval} as one JSON string in the
     * "wkfeed" preferences under "popad". With no model nothing is written, and any error is
     * logged rather than thrown.
     */
    private void saveShowTime() {
        if (popData != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("lastShow", System.currentTimeMillis());
                jsonObject.put("interval", popData.getInterval());
                PrefUtils.putString(CoreApplication.getAppContext(), "wkfeed",
                        "popad", jsonObject.toString());
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

}
