/*
 * Shows an hourly timed reward task: either a claimable state with the next coin amount, or a
 * mm:ss countdown to the next full hour. The completion time is stored in preferences for each
 * account. loadCompleteTime turns it into taskPending, and startCountdown renders from that flag.
 * A click sends logged-out users to login, claims the reward when it is pending, or otherwise
 * shows a description dialog. refresh must be called to load state and to register a dispatcher
 * listener for two messages that reload it. release removes that listener, cancels the timer and
 * stops late callbacks from touching the UI.
 */
package com.elbebex.feed.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.PrefUtils;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.FeedManager;
import com.elbebex.feed.core.FeedRequestHelper;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.core.redpacket.model.taskModel;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class WkFeedTimeTaskView extends FrameLayout {
    /**
     * Task id passed to TaskManager and used in the completion preference key.
     */
    private int TIME_TASK = 28;
    /**
     * Starts as pending; loadCompleteTime clears it when a completion falls within the current
     * hour and sets it otherwise.
     */
    private boolean taskPending = true;
    /**
     * Formatted in UTC so that a remaining time in milliseconds renders as plain minutes and
     * seconds with no local offset; for example 754000 ms shows 12:34.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
    /**
     * At most one timer exists at a time, because startCountdown cancels the previous one first.
     */
    private CountDownTimer countDownTimer;
    private ImageView clockIcon;
    private TextView coinText;
    private TextView countdownText;
    private View spaceView;
    private TaskDescDialog descDialog;
    /**
     * Set by release; the claim callbacks check it before showing toasts or restarting the
     * countdown.
     */
    private boolean destroyed;
    private MsgHandler messageHandler;
    /**
     * Epoch milliseconds of the last recorded completion, or 0 when none is stored.
     */
    private long completeTime;

    public WkFeedTimeTaskView(Context context) {
        super(context);
        initView();
    }

    public WkFeedTimeTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WkFeedTimeTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        inflate(getContext(), FeedResourceIds.Layout.feed_timetask_view, this);
        clockIcon = (ImageView) findViewById(FeedResourceIds.Id.time_clock);
        coinText = (TextView) findViewById(FeedResourceIds.Id.time_coin);
        countdownText = (TextView) findViewById(FeedResourceIds.Id.time_countdown);
        spaceView = findViewById(FeedResourceIds.Id.time_space);

        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Being logged out takes priority over the pending state.
                if (!FeedRequestHelper.isLoggedIn()) {
                    openTaskPage();
                } else if (taskPending) {
                    claimReward();
                } else {
                    showDescription();
                }
            }
        });
    }

    /**
     * The order matters: state is loaded before rendering, and the listener is registered so later
     * messages can reload it.
     */
    public void refresh() {
        loadCompleteTime();
        registerMessageListener();
        startCountdown();
    }

    private void loadCompleteTime() {
        // The key is TaskManager's: per device while signed in ("completeTask_" + dhid + 28);
        // when logged out it becomes "completeTask_" + "" + 28 = "completeTask_28".
        String dhid = FeedRequestHelper.isLoggedIn() ? FeedRequestHelper.buildAccountInfo().dhid : "";
        completeTime = PrefUtils.getLong(getContext(), "hongbao",
                "completeTask_" + dhid + TIME_TASK, 0L);
        // Pending unless a completion falls within the current hour.
        taskPending = !DateUtils2.isSameHourToday(completeTime);
    }

    private void claimReward() {
        // Both a thrown error and a null model count as failure and show the same toast.
        TaskManager.getInstance().completeTask(TIME_TASK, "", new Callback<taskModel>() {

            @Override
            public void onError(Throwable throwable) {
                if (!destroyed) {
                    CommonUtils.showToast(getContext(), FeedResourceIds.StringResourceIds.feed_time_finish_tip2);
                }
            }

            @Override
            public void onSuccess(taskModel model) {
                if (model == null) {
                    CommonUtils.showToast(getContext(), FeedResourceIds.StringResourceIds.feed_time_finish_tip2);
                } else {
                    taskPending = false;
                    // Records the current time as the completion, so that restoreState and later
                    // loads treat this hour as done.
                    completeTime = System.currentTimeMillis();
                    String dhid = FeedRequestHelper.isLoggedIn() ? FeedRequestHelper.buildAccountInfo().dhid : "";
                    PrefUtils.putLong(getContext(), "hongbao",
                            "completeTask_" + dhid + model.task, completeTime);
                    if (!destroyed) {
                        startCountdown();
                        if (model.hasReward()) {
                            TaskManager.getInstance().showGoldToast(getContext(), TIME_TASK, false);
                        } else {
                            CommonUtils.showToast(getContext(), FeedResourceIds.StringResourceIds.feed_time_finish_tip1);
                        }
                    }
                    // The report is sent even after release, since only the UI work checks
                    // destroyed.
                    if (model.hasReward()) {
                        DcReport.reportTiClick();
                    }
                }
            }
        });
    }

    private void showDescription() {
        // The dialog is built once and reused; its close and confirm buttons both just dismiss it.
        if (descDialog == null) {
            descDialog = new TaskDescDialog(getContext());
            ((ImageView) descDialog.getContentImage()).setImageResource(FeedResourceIds.Drawable2.feed_timetask_descript);
            descDialog.setOnCloseClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    descDialog.dismiss();
                }
            });
            descDialog.setOnConfirmClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    descDialog.dismiss();
                }
            });
        }
        if (!descDialog.isShowing()) {
            descDialog.show();
        }
    }

    private void registerMessageListener() {
        if (messageHandler == null) {
            // Registered only once. The first message code is acted on only while logged in; the
            // second always reloads and restarts.
            messageHandler = new MsgHandler(new int[]{128202, 128203}) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 128202:
                            if (FeedRequestHelper.isLoggedIn()) {
                                loadCompleteTime();
                                startCountdown();
                                // Claims automatically only when FeedManager.fromSource is
                                // "timer", the value openTaskPage passes to login, and the task is
                                // still pending.
                                if ("timer".equals(FeedManager.fromSource) && taskPending) {
                                    claimReward();
                                }
                            }
                            break;
                        case 128203:
                            loadCompleteTime();
                            startCountdown();
                            break;
                    }
                }
            };
            MsgDispatcher.addListener(messageHandler);
        }
    }

    private void showFinishedState() {
        // Reaching this state, including when a countdown ends at the top of the hour, makes the
        // task claimable again.
        taskPending = true;
        clockIcon.setImageResource(FeedResourceIds.Drawable2.feed_time_clock1);
        int coinValue = TaskManager.getInstance().getNextCoin(TIME_TASK);
        // A coin value of zero or less from TaskManager is shown as 10 instead.
        if (coinValue <= 0) {
            coinValue = 10;
        }
        coinText.setText(String.valueOf(coinValue));
        FeedUtils.setVisibility(coinText, View.VISIBLE);
        countdownText.setText(FeedResourceIds.StringResourceIds.feed_time_finish);
        countdownText.setBackgroundResource(FeedResourceIds.Drawable2.feed_time_clock_bg1);
        FeedUtils.setVisibility(spaceView, View.VISIBLE);
    }

    private void showCountdown(long millisUntilFinished) {
        clockIcon.setImageResource(FeedResourceIds.Drawable2.feed_time_clock2);
        FeedUtils.setVisibility(coinText, View.GONE);
        countdownText.setText(timeFormat.format(new Date(millisUntilFinished)));
        countdownText.setBackgroundResource(FeedResourceIds.Drawable2.feed_time_clock_bg2);
        FeedUtils.setVisibility(spaceView, View.GONE);
    }

    private long getMsInFuture() {
        Time now = new Time();
        now.set(System.currentTimeMillis());
        // At 23:xx the clock is moved back an hour so the target stays 23:00 rather than rolling
        // into the next day. The remaining minutes and seconds are unchanged: 23:40:10 still gives
        // 19:50.
        if (now.hour == 23) {
            now.hour = 22;
        }
        Time alarmTime = new Time(now);
        alarmTime.hour += 1;
        alarmTime.minute = 0;
        alarmTime.second = 0;
        // At other hours the target is the next full hour; for example 14:25:30 gives 15:00:00
        // minus now = 2070000 ms, shown as 34:30.
        long msInFuture = alarmTime.toMillis(true) - now.toMillis(true);
        return msInFuture;
    }

    private void openTaskPage() {
        // Registered before login starts so that the login result message reaches this view.
        registerMessageListener();
        Bundle bundle = new Bundle();
        bundle.putString("fromSource", "timer");
        FeedManager.startLogin(getContext(), bundle);
    }


    public void startCountdown() {
        cancelCountdown();
        // When pending, the claimable state is shown with no timer. Otherwise a timer ticks every
        // second until the next hour, and then switches to the claimable state.
        if (taskPending) {
            showFinishedState();
        } else {
            countDownTimer = new CountDownTimer(getMsInFuture(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    showCountdown(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    showFinishedState();
                }
            };
            countDownTimer.start();
        }
    }

    public void pauseCountdown() {
        cancelCountdown();
    }

    public void restoreState() {
        // Recomputes taskPending from the completeTime already in memory, without re-reading
        // preferences, and then renders.
        if (DateUtils2.isSameHourToday(completeTime)) {
            taskPending = false;
        } else {
            taskPending = true;
        }
        startCountdown();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void release() {
        // Set first so that a claim still in flight skips its UI work.
        destroyed = true;
        cancelCountdown();
        if (descDialog != null && descDialog.isShowing()) {
            descDialog.dismiss();
        }
        descDialog = null;
        if (messageHandler != null) {
            MsgDispatcher.removeListener(messageHandler);
        }
    }
}
