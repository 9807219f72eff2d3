/*
 * Shows a centered, full-width dialog announcing a sign-in coin reward, with a share button and a
 * close button. Share registers a MsgHandler with MsgDispatcher and starts an image share through
 * ShareHelper. When the handler's message arrives, its Intent goes to the WeChat SDK, and a
 * successful response requests the task reward on a background executor; the result is posted back
 * to the main thread to show a gold toast and dismiss. The handler is removed after any share
 * response and when the dialog is dismissed, so a late reply cannot trigger a reward.
 */
package com.elbebex.feed.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elbebex.core.CoreApplication;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.feed.core.redpacket.manager.TaskManager;
import com.elbebex.feed.report.FeedEventReporter;
import com.elbebex.feed.ui.task.CompleteResult;
import com.elbebex.feed.ui.task.CompleteTask;
import com.elbebex.feed.ui.task.ShareHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class SignInRewardDialog extends Dialog implements DialogInterface.OnDismissListener ,View.OnClickListener {

    public Context context;
    private TextView titleView;
    private TextView messageView;
    private String rewardText;
    public SignInRewardDialog(Context context,String rewardText) {
        this(context, rewardText,FeedResourceIds.Style.BL_Theme_Light_Dialog_Alert_Transparent);
    }

    public SignInRewardDialog(Context context,String rewardText, int theme) {
        super(context, theme);
        this.context = context;
        this.rewardText = rewardText;
        // Must run before initViews calls setContentView, since window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside the dialog cancels it, which also runs onDismiss and its handler removal.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        setOnDismissListener(this);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);

        initViews();
    }

    private void initViews() {
        setContentView(FeedResourceIds.Layout.task_center_signin_dialog_layout);
        titleView = (TextView) findViewById(FeedResourceIds.Id.dl_coin);
        messageView = (TextView) findViewById(FeedResourceIds.Id.dl_tv);

        View btnShare = findViewById(FeedResourceIds.Id.dl_btn);
        btnShare.setOnClickListener(this);

        View btnClose = findViewById(FeedResourceIds.Id.dl_close);
        btnClose.setOnClickListener(this);
        // With null or empty reward text, the title and message keep their layout defaults.
        // Otherwise the title shows the text as is, and the message wraps it in a fixed
        // congratulation phrase that ends with the coin unit.
        if (!TextUtils.isEmpty(rewardText)) {
            titleView.setText(rewardText);
            messageView.setText("恭喜您获得" + rewardText + "金币");
        }
    }


    @Override
    public void onDismiss(DialogInterface arg0) {
        // The handler is null if share was never tapped; otherwise it is removed so a share reply
        // after dismissal is ignored.
        if (handler != null) {
            MsgDispatcher.removeListener(handler);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeedResourceIds.Id.dl_btn) {
            //签到分享
            FeedEventReporter.reportSourceAction("Rpshare", "5_1");
            shareToWeixin();
        } else if(id == FeedResourceIds.Id.dl_close) {
            dismiss();
        }
    }
    /**
     * Without a network connection only a toast is shown and no request is made. The task
     * callbacks may arrive off the main thread, so every UI update is posted to the main thread.
     */
    private void requestTaskReward(){
        if(!NetworkUtils.isNetworkConnected(CoreApplication.getAppContext())){
            CommonUtils.showToast(CoreApplication.getAppContext(), "网络不给力！");
            return;
        }
        new CompleteTask(4,new Callback<CompleteResult>() {
            @Override
            public void onSuccess(final CompleteResult result) {
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        // A missing result or missing inner result shows an error toast and leaves
                        // the dialog open for another try.
                        if (result != null && result.getResult() != null) {
                            int goldNum = result.getResult().getFinishIncome();
                            TaskManager.getInstance().showGoldToast(CoreApplication.getAppContext(), goldNum,
                                    CoreApplication.getAppContext().getString(FeedResourceIds.StringResourceIds.feed_hb_toast_title_sign));
                            dismiss();
                        } else {
                            CommonUtils.showToast(CoreApplication.getAppContext(), "网络请求异常！");

                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showToast(CoreApplication.getAppContext(), "网络异常！");
                    }
                });
            }
        }).executeOnExecutor(ThreadPools.getExecutor(1), new Void[0]);
    }

    /**
     * Created lazily on the first share tap and reused for later taps.
     */
    private MsgHandler handler;

    private void shareToWeixin() {
        if (handler == null) {
            handler = new MsgHandler(
                    new int[]{ 158000301 }) {

                @Override
                public void handleMessage(Message msg) {

                    switch (msg.what) {
                        case 158000301:
                            // The share result Intent travels in the message bundle under the key
                            // "arg3".
                            Intent intent = (Intent) msg.getData().getParcelable("arg3");
                            WXAPIFactory.createWXAPI(CoreApplication.getAppContext(), "WECHAT_APP_ID_PLACEHOLDER").
                                    handleIntent(intent, new IWXAPIEventHandler() {
                                        @Override
                                        public void onReq(BaseReq baseReq) {

                                        }

                                        @Override
                                        public void onResp(BaseResp baseResp) {
                                            // Only ERR_OK leads to a reward request; cancelled or
                                            // failed shares are ignored apart from removing the
                                            // handler.
                                            switch (baseResp.errCode) {
                                                case BaseResp.ErrCode.ERR_OK:
                                                    requestTaskReward();
                                                    FeedEventReporter.reportSourceAction("RpShareSucc", "5_1");
                                                    break;
                                                default:
                                                    break;
                                            }
                                            // Removing the handler after any response means one
                                            // share yields at most one reward request.
                                            if (handler != null) {
                                                MsgDispatcher.removeListener(handler);
                                            }
                                        }
                                    });
                            break;
                    }
                }
            };
        }
        // Removing before adding means a repeated tap re-registers the handler instead of adding
        // it again on top of an earlier registration.
        MsgDispatcher.removeListener(handler);
        MsgDispatcher.addListener(handler);
        ShareHelper.shareImage();
    }
}
