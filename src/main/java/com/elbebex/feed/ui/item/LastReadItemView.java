/*
 * A marker row showing when the list was last read, followed by a refresh hint. The constructor
 * removes the inherited rootLayout and divider and builds a vertical stack: a 2 px line, a centred
 * row (time text, refresh text, icon) and another 2 px line. setDataToView fills in the time from
 * the card's subtitle. A click replaces the parent's navigation with a refresh request and two
 * reports.
 */
package com.elbebex.feed.ui.item;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.helper.DateFormatter;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LastReadItemView extends FeedItemView {
    private TextView lastReadText;


    public LastReadItemView(Context context) {
        super(context);
        initLayout();
    }


    private void initLayout() {
        // Only rootLayout and the divider are removed; the related-news block stays attached.
        removeView(rootLayout);
        removeView(dividerView);

        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1,
                -2);
        // Added without layout rules, so the stack sits at the top of the RelativeLayout.
        addView(linearLayout, lp);
        View detailView = new View(this.context);
        detailView.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_list_divider));
        linearLayout.addView(detailView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 2));

        LinearLayout refreshLayout = new LinearLayout(this.context);
        refreshLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The height is the last-read dimension minus 4, the two 2 px lines, so the whole stack
        // matches that dimension. For example, 120 gives 116 + 2 + 2.
        LinearLayout.LayoutParams refreshLL = new LinearLayout.LayoutParams(-2,
                (FeedDimenUtil.getDimensionPixelSize(this.context,
                        FeedResourceIds.Dimen.feed_height_last_read) - 4));
        refreshLL.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.addView(refreshLayout, refreshLL);

        detailView = new View(this.context);
        detailView.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_list_divider));
        linearLayout.addView(detailView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 2));


        lastReadText = new TextView(this.context);
        lastReadText.setIncludeFontPadding(false);
        // Unit 0 is COMPLEX_UNIT_PX, matching the pixel value the dimension helper returns.
        lastReadText.setTextSize(0, FeedDimenUtil.getDimension(this.context,
                FeedResourceIds.Dimen.feed_text_size_lastread));
        lastReadText.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_tip_text));
        lastReadText.setGravity(Gravity.CENTER);
        refreshLL = new LinearLayout.LayoutParams(-2, -2);
        refreshLL.gravity = Gravity.CENTER_VERTICAL;
        refreshLayout.addView(lastReadText, refreshLL);

        TextView refreshText = new TextView(this.context);
        refreshText.setIncludeFontPadding(false);
        refreshText.setTextSize(0, FeedDimenUtil.getDimension(this.context,
                FeedResourceIds.Dimen.feed_text_size_lastread));
        refreshText.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_tip_text));
        refreshText.setText(FeedResourceIds.StringResourceIds.feed_tip_refresh);
        refreshText.setGravity(Gravity.CENTER);
        refreshLL = new LinearLayout.LayoutParams(-2, -2);
        refreshLL.gravity = Gravity.CENTER_VERTICAL;
        refreshLL.leftMargin = FeedDimenUtil.getDimensionPixelSize(this.context,
                FeedResourceIds.Dimen.feed_margin_last_read_refresh_txt_left);
        refreshLayout.addView(refreshText, refreshLL);

        ImageView refreshImg = new ImageView(getContext());
        refreshImg.setImageResource(FeedResourceIds.Drawable2.feed_last_read_refresh);
        refreshLL = new LinearLayout.LayoutParams(-2, -2);
        refreshLL.gravity = Gravity.CENTER_VERTICAL;
        refreshLL.leftMargin = FeedDimenUtil.getDimensionPixelSize(this.context,
                FeedResourceIds.Dimen.feed_margin_last_read_refresh_img_left);
        refreshLayout.addView(refreshImg, refreshLL);

    }



    @Override
    public void setDataToView(FeedCardModel data) {
        super.setDataToView(data);
        if (data != null) {
            // The background is set on every bind, which overrides the parent's background
            // drawable.
            setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_tip_bg));
            // The subtitle must be a decimal number that Long.valueOf can parse; anything else,
            // including null, throws NumberFormatException. The parsed value goes to DateFormatter
            // and is inserted into the feed_tip_last format string.
            lastReadText.setText(String.format(getResources().getString(FeedResourceIds.StringResourceIds.feed_tip_last),
                    DateFormatter.formatTime(Long.valueOf(data.getSubtitle())
                            .longValue())));
        }
    }

    @Override
    public void onClick(View v) {

        // Fully replaces the parent's click: no history, rank or navigation. It requests a refresh
        // with "last" and 300L when a callback is set, then logs the "dlrcli" event with the
        // channel id as tabId and reports "last".
        if (this.callback != null) {
            callback.requestRefresh("last", 300L);
        }
        Map<String, String> value = new HashMap<>();
        value.put("tabId", getChannelId());
        AnalyticsAgent.getInstance().onEvent("dlrcli", new JSONObject(value).toString());
        DcReport.reportEvent("last",getChannelId(), getTabId());
    }


}
