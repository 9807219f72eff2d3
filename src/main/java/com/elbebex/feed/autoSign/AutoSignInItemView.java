/*
 * Draws one day's tile in the auto-sign dialog. It inflates a layout holding coin text, day text,
 * a status icon and a connector line, then setDataToView styles these from a SignItem. Text
 * colours, the line and the icon use selectors keyed on the enabled state, so a claimed earlier
 * day is greyed out by disabling its views. Today's tile overrides the selectors with fixed
 * colours and its own icon.
 */
package com.elbebex.feed.autoSign;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.autoSign.SignModel.SignItem;

public class AutoSignInItemView extends LinearLayout {
    private TextView coinText;

    private TextView dayText;

    private ImageView statusIcon;

    private View lineView;

    private Context context;

    public AutoSignInItemView(Context context) {
        super(context);
        init(context);
    }

    public AutoSignInItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoSignInItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by all three constructors; the context is kept so createStateDrawable can look up
     * resources.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, FeedResourceIds.Layout.feed_auto_sign_status_item_layout, this);
        coinText = (TextView) findViewById(FeedResourceIds.Id.coinTv);
        dayText = (TextView) findViewById(FeedResourceIds.Id.dayTv);
        statusIcon = (ImageView) findViewById(FeedResourceIds.Id.status_icon);
        lineView = findViewById(FeedResourceIds.Id.line);

    }

    public void setDataToView(SignItem item) {
        if (item == null)
            return;
        int day = item.getDay();
        int amount = item.getAmount();
        int state = item.getState();
        int times = item.getTimes();
        // The selectors are applied first so that the today branch below can replace them with
        // fixed values.
        coinText.setTextColor(getResources().getColorStateList(FeedResourceIds.Colors.feed_auto_sign_coin_selector));
        dayText.setTextColor(getResources().getColorStateList(FeedResourceIds.Colors.feed_auto_sign_day_selector));
        lineView.setBackgroundDrawable(createStateDrawable(context, FeedResourceIds.Colors.feed_auto_sign_line_title_n,
                FeedResourceIds.Colors.feed_auto_sign_line_title_s));
        statusIcon
                .setImageDrawable(createStateDrawable(context, FeedResourceIds.Drawable2.feed_auto_sign_dialog_received,
                        FeedResourceIds.Drawable2.feed_auto_sign_dialog_unaccalimed));
        // State 1 counts as claimed: today's claimed tile shows "今天" in fixed highlight styling,
        // and an earlier claimed tile shows "已领" with all four views disabled. Any other state
        // shows "<day>天" with the views enabled.
        if (state == 1) {
            if (item.isToday()) {
                // A fixed colour replaces the selector, so this tile no longer changes colour with
                // its enabled state.
                dayText.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_auto_sign_todday_title));
                dayText.setText("今天");
                statusIcon.setImageDrawable(getResources().getDrawable(
                        FeedResourceIds.Drawable2.feed_auto_sign_dialog_just));
                coinText.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_auto_sign_todcoin_title));
                // A plain colour background replaces the state drawable that was set above.
                lineView.setBackgroundColor(getResources().getColor(FeedResourceIds.Colors.feed_auto_sign_line_title_s));
            } else {
                dayText.setText("已领");
                dayText.setEnabled(false);
                coinText.setEnabled(false);
                statusIcon.setEnabled(false);
                lineView.setEnabled(false);
            }
        } else {
            dayText.setText(day + "天");
            dayText.setEnabled(true);
            coinText.setEnabled(true);
            statusIcon.setEnabled(true);
            lineView.setEnabled(true);
        }
        // The shown reward is amount × times; for example, amount 10 and times 2 gives "+20".
        coinText.setText("+" + amount * times);
        // The last tile has nothing to its right, so its connector line is hidden.
        if(item.isLast()){
            lineView.setVisibility(View.GONE);
        }

    }

    /**
     * The first resource is drawn when the view is disabled and the second when it is enabled;
     * passing -1 leaves that state with no drawable.
     */
    private StateListDrawable createStateDrawable(Context con, int disable, int enable) {
        Drawable disableDrawable = disable == -1 ? null : con.getResources().getDrawable(disable);
        Drawable enableDrawable = enable == -1 ? null : con.getResources().getDrawable(enable);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, enableDrawable);
        // A negated attribute matches the state's absence, which is the disabled case.
        stateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, disableDrawable);
        return stateListDrawable;
    }
}
