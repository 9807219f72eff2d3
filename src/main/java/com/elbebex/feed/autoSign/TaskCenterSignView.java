/*
 * Sign-in strip at the top of the task center. setDataToView rebuilds up to seven
 * TaskCenterSignInItemView tiles from topItem.signModel, works out today's index, and fills the
 * header coin badge based on login and signed status. The badge shows the first day's reward when
 * logged out, tomorrow's when signed and today's when not. Tapping while logged out opens login,
 * and tapping when already signed shows a toast. Otherwise the view reports the click and runs
 * AutoSignManager.trySignIn. On success it stores the new model in topItem, shows the reward
 * dialog using the amount saved in hint, and rebuilds.
 */
package com.elbebex.feed.autoSign;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.autoSign.SignModel.SignItem;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.feed.ui.SignInRewardDialog;
import com.elbebex.feed.ui.task.TaskTopItemData;

import java.util.List;

public class TaskCenterSignView extends LinearLayout implements View.OnClickListener {

    private LinearLayout signLayout;

    private TextView coinText;

    private Context context;

    private RelativeLayout rootLayout;

    /**
     * Mirrors signModel status == 1 from the last setDataToView call; onClick uses it to choose
     * between the toast and signing in.
     */
    private boolean signed;

    /**
     * Kept so a successful sign-in can swap in the new model and redraw from it.
     */
    private TaskTopItemData topItem;

    private LinearLayout clickArea;

    private ImageView coinBg;

    /**
     * Today's reward as digits (e.g. "20"). It is set only in the logged-in, unsigned branch and
     * is later read to fill the reward dialog.
     */
    private String hint;

    public TaskCenterSignView(Context context) {
        super(context);
        init(context);
    }

    public TaskCenterSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskCenterSignView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, FeedResourceIds.Layout.task_center_sign_view_layout, this);
        signLayout = (LinearLayout) findViewById(FeedResourceIds.Id.sign_ll);
        coinText = (TextView) findViewById(FeedResourceIds.Id.sign_coin);
        rootLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.sign_root);
        clickArea = (LinearLayout) findViewById(FeedResourceIds.Id.click_area);
        coinBg = (ImageView)findViewById(FeedResourceIds.Id.sign_coin_bg);
        clickArea.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
    }

    /**
     * topItem must be non-null, since its signModel is read at once; a null model or empty items
     * leaves the view unchanged.
     */
    public void setDataToView(TaskTopItemData topItem) {
        this.topItem = topItem;
        SignModel signModel = topItem.signModel;
        if (signModel != null) {
            signed = signModel.getStatus() == 1;
            List<SignItem> items = signModel.getItems();
            if (items != null && items.size() > 0) {
                int todayIndex = -1;
                // Old tiles are removed so repeated calls rebuild the row rather than append to
                // it.
                signLayout.removeAllViews();
                for (int i = 0; i < items.size() && i <= 6; i++) {
                    TaskCenterSignInItemView itemView = new TaskCenterSignInItemView(context);
                    LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        Params.leftMargin = ScreenUtils.dpToPx(10.67f);
                    }
                    itemView.setLayoutParams(Params);
                    SignItem item = items.get(i);
                    if (i == items.size() - 1 || i == 6) {
                        item.setLast(true);
                    }
                    // Today is the last signed day when already signed, and the next day
                    // otherwise. For example, signDays 3 gives index 2 when signed and index 3
                    // when not.
                    if (signModel.getStatus() == 1) {
                        if (i == signModel.getSignDays() - 1) {
                            item.setToday(true);
                            todayIndex = i;
                        }
                    } else {
                        if (i == signModel.getSignDays()) {
                            item.setToday(true);
                            todayIndex = i;
                        }
                    }
                    itemView.setDataToView(item);
                    signLayout.addView(itemView);
                } 
                // Logged out: the badge always shows the first item's reward, with the first
                // background and red text.
                if(!FeedRequestHelper.isLoggedIn()){
                    coinBg.setImageDrawable(getResources().getDrawable(
                            FeedResourceIds.Drawable2.task_center_signin_header_bg1));
                    coinText.setTextColor(Color.parseColor("#FFE43123"));
                    SignItem item = items.get(0);
                    coinText.setText("+" + item.getAmount() * item.getTimes());
                }else{
                    if(signModel.getStatus() == 1){
                        // Signed: the badge previews the day after today. If no tile was marked
                        // (todayIndex −1) this is item 0. If today is the last item, right equals
                        // the size and the badge keeps its old content.
                        int right = todayIndex + 1;
                        if(right >= 0 && right < items.size()){
                            SignItem item = items.get(right);
                            coinText.setText("+" + item.getAmount() * item.getTimes());
                            coinBg.setImageDrawable(getResources().getDrawable(
                                    FeedResourceIds.Drawable2.task_center_signin_header_bg2));
                            coinText.setTextColor(Color.parseColor("#FFFFFFFF"));
                        }
                    }else{
                        // Unsigned: the badge shows today's reward, and hint keeps the same number
                        // for the dialog; the background and text colour are not set here.
                        if(todayIndex >= 0 && todayIndex < items.size()){
                            SignItem item = items.get(todayIndex);
                            String temp="+" + item.getAmount() * item.getTimes();
                            coinText.setText(temp);
                            hint=""+item.getAmount() * item.getTimes();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the root while logged in does nothing; only the click area starts a sign-in.
        if (id == FeedResourceIds.Id.sign_root) {
            if (!FeedRequestHelper.isLoggedIn()) {
                openSignPage();
            }
        } else if (id == FeedResourceIds.Id.click_area) {
            if (!FeedRequestHelper.isLoggedIn()) {
                openSignPage();
            } else {
                if (signed) {
                    CommonUtils.showToast(context, "今日已签到，明天再来哟~");
                } else {
                    FeedEventReporter.reportSourceAction("Click", "Signin");
                    // trySignIn does nothing while another round is running or while hongbao is
                    // disabled, and then this callback is never called.
                    AutoSignManager.trySignIn(new Callback<SignModel>() {

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSuccess(SignModel signModel) {
                            if (signModel != null) {
                                // Replacing the model lets the rebuild below pick up the new
                                // status and signDays.
                                topItem.signModel = signModel;
                                ThreadPools.postToMain(new Runnable() {

                                    @Override
                                    public void run() {
                                        // The dialog appears only when hint was set before signing
                                        // and the context is a BaseActivity that is not finishing.
                                        if(context != null && !TextUtils.isEmpty(hint) && context instanceof belvodor.app.BaseActivity 
                                                && !((belvodor.app.BaseActivity)context).isFinishing()){
                                            new SignInRewardDialog(context, hint).show();
                                        }
                                        // The strip is rebuilt even when no dialog is shown.
                                        setDataToView(topItem);
                                    }
                                });

                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Login opens with fromSource set to "task".
     */
    private void openSignPage() {
        Bundle bundle = new Bundle();
        bundle.putString("fromSource", "task");
        FeedManager.startLogin(context, bundle);

    }

}
