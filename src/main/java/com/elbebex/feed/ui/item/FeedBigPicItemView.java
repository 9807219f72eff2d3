/*
 * Builds and drives one feed card that shows a title, a large picture that can also auto-play
 * video, an optional attachment bar, a dislike button and a news-info row, all stacked in the
 * inherited root layout. setDataToView binds a card model, sizes the player and shows or hides the
 * attachment bar, which, for download links, restores the download state from the model and checks
 * it against the disk. Clicks on the card or the bar move the model's view mode through start,
 * pause, resume, install and open-app steps via handleDownload and report each step with
 * reportDownloadEvent. Static helpers and autoPlay decide whether the player may start on its own,
 * and isOutOfView lets a list decide when the card has scrolled mostly off screen.
 */
package com.elbebex.feed.ui.item;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.core.download.DownloadHelper;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.AdDownloadHelper;
import com.elbebex.feed.core.download.DownloadInfo;
import com.elbebex.feed.core.download.DownloadObserver;
import com.elbebex.feed.core.download.DownloadTaskStore;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.helper.FeedDimenUtil;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.data.FeedDataManager;
import com.elbebex.feed.ui.VideoPlayTracker;
import com.elbebex.feed.ui.WkFeedListView;
import com.elbebex.feed.ui.widget.WkFeedAttachInfoView;
import com.elbebex.feed.ui.widget.WkFeedNewsInfoView;
import com.elbebex.feed.video.JCVideoBigPicAutoPlayer;
import com.elbebex.feed.video.JCVideoPlayer;
import com.elbebex.feed.video.ad.VideoAdListener;
import com.elbebex.feed.video.ad.WkVideoAdModel;
import com.elbebex.taichi.TaichiApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedBigPicItemView extends FeedItemView implements DownloadObserver.DownloadListener, VideoAdListener {
    /**
     * Player that shows the cover picture and plays video, placed inside imageContainer so it can
     * be centred horizontally.
     */
    private JCVideoBigPicAutoPlayer bigPicPlayer;
    /**
     * Bar under the picture that is shown only when the card's link type is non-zero; it also
     * shows download status and progress.
     */
    private WkFeedAttachInfoView attachInfoView;
    /**
     * Height last computed by getRealImageHeight in setDataToView, used to resize the player when
     * it differs from its measured height.
     */
    private int realImageHeight;
    private FrameLayout imageContainer;
    /**
     * Kept for building child views, dialogs, toasts and download queries after construction.
     */
    private Context context;

    public FeedBigPicItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Children are added in dependency order: the title first, then the image container below it,
     * the attachment bar below the image, and the dislike button and info row below the bar,
     * because each RelativeLayout rule refers to the id of a view already placed.
     */
    private void initViews() {
        // feed title
        titleView = new TextView(context);
        titleView.setId(FeedResourceIds.Id.feed_item_title);
        titleView.setIncludeFontPadding(false);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                FeedDimenUtil.getDimension(context, FeedResourceIds.Dimen.feed_text_size_title));
        titleView.setMaxLines(3);
        titleView.setEllipsize(TruncateAt.END);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpTitle.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lpTitle.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lpTitle.topMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_title_top);
        lpTitle.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lpTitle.bottomMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_title_bottom);
        rootLayout.addView(titleView, lpTitle);

        // feed bigpic image player
        imageContainer = new FrameLayout(context);
        imageContainer.setId(FeedResourceIds.Id.feed_item_imagelayout);

        RelativeLayout.LayoutParams lp_imageContainer = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_imageContainer.addRule(RelativeLayout.BELOW, titleView.getId());
        lp_imageContainer.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lp_imageContainer.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        rootLayout.addView(imageContainer, lp_imageContainer);

        bigPicPlayer = new JCVideoBigPicAutoPlayer(context);
        bigPicPlayer.setOnBigPicClickListener(this);
        bigPicPlayer.setId(FeedResourceIds.Id.feed_item_image1);

        // Starts at the inherited default width and height; setDataToView replaces these params
        // once a model gives the real height.
        FrameLayout.LayoutParams lp_player = new FrameLayout.LayoutParams(contentWidth, imageHeight);
        lp_player.gravity = Gravity.CENTER_HORIZONTAL;
        imageContainer.addView(bigPicPlayer, lp_player);

        // Pressing play asks the enclosing list, when there is one, to make this card its current
        // item so it can track which card is playing.
        bigPicPlayer.setOnPlayClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ViewParent parent = getParent();
                if (parent != null && parent instanceof WkFeedListView) {
                    ((WkFeedListView) parent).setCurrentItem(FeedBigPicItemView.this, true);
                }
            }
        });

        // feed attach info
        attachInfoView = new WkFeedAttachInfoView(context);
        attachInfoView.setId(FeedResourceIds.Id.feed_item_attach_info);
        // Hidden until a model with a non-zero link type is bound.
        attachInfoView.setVisibility(View.GONE);
        attachInfoView.setAttachInfoClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Link type 1 opens the in-app browser, 2 opens the URL, 3 runs the download flow
                // with reportDownload true, and 4 opens the source-icon value as a link; any other
                // type does nothing here, yet event 11 is still reported for every click.
                switch (data.getLinkType()) {
                    case 1:
                        // The show rank is copied into the reply-count field before the model is
                        // handed to the browser.
                        data.setReplyCount(getShowRank());
                        FeedUtils.openBrowser(context, data,
                                data.getWebUrl(), getChannelId());
                        break;
                    case 2:
                        FeedUtils.openUrl(context, data.getWebUrl());
                        break;
                    case 3:
                        handleDownload(true);
                        break;
                    case 4:
                        FeedUtils.openLink(context, data.getSourceIcon());
                        break;
                }
                reportDownloadEvent(11, 0, 0);
            }
        });
        RelativeLayout.LayoutParams lp_attachInfoView = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_height_attach_info));
        lp_attachInfoView.addRule(RelativeLayout.BELOW, imageContainer.getId());
        lp_attachInfoView.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lp_attachInfoView.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        rootLayout.addView(attachInfoView, lp_attachInfoView);

        // feed del button
        RelativeLayout.LayoutParams lp_delBtn = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_delBtn.addRule(RelativeLayout.BELOW, attachInfoView.getId());
        lp_delBtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Right-aligned under the attachment bar; the info row below is laid out to the left of
        // it.
        rootLayout.addView(dislikeView, lp_delBtn);

        // feed info
        infoView = new WkFeedNewsInfoView(context);
        infoView.setId(FeedResourceIds.Id.feed_item_info);
        RelativeLayout.LayoutParams lp_newsInfo = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_height_info));
        lp_newsInfo.addRule(RelativeLayout.BELOW, attachInfoView.getId());
        lp_newsInfo.addRule(RelativeLayout.LEFT_OF, dislikeView.getId());
        lp_newsInfo.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lp_newsInfo.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        rootLayout.addView(infoView, lp_newsInfo);

        // init the download observer with the context
        DownloadObserver.getInstance().init(getContext());
    }

    @Override
    public void setDataToView(FeedCardModel cardModel) {
        super.setDataToView(cardModel);
        if (cardModel != null) {
            titleView.setText(FeedUtils.formatTitle(cardModel.getTitle()),
                    BufferType.SPANNABLE);

            // Cards already opened use the read colour, otherwise the model's badge colour;
            // onClick sets the read colour at click time so a rebind keeps it.
            if (cardModel.isClicked) {
                titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_read));
            } else {
                titleView.setTextColor(cardModel.getBadgeColor());
            }

            // news info
            infoView.setDataToView(cardModel);

            // bigpic
            realImageHeight = getRealImageHeight();
            // New layout params are set only when the wanted height differs from the measured one,
            // which avoids a relayout on rebinds of the same size; before the first measure the
            // measured height is 0, so any non-zero height triggers it.
            if (realImageHeight != bigPicPlayer.getMeasuredHeight()) {
                FrameLayout.LayoutParams lp_player = new FrameLayout.LayoutParams(contentWidth, realImageHeight);
                lp_player.gravity = Gravity.CENTER_HORIZONTAL;
                bigPicPlayer.setLayoutParams(lp_player);
            }

            // attach info
            if (cardModel.getLinkType() != 0) {
                if (attachInfoView.getVisibility() != View.VISIBLE) {
                    attachInfoView.setVisibility(View.VISIBLE);
                }
                attachInfoView.setDataToView(cardModel);
                // Restore runs before the disk check, so a mode the check corrects (for example 5
                // back to 4) is set after the observer is already listening.
                restoreDownloadState(cardModel);
                checkApkExist(cardModel);
            } else {
                if (attachInfoView.getVisibility() != View.GONE) {
                    attachInfoView.setVisibility(View.GONE);
                }
            }

            // Only completion matters to this card: it clears the global tracker of the playing
            // item; the other callbacks are left empty.
            JCVideoPlayer.OnPlayListener listener = new JCVideoPlayer.OnPlayListener() {
                @Override
                public void onPlayStart() {

                }

                @Override
                public void onPlayPause() {

                }

                @Override
                public void onSeekStart() {

                }

                @Override
                public void disableTimerToast() {

                }

                @Override
                public void onPlayComplete() {
                    if (VideoPlayTracker.current != null) {
                        VideoPlayTracker.current = null;
                    }
                }

                @Override
                public void enableTimerToast() {

                }

                @Override
                public boolean onPlayNext() {
                    return false;
                }

                @Override
                public void onSeek(FeedCardModel cardModel) {

                }

                @Override
                public void onProgress(int position) {

                }
            };
            bigPicPlayer.setOnPlayListener(listener);

            // The description is the player's source string; autoPlay treats an empty description
            // as a picture-only card.
            bigPicPlayer.setUp(data.getDescription(), 1, new Object[]{data, getChannelId()});
        }
    }

    /**
     * Reconciles the stored view mode with the device. Mode 4 with no file at the stored path
     * resets the download. Mode 5 whose package is no longer installed becomes mode 4 if the file
     * is still there, or is reset if not. The model's image URI is used as the downloaded file
     * path.
     */
    private void checkApkExist(FeedCardModel cardModel) {
        if (cardModel.getViewMode() == 4) {
            Uri uri = cardModel.getImageUri();
            Logger.info("dddd checkApkExsit BigPic pathUri " + uri);
            if (uri != null) {
                File file = new File(uri.getPath());
                if (!file.exists()) {
                    onDownloadRemove();
                }
            }
        } else if (cardModel.getViewMode() == 5) {
            String pkgName = cardModel.getAdPackage();
            Logger.info("dddd checkApkExsit STATUS_INSTALLED BigPic pkgName " + pkgName);
            // A null package name skips the check, so the card stays in mode 5.
            if (pkgName != null && !FeedUtils.isAppInstalled(context, cardModel.getAdPackage())) {
                // app is no longer installed, look for the downloaded apk
                Uri uri = cardModel.getImageUri();
                Logger.info("dddd checkApkExsit STATUS_INSTALLED BigPic pathUri " + uri);
                boolean apkExist = false;
                if (uri != null) {
                    File file = new File(uri.getPath());
                    apkExist = file.exists();
                }

                if (apkExist) {
                    // apk still present, mark it ready to install
                    data.setViewMode(4);
                    refreshDownloadState();
                } else {
                    // apk missing, reset the download
                    onDownloadRemove();
                }
            }
        }
    }

    /**
     * A positive download id means a download was started earlier; the id is re-registered with
     * the observer so progress reaches this view, and a download left in mode 2 is resumed.
     */
    private void restoreDownloadState(FeedCardModel cardModel) {
        int viewMode = cardModel.getViewMode();
        long downType = cardModel.getDownloadId();
        if (downType > 0) {// has a download id
            DownloadObserver.getInstance().addDownloadId(downType);
            DownloadObserver.getInstance().addListener(this);
            if (viewMode == 2) {
                AdDownloadHelper.resumeDownload(data, this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewMode = data.getViewMode();
        // Cards whose first-item count is 202, or whose view mode is 4 or 5, route the click to
        // the download dialog instead of the inherited click handling.
        if (data.getFirstItemCount() == 202
                || viewMode == 5
                || viewMode == 4) {
            showDownloadDialog();

        } else {
            super.onClick(v);
        }

        // set read
        data.isClicked = true;
        titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_read));
    }

    @Override
    public void loadImages() {
        super.loadImages();
        // Only the first image URL becomes the cover; a missing list, empty list or empty first
        // entry leaves the cover unchanged.
        if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
            String cover = (String) data.getImageUrls().get(0);
            if (!TextUtils.isEmpty(cover)) {
                bigPicPlayer.setCoverUrl(cover);
            }
        }
    }

    @Override
    public void releaseImages() {
        super.releaseImages();

        bigPicPlayer.releaseThumb();
    }

    @Override
    public void refreshDownloadState() {
        super.refreshDownloadState();
        // Pushes the model's current view mode to the attachment bar after the inherited refresh.
        attachInfoView.updateStatus(data);
    }

    /**
     * Resets the card to the not-downloaded state: id 0, view mode 1, and the stored task removed
     * by its key, which is the model's title.
     */
    @Override
    public void onDownloadRemove() {
        super.onDownloadRemove();
        Logger.info("ddd bigPic onDownloadRemove");
        data.setDownloadId(0);
        data.setViewMode(1);
        String ticket = data.getTitle();
        DownloadTaskStore.getInstance(getContext()).remove(ticket);
        refreshDownloadState();
        invalidate();
    }

    @Override
    public void onDownloadProgress(int pencent, int speed) {
        // Progress is drawn only while the bar is visible, so cards with link type 0 ignore
        // observer callbacks.
        if (attachInfoView != null && attachInfoView.getVisibility() == View.VISIBLE) {
            attachInfoView.updateProgress(pencent, speed, data.getTitle(), data.getDownloadId());
        }
    }

    /**
     * Acts on the current view mode. reportDownload is true when called from the attachment bar
     * and false when called from the confirm dialog; it is stored on the model and, when false,
     * the start case also sends a separate analytics event.
     */
    private void handleDownload(boolean reportDownload) {
        data.setChecked(reportDownload);
        long id = data.getDownloadId();
        int viewMode = data.getViewMode();
        switch (viewMode) {
            case 1:// start download
                if (attachInfoView != null && attachInfoView.getVisibility() == View.VISIBLE) {
                    attachInfoView.showDownloading(data);
                }
                data.setOriginalUrl("ad_app_feed");
                // A non-positive returned id is treated as a failed start: no toast, report,
                // stored task or observer registration follows.
                id = AdDownloadHelper.startDownload(data, this, getChannelId());
                if (!reportDownload) {
                    Map<String, Object> ev = new HashMap<String, Object>();
                    ev.put("id", data.getExtraInfo());
                    ev.put("tabId", getChannelId());
                    AnalyticsAgent.getInstance().onEvent("ddlcli",
                            new JSONObject(ev).toString());
                }
                if (id > 0) {
                    CommonUtils.showToast(context, FeedResourceIds.StringResourceIds.feed_attach_title_start_down);
                    // Progress just after start is usually 0 of 0 bytes, since the query returns
                    // zeros when no row is found yet.
                    int[] ret = queryDownloadProgress(id);
                    reportDownloadEvent(19, ret[1], ret[0]);
                    // The task is stored under the title, the same key onDownloadRemove uses to
                    // remove it.
                    DownloadInfo info = new DownloadInfo(data.getTitle(), ret[1], ret[0], 0, id, null);
                    DownloadTaskStore.getInstance(getContext()).add(info);
                    DownloadObserver.getInstance().addDownloadId(id);
                    DownloadObserver.getInstance().addListener(this);
                }
                break;
            case 2:// pause
                // Progress is read before pausing so event 20 records how far the download got.
                int[] ret = queryDownloadProgress(data.getDownloadId());
                reportDownloadEvent(20, ret[1], ret[0]);
                AdDownloadHelper.pauseDownload(data, this);
                break;
            case 3:// resume
                // The id is registered again before resuming, since this view may have been
                // rebound since the download started.
                if (id > 0) {
                    DownloadObserver.getInstance().addDownloadId(id);
                    DownloadObserver.getInstance().addListener(this);
                }
                ret = queryDownloadProgress(data.getDownloadId());
                reportDownloadEvent(21, ret[1], ret[0]);
                AdDownloadHelper.resumeDownload(data, this);
                break;
            case 4:// install
                reportDownloadEvent(17, 0, 0);
                // A failed install falls back to mode 1 so the bar offers a fresh download; event
                // 18 is reported only on success, after event 17 for the attempt.
                if (!AdDownloadHelper.installApk(data)) {// install failed, reset the downLoad
                    data.setViewMode(1);
                    attachInfoView.updateStatus(data);
                } else {
                    reportDownloadEvent(18, 0, 0);
                }
                break;
            case 5:// open app
                String adHref = data.getAdPackage();
                FeedUtils.launchApp(context, adHref);
                break;
        }
    }

    /**
     * Returns {current, total} bytes for a download id as read from the download query cursor; {0,
     * 0} when the cursor is null or has no row. The cursor is closed in finally even when a column
     * lookup throws.
     */
    @SuppressLint("NewApi")
    private int[] queryDownloadProgress(long downId) {
        int[] ret = new int[]{0, 0};// current, total
        DownloadHelper.DownloadQuery query = new DownloadHelper.DownloadQuery().setId(downId);
        Cursor c = null;
        try {
            c = new DownloadHelper(context).query(query);
            if (c != null && c.moveToFirst()) {
                int currentIndex = c
                        .getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int bytesDL = c.getInt(currentIndex);
                int totalIndex = c
                        .getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int totalBytes = c.getInt(totalIndex);
                ret[0] = bytesDL;
                ret[1] = totalBytes;
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return ret;
    }

    /**
     * Byte counts are sent in thousands using integer division, so 2,500,999 bytes become 2500 and
     * anything under 1000 becomes 0. Callers pass total before current.
     */
    private void reportDownloadEvent(int action, int totalVal, int currentVal) {
        FeedRequest req = new FeedRequest();
        req.channelId = getChannelId();
        req.model = data;
        req.action = action;
        req.total = totalVal / 1000;
        req.current = currentVal / 1000;
        req.title = data.getTitle();
        AdEventReporter.getInstance().report(req);
    }

    /**
     * Mode 5 opens the installed app and mode 4 tries to install, both without a dialog and
     * without the events handleDownload reports; mode 6 does nothing. Every other mode shows a
     * confirm dialog whose OK button runs handleDownload(false).
     */
    private void showDownloadDialog() {
        int viewMode = data.getViewMode();
        if (viewMode == 5) {
            FeedUtils.launchApp(context, data.getAdPackage());
            return;
        }

        if (viewMode == 4) {
            if (!AdDownloadHelper.installApk(data)) {// install failed, reset the downLoad
                data.setViewMode(1);
                attachInfoView.updateStatus(data);
            }
        } else if (viewMode != 6) {
            // show tips
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            builder.setTitle(context.getString(FeedResourceIds.StringResourceIds.feed_download_dlg_title));
            builder.setMessage(context.getString(getDownloadDlgMsgResId()));
            builder.setPositiveButton(context.getString(FeedResourceIds.StringResourceIds.feed_btn_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            handleDownload(false);
                        }
                    });
            builder.setNegativeButton(context.getString(FeedResourceIds.StringResourceIds.feed_btn_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.setCancelable(true);
            builder.show();
            // Event 3 records that the dialog was shown, whether the user then confirms or
            // cancels.
            reportDownloadEvent(3, 0, 0);
        }
    }

    /**
     * Picks the dialog text for modes 1 to 4; any other mode, which can reach the dialog, gets the
     * default start-download message.
     */
    private int getDownloadDlgMsgResId() {
        int msgResId = FeedResourceIds.StringResourceIds.feed_download_dlg_msg;
        switch (data.getViewMode()) {
            case 1:
                msgResId = FeedResourceIds.StringResourceIds.feed_download_dlg_msg;
                break;
            case 2:
                msgResId = FeedResourceIds.StringResourceIds.feed_download_dlg_msg_pause;
                break;
            case 3:
                msgResId = FeedResourceIds.StringResourceIds.feed_download_dlg_msg_resume;
                break;
            case 4:
                msgResId = FeedResourceIds.StringResourceIds.feed_download_dlg_msg_install;
                break;
        }
        return msgResId;
    }

    @Override
    public void onAdLoaded() {
        if (data != null) {
            // The old video ad is cleared first so the player does not keep using it while the new
            // one loads; on success the player is told, and errors are ignored.
            data.setVideoAdModel(null);
            FeedDataManager.loadAd(getChannelId(), 1, data,
                    new Callback<WkVideoAdModel>() {
                        @Override
                        public void onError(Throwable exception) {
                        }

                        @Override
                        public void onSuccess(WkVideoAdModel adModel) {
                            if (bigPicPlayer != null) {
                                bigPicPlayer.onVideoAdLoaded();
                            }
                        }
                    });
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdExpired() {
    }

    @Override
    public void onRelease() {
        super.onRelease();
        bigPicPlayer.release();
    }

    public boolean isPlayUnfinished() {
        // A play percent below 1 counts as unfinished, including when nothing has played.
        return bigPicPlayer != null && bigPicPlayer.getPlayPercent() < 1;
    }

    public int getPlayState() {
        // Returns -1 when there is no player.
        return bigPicPlayer != null ? bigPicPlayer.getCurrentState() : -1;
    }

    public void pausePlayer() {
        bigPicPlayer.pause();
    }

    /**
     * True only when the remote experiment value for this key is exactly "B"; an empty default or
     * any other value gives false.
     */
    public static boolean isTestGroupB() {
        String key = "V1_LSTT_45337";
        String value = TaichiApi.getStringExp(key, "");
        return "B".equals(value);
    }

    /**
     * Auto play needs all three: experiment group B, the user setting on, and a Wi-Fi connection.
     */
    public static boolean canAutoPlay() {
        return isTestGroupB() && isAutoPlayOn() && NetworkUtils.isWifiConnected(CoreApplication.getAppContext());
    }

    public static boolean getAutoPlaySetting() {
        // Reads the app's default shared preferences file (package name plus "_preferences"); when
        // the key is absent the setting counts as on.
        return CoreApplication.getAppContext().getSharedPreferences(CoreApplication.getAppContext().getPackageName() + "_preferences", Context.MODE_APPEND)
                .getBoolean("settings_video_auto_play", true);
    }

    public static boolean isAutoPlayOn() {
        return getAutoPlaySetting();
    }

    public void stopPlayer() {
        if (bigPicPlayer != null) {
            bigPicPlayer.release();
        }
    }

    /**
     * True when more than 53 percent of the player's height is above the top of the list or below
     * bottomY. Example: a 400 px player gives a 212 px limit, so a top of -250 (250 px hidden)
     * returns true, and with bottomY 1000 a bottom of 1150 (150 px hidden) returns false. The top
     * is the container's offset inside this card plus this card's top.
     */
    public boolean isOutOfView(int bottomY) {
        boolean showAnim = false;
        if (bigPicPlayer != null) {
            int viewTop = imageContainer.getTop() + getTop();
            int viewHight = bigPicPlayer.getHeight();
            int viewBottom = viewTop + viewHight;

            // bigpic feeds out of Upper limit
            showAnim = viewTop < 0 && Math.abs(viewTop) > viewHight * 0.53;
            // bigpic feeds out of bottom limit
            showAnim = (viewBottom > bottomY && (viewBottom - bottomY) > viewHight * 0.53) || showAnim;
        }
        return showAnim;
    }

    public void autoPlay(boolean inList) {
        // When auto play is not allowed, a video that has not finished is stopped and all players
        // are released.
        if (!canAutoPlay()) {
            if (isPlayUnfinished()) {
                bigPicPlayer.release();
                JCVideoPlayer.releaseAllVideos();
            }
            return;
        }

        // An empty description means a picture-only card, so the player is only put into state 1
        // instead of starting.
        if (!TextUtils.isEmpty(data.getDescription())) {
            bigPicPlayer.startAutoPlay(inList);
        } else {// bigpic feeds
            bigPicPlayer.setState(1);
        }
    }
}
