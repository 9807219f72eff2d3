/*
 * Shows a centered, full-width dialog without a title that lists feed items and has close, cancel
 * and confirm buttons. The constructor sets up the window first. initViews then sets the layout
 * chosen by dialogType and passes the feed list to CommonDialogFeedsView. With no feeds, both the
 * list and the close icon are hidden. onClick dismisses on close or confirm, finishes the host
 * activity on cancel, and reports the confirm and cancel actions.
 */
package com.elbebex.feed.core.redpacket;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import belvodor.app.BaseActivity;

import com.elbebex.core.AppResources;
import com.elbebex.feed.core.model.FeedNewsBean;
import com.elbebex.feed.report.FeedEventReporter;

import java.util.List;

/**
 * 退出时展示信息流的Dialog
 */
public class ExitFeedsDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    public Context context;
    /**
     * Only the value 1 maps to a layout in getLayoutId.
     */
    private int dialogType;//dlg 样式 1：退出时弹出
    private CommonDialogFeedsView feedsView;
    private ImageView closeImg;//关闭图标
    private List<FeedNewsBean> feedList;

    public ExitFeedsDialog(Context context, List<FeedNewsBean> feedList, int dialogType) {
        this(context, feedList, dialogType, AppResources.StyleResources.BL_Theme_Light_Dialog_Alert_Transparent);
    }

    /**
     * All window setup happens here before initViews calls setContentView; requestWindowFeature in
     * particular must be called before any content is set.
     */
    public ExitFeedsDialog(Context context, List<FeedNewsBean> feedList, int dialogType, int theme) {
        super(context, theme);
        this.context = context;
        this.dialogType = dialogType;
        this.feedList = feedList;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        setOnDismissListener(this);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Uses the full pixel width of the default display, so the dialog spans the screen.
        params.width = d.getWidth();
        getWindow().setAttributes(params);
        initViews();
    }

    private void initViews() {
        //加载自己的layout view
        setContentView(getLayoutId());
        // The chosen layout must contain feedsView, close_img, cancel and confirm. Otherwise
        // findViewById returns null and the calls that follow throw.
        feedsView = (CommonDialogFeedsView) findViewById(AppResources.IdResources.feedsView);
        closeImg = (ImageView) findViewById(AppResources.IdResources.close_img);
        if (feedList != null && feedList.size() > 0) {//有信息流的时候显示closeImg，关闭dlg的图标
            feedsView.setDataToView(feedList);
            closeImg.setVisibility(View.VISIBLE);
        } else {
            closeImg.setVisibility(View.GONE);
            feedsView.setVisibility(View.GONE);
        }
        closeImg.setOnClickListener(this);
        findViewById(AppResources.IdResources.cancel).setOnClickListener(this);
        findViewById(AppResources.IdResources.confirm).setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    protected int getLayoutId() {
        // For any dialogType other than 1, -1 is returned and passed unchanged to setContentView.
        int layoutId = -1;
        switch (dialogType) {
            case 1:
                layoutId = AppResources.LayoutResources.dialog_with_feeds_quit_layout;
                break;
        }
        return layoutId;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and confirm both dismiss the dialog, but only confirm is reported, with the action
        // "Continue".
        if (id == AppResources.IdResources.close_img || id == AppResources.IdResources.confirm) {
            if (id == AppResources.IdResources.confirm) {
                FeedEventReporter.reportSourceAction("Continue", "backdlg");
            }
            dismiss();
        }
        if (id == AppResources.IdResources.cancel) {
            // Cancel acts only when the dialog's context is a BaseActivity. In any other context
            // the click does nothing and the dialog stays open. The "Back" report is sent after
            // finish().
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).finish();
                FeedEventReporter.reportSourceAction("Back", "backdlg");
            }
        }
    }
}
