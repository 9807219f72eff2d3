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

import belvodor.app.d;

import com.belvodor.a.e;
import com.belvodor.a.j;
import com.belvodor.b.h;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.ad.VideoAdRequester;
import com.elbebex.feed.core.analytics.AnalyticsManager;
import com.elbebex.feed.core.callback.Callback;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.download.DownloadHelper;
import com.elbebex.feed.core.download.DownloadInfo;
import com.elbebex.feed.core.download.DownloadObserver;
import com.elbebex.feed.core.download.DownloadTaskStore;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.util.FeedDimenUtil;
import com.elbebex.feed.core.util.FeedUtils;
import com.elbebex.feed.ui.VideoPlayState;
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

public class FeedBigPicItemView extends FeedItemView implements JCVideoPlayer.b, VideoAdListener {
    private JCVideoBigPicAutoPlayer bigPicPlayer;
    private WkFeedAttachInfoView attachInfoView;
    private int realImageHeight;
    private FrameLayout imageContainer;
    private Context context;

    public FeedBigPicItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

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
        contentLayout.addView(titleView, lpTitle);

        // feed bigpic image player
        imageContainer = new FrameLayout(context);
        imageContainer.setId(FeedResourceIds.Id.feed_item_imagelayout);

        RelativeLayout.LayoutParams lp_imageContainer = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These BELOW and LEFT_OF rules read the target ids when the rule is added, so each setId
        // must run before the rules that refer to it.
        lp_imageContainer.addRule(RelativeLayout.BELOW, titleView.getId());
        lp_imageContainer.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lp_imageContainer.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        contentLayout.addView(imageContainer, lp_imageContainer);

        bigPicPlayer = new JCVideoBigPicAutoPlayer(context);
        bigPicPlayer.setOnBigPicClickListener(this);
        bigPicPlayer.setId(FeedResourceIds.Id.feed_item_image1);

        // Starts at the base imageWidth and imageHeight. setDataToView swaps in the real height
        // for each card.
        FrameLayout.LayoutParams lp_player = new FrameLayout.LayoutParams(imageWidth, imageHeight);
        lp_player.gravity = Gravity.CENTER_HORIZONTAL;
        imageContainer.addView(bigPicPlayer, lp_player);

        bigPicPlayer.setOnPlayClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only a WkFeedListView parent is told about the play click. The instanceof test
                // already rejects null.
                ViewParent parent = getParent();
                if (parent != null && parent instanceof WkFeedListView) {
                    ((WkFeedListView) parent).setCurrentItem(FeedBigPicItemView.this, true);
                }
            }
        });

        // feed attach info
        attachInfoView = new WkFeedAttachInfoView(context);
        attachInfoView.setId(FeedResourceIds.Id.feed_item_attach_info);
        attachInfoView.setVisibility(View.GONE);
        attachInfoView.setAttachInfoClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only link types 1 to 4 act here. Any other value still reaches the event-11
                // report below, which runs on every click.
                switch (itemModel.getLinkType()) {
                    case 1:
                        itemModel.setReplyCount(getShowRank());
                        FeedUtils.openWebPage(context, itemModel,
                                itemModel.getIconUrl(), getChannelId());
                        break;
                    case 2:
                        openUrl(itemModel.getIconUrl());
                        break;
                    case 3:
                        handleDownload(true);
                        break;
                    case 4:
                        FeedUtils.openLink(context, itemModel.getSourceIcon());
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
        contentLayout.addView(attachInfoView, lp_attachInfoView);

        // feed del button
        RelativeLayout.LayoutParams lp_delBtn = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp_delBtn.addRule(RelativeLayout.BELOW, attachInfoView.getId());
        lp_delBtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The info view is laid out LEFT_OF this button, so the button's id must be valid before
        // the info view's rule is added.
        contentLayout.addView(deleteButton, lp_delBtn);

        // feed info
        infoView = new WkFeedNewsInfoView(context);
        infoView.setId(FeedResourceIds.Id.feed_item_info);
        RelativeLayout.LayoutParams lp_newsInfo = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_height_info));
        lp_newsInfo.addRule(RelativeLayout.BELOW, attachInfoView.getId());
        lp_newsInfo.addRule(RelativeLayout.LEFT_OF, deleteButton.getId());
        lp_newsInfo.leftMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        lp_newsInfo.rightMargin = FeedDimenUtil.getDimensionPixelSize(context, FeedResourceIds.Dimen.feed_margin_left_right);
        contentLayout.addView(infoView, lp_newsInfo);

        // init the download observer with the context
        DownloadObserver.getInstance().init(getContext());
    }

    @Override
    public void setDataToView(FeedCardModel cardModel) {
        super.setDataToView(cardModel);
        if (cardModel != null) {
            titleView.setText(FeedUtils.formatTitle(cardModel.getSubtitle()),
                    BufferType.SPANNABLE);

            // isVideoPlayable acts as the read flag here. onClick sets it and applies the same
            // read color.
            if (cardModel.isVideoPlayable()) {
                titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_read));
            } else {
                titleView.setTextColor(cardModel.getBadgeColor());
            }

            // news info
            infoView.setDataToView(cardModel.getMergedImageGroups());

            // bigpic
            realImageHeight = getRealImageHeight();
            // Before the first measure the measured height is 0, so new params are set then. After
            // that they are replaced only when the height changes, which avoids a needless
            // relayout.
            if (realImageHeight != bigPicPlayer.getMeasuredHeight()) {
                FrameLayout.LayoutParams lp_player = new FrameLayout.LayoutParams(imageWidth, realImageHeight);
                lp_player.gravity = Gravity.CENTER_HORIZONTAL;
                bigPicPlayer.setLayoutParams(lp_player);
            }

            // attach info
            if (cardModel.getLinkType() != 0) {
                if (attachInfoView.getVisibility() != View.VISIBLE) {
                    attachInfoView.setVisibility(View.VISIBLE);
                }
                attachInfoView.setDataToView(cardModel);
                restoreDownloadState(cardModel);
                checkApkExist(cardModel);
            } else {
                if (attachInfoView.getVisibility() != View.GONE) {
                    attachInfoView.setVisibility(View.GONE);
                }
            }

            // Only c() does anything: it clears the shared VideoPlayState.pending. Every other
            // callback is a no-op and d() always returns false.
            JCVideoPlayer.a listener = new JCVideoPlayer.a() {
                @Override
                public void f() {

                }

                @Override
                public void g() {

                }

                @Override
                public void a() {

                }

                @Override
                public void b() {

                }

                @Override
                public void c() {
                    if (VideoPlayState.pending != null) {
                        VideoPlayState.pending = null;
                    }
                }

                @Override
                public void e() {

                }

                @Override
                public boolean d() {
                    return false;
                }

                @Override
                public void a(FeedCardModel cardModel) {

                }

                @Override
                public void a(int position) {

                }
            };
            bigPicPlayer.setOnPlayListener(listener);

            // The description is what autoPlay checks. When it is empty, the item is treated as a
            // picture-only feed.
            bigPicPlayer.a(itemModel.getDescription(), 1, new Object[]{itemModel, getChannelId()});
        }
    }

    /**
     * Syncs the view mode with the disk and package state. In mode 4 a vanished apk file resets
     * the download. In mode 5 an uninstalled app drops back to mode 4 if the apk is still there,
     * otherwise it resets. A null uri in mode 4 leaves the state unchanged.
     */
    private void checkApkExist(FeedCardModel cardModel) {
        if (cardModel.getViewMode() == 4) {
            Uri uri = cardModel.getImageUri();
            h.b("dddd checkApkExsit BigPic pathUri " + uri);
            if (uri != null) {
                File file = new File(uri.getPath());
                if (!file.exists()) {
                    onDownloadRemove();
                }
            }
        } else if (cardModel.getViewMode() == 5) {
            String pkgName = cardModel.getAdIcon();
            h.b("dddd checkApkExsit STATUS_INSTALLED BigPic pkgName " + pkgName);
            if (pkgName != null && !FeedUtils.isAppInstalled(context, cardModel.getAdIcon())) {
                // app is no longer installed, look for the downloaded apk
                Uri uri = cardModel.getImageUri();
                h.b("dddd checkApkExsit STATUS_INSTALLED BigPic pathUri " + uri);
                boolean apkExist = false;
                if (uri != null) {
                    File file = new File(uri.getPath());
                    apkExist = file.exists();
                }

                if (apkExist) {
                    // apk still present, mark it ready to install
                    itemModel.setViewMode(4);
                    updateDownloadStatus();
                } else {
                    // apk missing, reset the download
                    onDownloadRemove();
                }
            }
        }
    }

    /**
     * The publish time holds the download id, and only a positive value means a download exists.
     * When view mode 2 is bound again, the download is resumed, and this view registers to receive
     * its progress.
     */
    private void restoreDownloadState(FeedCardModel cardModel) {
        int viewMode = cardModel.getViewMode();
        long downType = cardModel.getPublishTime();
        if (downType > 0) {// has a download id
            DownloadObserver.getInstance().addDownloadId(downType);
            DownloadObserver.getInstance().addListener(this);
            if (viewMode == 2) {
                DownloadHelper.resumeDownload(itemModel, loader);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // First item count 202, or view mode 4 or 5, goes to the download flow instead of the
        // default click. Both branches then mark the item read.
        int viewMode = itemModel.getViewMode();
        if (itemModel.getFirstItemCount() == 202
                || viewMode == 5
                || viewMode == 4) {
            showDownloadDialog();

        } else {
            super.onClick(v);
        }

        // set read
        itemModel.setVideoPlayable(true);
        titleView.setTextColor(getResources().getColor(FeedResourceIds.Colors.feed_title_text_read));
    }

    @Override
    public void loadImages() {
        super.loadImages();
        // The first keyword is the cover image. A missing list, an empty list or an empty first
        // entry loads no cover.
        if (itemModel.getKeywords() != null && itemModel.getKeywords().size() > 0) {
            String cover = (String) itemModel.getKeywords().get(0);
            if (!TextUtils.isEmpty(cover)) {
                bigPicPlayer.a(cover);
            }
        }
    }

    @Override
    public void n() {
    }

    @Override
    public void recycleImages() {
        super.recycleImages();

        bigPicPlayer.R();
    }

    @Override
    public void updateDownloadStatus() {
        super.updateDownloadStatus();
        attachInfoView.updateStatus(itemModel);
    }

    /**
     * Resets the model to "no download" (id 0, mode 1) and drops the stored task keyed by title.
     * This happens before updateDownloadStatus so the bar redraws in the start state.
     */
    @Override
    public void onDownloadRemove() {
        super.onDownloadRemove();
        h.b("ddd bigPic onDownloadRemove");
        itemModel.setPublishTime(0);
        itemModel.setViewMode(1);
        String ticket = itemModel.getTitle();
        DownloadTaskStore.getInstance(getContext()).remove(ticket);
        updateDownloadStatus();
        invalidate();
    }

    @Override
    public void onDownloadProgress(int pencent, int speed) {
        if (attachInfoView != null && attachInfoView.getVisibility() == View.VISIBLE) {
            attachInfoView.updateProgress(pencent, speed, itemModel.getTitle(), itemModel.getPublishTime());
        }
    }

    /**
     * Acts on the current view mode: 1 starts, 2 pauses, 3 resumes, 4 installs, 5 opens the app.
     * reportDownload is stored on the model. When it is false (the dialog path), the "ddlcli"
     * event is sent as well.
     */
    private void handleDownload(boolean reportDownload) {
        itemModel.setChecked(reportDownload);
        long id = itemModel.getPublishTime();
        int viewMode = itemModel.getViewMode();
        switch (viewMode) {
            case 1:// start download
                if (attachInfoView != null && attachInfoView.getVisibility() == View.VISIBLE) {
                    attachInfoView.showDownloading(itemModel);
                }
                itemModel.setOriginalUrl("ad_app_feed");
                id = DownloadHelper.startDownload(itemModel, loader, getChannelId());
                if (!reportDownload) {
                    Map<String, Object> ev = new HashMap<String, Object>();
                    ev.put("id", itemModel.getExtraInfo());
                    ev.put("tabId", getChannelId());
                    AnalyticsManager.getInstance().onEvent("ddlcli",
                            new JSONObject(ev).toString());
                }
                // A non-positive id from startDownload means no toast, no stored task and no
                // observer registration.
                if (id > 0) {
                    j.a(context, FeedResourceIds.StringResourceIds.feed_attach_title_start_down);
                    // ret holds {current, total}, while reportDownloadEvent takes (action, total,
                    // current), so the indexes are passed in reverse order on purpose.
                    int[] ret = queryDownloadProgress(id);
                    reportDownloadEvent(19, ret[1], ret[0]);
                    DownloadInfo info = new DownloadInfo(itemModel.getTitle(), ret[1], ret[0], 0, id, null);
                    DownloadTaskStore.getInstance(getContext()).add(info);
                    DownloadObserver.getInstance().addDownloadId(id);
                    DownloadObserver.getInstance().addListener(this);
                }
                break;
            case 2:// pause
                // Equal to id here, because id is only reassigned in case 1.
                int[] ret = queryDownloadProgress(itemModel.getPublishTime());
                reportDownloadEvent(20, ret[1], ret[0]);
                DownloadHelper.pauseDownload(itemModel, loader);
                break;
            case 3:// resume
                if (id > 0) {
                    DownloadObserver.getInstance().addDownloadId(id);
                    DownloadObserver.getInstance().addListener(this);
                }
                ret = queryDownloadProgress(itemModel.getPublishTime());
                reportDownloadEvent(21, ret[1], ret[0]);
                DownloadHelper.resumeDownload(itemModel, loader);
                break;
            case 4:// install
                reportDownloadEvent(17, 0, 0);
                // A failed install drops back to mode 1, so the next tap starts a fresh download.
                if (!DownloadHelper.installApk(itemModel)) {// install failed, reset the downLoad
                    itemModel.setViewMode(1);
                    attachInfoView.updateStatus(itemModel);
                } else {
                    reportDownloadEvent(18, 0, 0);
                }
                break;
            case 5:// open app
                String adHref = itemModel.getAdIcon();
                FeedUtils.launchApp(context, adHref);
                break;
        }
    }

    /**
     * Returns {0, 0} when no row matches. The cursor is closed in finally, even if a column lookup
     * throws.
     */
    @SuppressLint("NewApi")
    private int[] queryDownloadProgress(long downId) {
        int[] ret = new int[]{0, 0};// current, total
        d.b query = new d.b().a(downId);
        Cursor c = null;
        try {
            c = new d(context).a(query);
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

    private void reportDownloadEvent(int action, int totalVal, int currentVal) {
        FeedRequest req = new FeedRequest();
        req.channelId = getChannelId();
        req.model = itemModel;
        req.action = action;
        // Byte counts go out divided by 1000 with integer division. For example, 2,500,000 bytes
        // reports as 2500, and anything under 1000 bytes reports as 0.
        req.total = totalVal / 1000;
        req.current = currentVal / 1000;
        req.title = itemModel.getTitle();
        AdEventReporter.getInstance().report(req);
    }

    /**
     * Mode 5 launches the app and mode 4 installs, both without a dialog. Mode 6 does nothing.
     * Every other mode asks for confirmation first, and OK runs handleDownload(false).
     */
    private void showDownloadDialog() {
        int viewMode = itemModel.getViewMode();
        if (viewMode == 5) {
            FeedUtils.launchApp(context, itemModel.getAdIcon());
            return;
        }

        if (viewMode == 4) {
            if (!DownloadHelper.installApk(itemModel)) {// install failed, reset the downLoad
                itemModel.setViewMode(1);
                attachInfoView.updateStatus(itemModel);
            }
        } else if (viewMode != 6) {
            // show tips
            belvodor.app.c.a builder = new belvodor.app.c.a(context);
            builder.a(context.getString(FeedResourceIds.StringResourceIds.feed_download_dlg_title));
            builder.b(context.getString(getDownloadDlgMsgResId()));
            builder.a(context.getString(FeedResourceIds.StringResourceIds.feed_btn_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            handleDownload(false);
                        }
                    });
            builder.b(context.getString(FeedResourceIds.StringResourceIds.feed_btn_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.b();
            builder.c();
            // Event 3 is reported only when the dialog is shown.
            reportDownloadEvent(3, 0, 0);
        }
    }

    /**
     * Modes outside 1 to 4 fall back to the default download message.
     */
    private int getDownloadDlgMsgResId() {
        int msgResId = FeedResourceIds.StringResourceIds.feed_download_dlg_msg;
        switch (itemModel.getViewMode()) {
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
        // The old video ad model is cleared before the new request. A failure is ignored, and on
        // success the player is notified.
        if (itemModel != null) {
            itemModel.setVideoAdModel(null);
            VideoAdRequester.request(getChannelId(), 1, itemModel,
                    new Callback<WkVideoAdModel>() {
                        @Override
                        public void onFailure(Throwable exception) {
                        }

                        @Override
                        public void onSuccess(WkVideoAdModel adModel) {
                            if (bigPicPlayer != null) {
                                bigPicPlayer.W();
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
        bigPicPlayer.T();
    }

    public boolean isPlayUnfinished() {
        // A missing player counts as finished. Otherwise playback is unfinished while the percent
        // is below 1.
        return bigPicPlayer != null && bigPicPlayer.getPlayPercent() < 1;
    }

    public int getPlayState() {
        // Returns -1 when there is no player.
        return bigPicPlayer != null ? bigPicPlayer.getCurrentState() : -1;
    }

    public void pausePlayer() {
        bigPicPlayer.S();
    }

    /**
     * True only when the experiment value for this key is exactly "B". The default "" gives false.
     */
    public static boolean isTestGroupB() {
        String key = "V1_LSTT_45337";
        String value = TaichiApi.getStringExp(key, "");
        return "B".equals(value);
    }

    public static boolean canAutoPlay() {
        // All three conditions must hold, and they are checked left to right with
        // short-circuiting.
        return isTestGroupB() && isAutoPlayOn() && e.b(CoreApplication.getAppContext());
    }

    public static boolean getAutoPlaySetting() {
        // This is the default shared preferences file name (package name + "_preferences"). Auto
        // play counts as on when the key is absent.
        return CoreApplication.getAppContext().getSharedPreferences(CoreApplication.getAppContext().getPackageName() + "_preferences", Context.MODE_APPEND)
                .getBoolean("settings_video_auto_play", true);
    }

    public static boolean isAutoPlayOn() {
        return getAutoPlaySetting();
    }

    public void stopPlayer() {
        if (bigPicPlayer != null) {
            bigPicPlayer.j();
        }
    }

    /**
     * An item counts as out of view once more than 53% of the player height is hidden past the top
     * (negative top) or past bottomY. For example, with a height of 400 the limit is 212: a top of
     * -250 is out, and so is a bottom of 1220 against a bottomY of 1000 (220 > 212).
     */
    public boolean isOutOfView(int bottomY) {
        boolean showAnim = false;
        if (bigPicPlayer != null) {
            // The player sits at the top of imageContainer, so the container's top plus this
            // item's top in the list gives the player's top in list coordinates.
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

    /**
     * When auto play is not allowed, a player is stopped only if its playback is unfinished. An
     * empty description sets state 1 instead of starting playback.
     */
    public void autoPlay(boolean inList) {
        if (!canAutoPlay()) {
            if (isPlayUnfinished()) {
                bigPicPlayer.j();
                JCVideoPlayer.Y();
            }
            return;
        }

        if (!TextUtils.isEmpty(itemModel.getDescription())) {
            bigPicPlayer.e(inList);
        } else {// bigpic feeds
            bigPicPlayer.setState(1);
        }
    }
}
