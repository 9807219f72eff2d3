/*
 * A task-center tile for one day. setDataToView sets the coin text, background, gold icon and day
 * label from a SignItem. Both the claimed and the unclaimed branch set every property they touch,
 * so a tile can be refilled with a different item.
 */
package com.elbebex.feed.autoSign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.autoSign.SignModel.SignItem;

public class TaskCenterSignInItemView extends LinearLayout {
    private TextView coinText;

    private TextView dayText;

    private ImageView statusIcon;

    private LinearLayout coinLayout;

    private Context context;

    public TaskCenterSignInItemView(Context context) {
        super(context);
        init(context);
    }

    public TaskCenterSignInItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskCenterSignInItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, FeedResourceIds.Layout.task_center_sign_item_layout, this);
        coinText = (TextView) findViewById(FeedResourceIds.Id.coinTv);
        dayText = (TextView) findViewById(FeedResourceIds.Id.dayTv);
        statusIcon = (ImageView) findViewById(FeedResourceIds.Id.status_gold_icon);
        coinLayout = (LinearLayout) findViewById(FeedResourceIds.Id.coinLy);
    }

    public void setDataToView(SignItem item) {
        if (item == null)
            return;
        int day = item.getDay();
        int amount = item.getAmount();
        int state = item.getState();
        int times = item.getTimes();
        coinText.setTextColor(getResources().getColorStateList(FeedResourceIds.Colors.task_center_sign_coin_selector));
        // In the state 1 (claimed) branch, the icon is hidden and the text gets two lines; for
        // example, amount 5 with times 2 gives "已领\n+10". The text is disabled so the selector
        // picks its claimed colour.
        if (state == 1) {
            statusIcon.setVisibility(View.GONE);
            coinText.setText("已领" + "\n" + "+" + amount * times);
            coinText.setTextSize(11);
            coinLayout.setBackgroundDrawable(getResources().getDrawable(FeedResourceIds.Drawable2.task_center_sign_item_bg));
            coinText.setEnabled(false);

        } else {
            statusIcon.setVisibility(View.VISIBLE);
            // The text size is set in both branches so the two states keep the same size.
            coinText.setTextSize(11);
            coinText.setEnabled(true);
            coinText.setText("+" + amount * times);
            coinLayout.setBackgroundDrawable(getResources().getDrawable(FeedResourceIds.Drawable2.task_center_sign_item_bg2));
        }

        // The day label depends only on the today flag, which TaskCenterSignView sets; it does not
        // depend on state.
        if (item.isToday()) {
            dayText.setText("今天");
        } else {
            dayText.setText(day + "天");
        }

    }
}
