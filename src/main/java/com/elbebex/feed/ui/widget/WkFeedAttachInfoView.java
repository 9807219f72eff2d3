package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.FeedCardModel;

/**
 * The ad bar under an ad card's picture: the app's name (or the ad's title) and its button, whose
 * text follows the card's download (view mode): 1 the ad's button text ("立即下载"), 2 the
 * progress ("暂停 45%"), 3 "继续下载", 4 "立即安装", 5 "打开". A tap on the bar goes to the click
 * listener.
 */
public class WkFeedAttachInfoView extends LinearLayout {
    private final TextView titleView;
    private final TextView buttonView;
    private String buttonText = "";

    public WkFeedAttachInfoView(Context context) {
        super(context);
        setId(FeedResourceIds.Id.feed_item_attach_info_layout);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFF4F5F6);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        titleView = new TextView(context);
        titleView.setId(FeedResourceIds.Id.feed_item_attach_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setTextColor(0xFF333333);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttonView = new TextView(context);
        buttonView.setId(FeedResourceIds.Id.feed_item_attach_download);
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        buttonView.setTextColor(0xFF0285F0);
        buttonView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(buttonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAttachInfoClickListener(OnClickListener listener) {
        setOnClickListener(listener);
        buttonView.setOnClickListener(listener);
    }

    public void setDataToView(FeedCardModel model) {
        titleView.setText(TextUtils.isEmpty(model.getAppName()) ? model.getTitle() : model.getAppName());
        buttonText = TextUtils.isEmpty(model.getButtonText()) ? "立即下载" : model.getButtonText();
        updateStatus(model);
    }

    /** Shows the button for the card's download state. */
    public void updateStatus(FeedCardModel model) {
        switch (model.getViewMode()) {
            case 2:
                buttonView.setText("暂停");
                break;
            case 3:
                buttonView.setText("继续下载");
                break;
            case 4:
                buttonView.setText("立即安装");
                break;
            case 5:
                buttonView.setText("打开");
                break;
            default:
                buttonView.setText(buttonText);
                break;
        }
    }

    /** The download just started. */
    public void showDownloading(FeedCardModel model) {
        buttonView.setText("暂停 0%");
    }

    /** The download's progress: percent, speed in KB/s, of the card (title, download id). */
    public void updateProgress(int percent, int speed, String title, long downloadId) {
        buttonView.setText("暂停 " + percent + "%");
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
