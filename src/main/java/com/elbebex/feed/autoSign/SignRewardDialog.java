/*
 * Sign-in reward dialog. The constructor fills a row with up to seven AutoSignInItemView tiles
 * from the SignModel, marking the last tile and today's tile and setting the coin line from
 * today's item. Tapping close dismisses the dialog; tapping the content opens the task list page,
 * then dismisses. onCreate centres the window and widens it to the display width.
 */
package com.elbebex.feed.autoSign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.autoSign.SignModel.SignItem;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.util.ScreenUtils;

import java.util.List;

public class SignRewardDialog extends Dialog implements View.OnClickListener {
    public SignRewardDialog(Context context, SignModel signModel) {
        super(context, FeedResourceIds.Style.dialog_red_packet);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(FeedResourceIds.Layout.feed_auto_sign_dialog_layout);
        findViewById(FeedResourceIds.Id.auto_dialog_close).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.auto_dialog_content).setOnClickListener(this);
        LinearLayout layout = (LinearLayout) findViewById(FeedResourceIds.Id.statusll);
        TextView coin = (TextView) findViewById(FeedResourceIds.Id.statusCoin);
        if (signModel != null) {
            List<SignItem> itemList = signModel.getItems();
            if (itemList != null && itemList.size() > 0) {
                // At most seven tiles are shown: with 10 items, only indices 0 to 6 are drawn.
                for (int i = 0; i < itemList.size() && i <= 6; i++) {
                    AutoSignInItemView inView = new AutoSignInItemView(context);
                    LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        // The negative margin makes each tile after the first overlap its left
                        // neighbour by 17dp.
                        Params.leftMargin = ScreenUtils.dpToPx(-17f);
                    }
                    inView.setLayoutParams(Params);
                    SignItem item = itemList.get(i);
                    // Either the final item or the seventh tile is marked last, which hides its
                    // connector line.
                    if (i == itemList.size() - 1 || i == 6) {
                        item.setLast(true);
                    }
                    // With signDays 3, index 2 is today. Its amount alone goes into the coin line,
                    // while the tile shows amount × times. With signDays 0, no tile is marked and
                    // the coin text is left unchanged.
                    if (i == signModel.getSignDays() - 1) {
                        coin.setText("获取" + item.getAmount() + "金币");
                        item.setToday(true);
                    }
                    // setLast and setToday change the SignItem objects in the model itself, not
                    // copies.
                    inView.setDataToView(item);
                    layout.addView(inView);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        this.setCanceledOnTouchOutside(true);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The dialog spans the full display width.
        lp.width = display.getWidth();
        this.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeedResourceIds.Id.auto_dialog_close) {
            dismiss();
        } else if (id == FeedResourceIds.Id.auto_dialog_content) {
            Bundle bundle = new Bundle();
            bundle.putString("from", "href");
            // The opened page is told it came from "href" and should hide its option menu.
            bundle.putBoolean("showoptionmenu", false);
            FeedManager.openUrl(FeedRequestHelper.getTaskListUrl(), bundle);
            dismiss();
        }
    }
}
