/*
 * Renders an ad card in the video detail list with a full-width image, a title, advertiser text
 * and a button whose label, colors and click action follow the model's viewMode. setDataToView
 * picks one of two button modes from getFirstItemCount(): at 202 it registers with
 * DownloadObserver, checks the stored install state, restores progress from DownloadTaskStore and
 * wires clicks to download actions; otherwise the button shows a details label and clicks go to
 * onClick. Every click path first offers the item to detailLayout.playAdItem and acts only when
 * that returns false. viewMode on the shared model is the state each download step reads and
 * writes, and refreshDownloadState repaints the button from it.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.feed.R;
import com.belvodor.log.Logger;
import com.elbebex.analytics.AnalyticsAgent;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.core.model.AdDetail;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdDownloadHelper;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.download.DownloadInfo;
import com.elbebex.feed.core.download.DownloadObserver;
import com.elbebex.feed.core.download.DownloadTaskStore;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.util.IconUtils;
import com.elbebex.feed.ui.widget.WkImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class VideoDetailAdView2 extends VideoDetailItemView2 {
    private WkImageView adImage;
    private TextView adUserView;
    private TextView downloadButton;
    /**
     * Owning layout, consulted on every click through playAdItem and, in details mode,
     * pauseAutoPlay.
     */
    WkVideoDetailNewLayout detailLayout;

    public VideoDetailAdView2(Context context, WkVideoDetailNewLayout layout) {
        super(context);
        this.detailLayout = layout;
        initViews();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) inflate(getContext(), R.layout.feed_video_detail_item_ad, this);
        adImage = findViewById(R.id.video_detail_ad_image);
        adImage.setPadding(0, 0, 0, 0);
        // the ad image spans the screen width at a 1.78:1 aspect ratio
        int height = (int) (ScreenUtils.getScreenWidth() / 1.78F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), height);
        adImage.setLayoutParams(params);
        titleView = findViewById(R.id.video_detail_ad_title);
        adUserView = findViewById(R.id.video_ad_user);
        downloadButton = findViewById(R.id.video_ad_download_button);
        // Sets up the shared DownloadObserver with this view's context before
        // registerDownloadListener or performDownloadAction adds download ids and listeners to it.
        DownloadObserver.getInstance().init(getContext());
        shadowView = findViewById(R.id.feed_video_detail_item_shadow);
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        super.setDataToView(model);
        if (model != null) {
            titleView.setText(FeedUtils.formatTitle(model.getTitle()), TextView.BufferType.SPANNABLE);
            // The advertiser text comes from the first AdDetail with style 0 in the first merged
            // image group; if none matches, adUserView keeps whatever text it already had from an
            // earlier bind.
            if (model.getMergedImageGroups() != null && model.getMergedImageGroups().size() > 0) {
                List<AdDetail> adDetailList = model.getMergedImageGroups().get(0);
                for (AdDetail adDetail : adDetailList) {
                    if (adDetail.getStyle() == 0) {
                        adUserView.setText(adDetail.getText());
                        break;
                    }
                }
            }
            downloadButton.setTextColor(getResources().getColor(R.color.feed_attach_btn_text));
            // A value of 202 turns the button into a download control; any other value makes it a
            // details button with fixed colors and no icon change later.
            if (data.getFirstItemCount() == 202) {
                downloadButton.setCompoundDrawables(IconUtils.getDrawable(R.drawable.feed_video_ad_icon_download), null, null, null);
                downloadButton.setText(R.string.feed_download);
                // The order matters: registration may resume a paused download, checkInstallState
                // may reset viewMode when the file or app is gone, setAttachView may overwrite
                // viewMode from the stored task, and only then does setDownloadStatus paint the
                // resulting state.
                registerDownloadListener(model);
                checkInstallState(model);
                setAttachView(model);
                setDownloadStatus(model.getViewMode());
                downloadButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When playAdItem returns true the click is consumed there, and neither
                        // the download action nor the click report runs.
                        if (!detailLayout.playAdItem(VideoDetailAdView2.this)) {
                            performDownloadAction();
                            reportAdClick();
                        }
                    }
                });
            } else {
                downloadButton.setCompoundDrawables(IconUtils.getDrawable(R.drawable.feed_video_ad_icon_details), null, null, null);
                downloadButton.setText(R.string.feed_video_big_ad_not_down_title);
                // setOnClickListener on the next line makes the view clickable again, so clicks
                // still reach this class's onClick.
                downloadButton.setClickable(false);
                downloadButton.setOnClickListener(this);
                applyButtonColors(getResources().getColor(R.color.feed_video_detail_bg), getResources().getColor(R.color.feed_attach_btn_text));
            }
        }
    }

    /**
     * Only linkType 3 is handled. The stored task is looked up by title; with current 30 and total
     * 120 the button shows 25 percent, while a total of 0 skips the percentage.
     */
    public void setAttachView(final FeedCardModel model) {
        if (model.getLinkType() == 3) {
            DownloadInfo processManager = DownloadTaskStore.getInstance(getContext()).get(model.getTitle());
            Logger.debug("dddd setDataToView big processModel " + processManager);
            if (processManager != null) {
                int allbyte = processManager.total;
                int downloaded = processManager.current;
                int downStatus = processManager.status;
                Logger.debug("ddd " + model.getTitle() + " key " + model.getTitle() + " downStatus " + downStatus + " allbyte " + allbyte + " downloaded " + downloaded);
                // A stored status of 0 leaves the model's own viewMode in place.
                if (downStatus != 0) {
                    model.setViewMode(downStatus);
                }
                refreshDownloadState();
                if (allbyte != 0)
                    updateDownloadProgress((int) ((float) downloaded / (float) allbyte * 100));
            } else {
                refreshDownloadState();
            }
        }
    }

    /**
     * In download mode this path goes through handleDownloadClick, which may ask for confirmation
     * first; otherwise it falls back to the base click handling and pauses the layout's auto play.
     */
    @Override
    public void onClick(View v) {
        if (!detailLayout.playAdItem(this)) {
            if (data.getFirstItemCount() == 202) {
                handleDownloadClick();
                reportAdClick();
            } else {
                super.onClick(v);
                detailLayout.pauseAutoPlay(true);
            }
        }
    }

    /**
     * Reports eventType 3 for this card and channel; reportDownloadEvent(3, 0, 0) builds the same
     * request with zero times and the title added.
     */
    private void reportAdClick() {
        FeedRequest newTTRequest = new FeedRequest();
        newTTRequest.channelId = getChannelId();
        newTTRequest.model = data;
        newTTRequest.eventType = 3;
        AdEventReporter.getInstance().report(newTTRequest);
    }

    /**
     * viewMode 5 launches the ad package, 4 tries to install and drops viewMode to 1 if that
     * fails, 6 does nothing, and any other value shows a confirmation dialog whose OK button runs
     * performDownloadAction.
     */
    private void handleDownloadClick() {
        int status = data.getViewMode();
        if (status == 5) {
            FeedUtils.launchApp(context, data.getAdPackage());
        } else if (status == 4) {
            boolean installSuccess = AdDownloadHelper.installApk(data);
            if (!installSuccess) {
                data.setViewMode(1);
            }
        } else if (status != 6) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setTitle(context.getString(R.string.feed_download_dlg_title));
            dialogBuilder.setMessage(context.getString(getDownloadDlgMsgResId()));
            dialogBuilder.setPositiveButton(context.getString(R.string.feed_btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    performDownloadAction();
                }
            });
            dialogBuilder.setNegativeButton(context.getString(R.string.feed_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialogBuilder.create();
            dialogBuilder.show();
            // The event is reported as soon as the dialog appears, before the user picks either
            // button.
            reportDownloadEvent(3, 0, 0);
        }
    }

    /**
     * Both time arguments are integer-divided by 1000, so 1999 becomes 1 and anything below 1000
     * becomes 0.
     */
    private void reportDownloadEvent(int eventId, int curtime, int duration) {
        FeedRequest newTTRequest = new FeedRequest();
        newTTRequest.channelId = getChannelId();
        newTTRequest.model = data;
        newTTRequest.eventType = eventId;
        newTTRequest.playTime = curtime / 1000;
        newTTRequest.duration = duration / 1000;
        newTTRequest.title = data.getTitle();
        AdEventReporter.getInstance().report(newTTRequest);
    }

    /**
     * Only the first URL is used; a null or empty list, or an empty first string, leaves adImage
     * as it was.
     */
    @Override
    public void loadImages() {
        super.loadImages();
        if (data.getImageUrls() != null && data.getImageUrls().size() > 0) {
            String url = data.getImageUrls().get(0);
            if (!TextUtils.isEmpty(url)) {
                adImage.setImagePath(url);
            }
        }
    }

    @Override
    public void releaseImages() {
        super.releaseImages();
        // Dropping the drawable stops the view from keeping the previous card's image after
        // release.
        adImage.setImageDrawable(null);
    }

    /**
     * After the base refresh, repaints the button text and colors from data's current viewMode.
     */
    @Override
    public void refreshDownloadState() {
        super.refreshDownloadState();
        setDownloadStatus(data.getViewMode());
    }

    /**
     * viewMode 1 and any unlisted value fall back to the default download message.
     */
    private int getDownloadDlgMsgResId() {
        int msgResId = R.string.feed_download_dlg_msg;
        switch (data.getViewMode()) {
            case 1:
                msgResId = R.string.feed_download_dlg_msg;
                break;
            case 2:
                msgResId = R.string.feed_download_dlg_msg_pause;
                break;
            case 3:
                msgResId = R.string.feed_download_dlg_msg_resume;
                break;
            case 4:
                msgResId = R.string.feed_download_dlg_msg_install;
                break;
        }
        return msgResId;
    }

    /**
     * Starts from the outlined look with the default text color and no icon. Statuses 4 and 5
     * switch to a filled background with a different text color, and an unlisted status keeps the
     * button's current text.
     */
    private void setDownloadStatus(int status) {
        int fillColor = getResources().getColor(R.color.feed_video_detail_bg);
        int strokeColor = getResources().getColor(R.color.feed_attach_btn_text);
        downloadButton.setTextColor(getResources().getColor(R.color.feed_attach_btn_text));
        downloadButton.setCompoundDrawables(null, null, null, null);
        switch (status) {
            case 1:
                downloadButton.setCompoundDrawables(IconUtils.getDrawable(R.drawable.feed_video_ad_icon_download), null, null, null);
                downloadButton.setText(R.string.feed_download);
                break;
            case 4:
                downloadButton.setText(R.string.feed_download_install);
                fillColor = getResources().getColor(R.color.feed_attach_btn_text);
                strokeColor = getResources().getColor(R.color.feed_attach_btn_text);
                downloadButton.setTextColor(getResources().getColor(R.color.feed_downloaded_text));
                break;
            case 2:
            // Status 6 shares the pause label with status 2.
            case 6:
                downloadButton.setText(R.string.feed_video_download_pause);
                break;
            case 5:
                downloadButton.setText(R.string.feed_attach_download_installed);
                fillColor = getResources().getColor(R.color.feed_attach_btn_text);
                strokeColor = getResources().getColor(R.color.feed_attach_btn_text);
                downloadButton.setTextColor(getResources().getColor(R.color.feed_downloaded_text));
                break;
            case 3:
                downloadButton.setText(R.string.feed_video_download_resume);
                break;
        }
        applyButtonColors(fillColor, strokeColor);
    }

    /**
     * Only a GradientDrawable background is recolored, with a 1 dp stroke converted to pixels; any
     * other background is left unchanged.
     */
    private void applyButtonColors(int fillColor, int strokeColor) {
        Drawable bgDrawable = downloadButton.getBackground();
        if (bgDrawable instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) bgDrawable;
            shape.setColor(fillColor);
            shape.setStroke(ScreenUtils.dpToPx(1.0F), strokeColor);
        }
    }

    @Override
    public void onDownloadProgress(int downloaded, int total) {
        super.onDownloadProgress(downloaded, total);
        //update the download status
        if (data != null && total > 0) {
            updateDownloadProgress((int) ((float) downloaded / (float) total * 100));
        }
    }

    private void updateDownloadProgress(int progress) {
        // The percentage replaces the text only while the button shows the pause label or already
        // shows a percentage, so the other status labels stay as they are.
        if (downloadButton.getText().toString().equals(context.getString(
                R.string.feed_video_download_pause)) || downloadButton.getText()
                .toString().contains("已下载")) {
            downloadButton.setText("已下载 " + progress + "%");
        }
    }

    /**
     * Acts on viewMode without confirmation. 1 starts a download, 2 pauses, 3 resumes, 4 installs
     * and repaints as 1 on failure, and 5 launches the package. Any other value does nothing.
     */
    private void performDownloadAction() {
        switch (data.getViewMode()) {
            case 1:
                // The source is set on the model before startDownload receives it.
                data.setDownloadSource("ad_app_feed");
                long downloadId = AdDownloadHelper.startDownload(data, downloadListener, getChannelId());
                // Only a positive id is registered with DownloadObserver along with this view as a
                // listener.
                if (downloadId > 0) {
                    DownloadObserver.getInstance().addDownloadId(downloadId);
                    DownloadObserver.getInstance().addListener(this);
                }
                // The ddlcli event is sent whether or not startDownload returned a positive id.
                HashMap<String, String> params = new HashMap<>();
                params.put("id", data.getId());
                params.put("tabId", getChannelId());
                AnalyticsAgent.getInstance().onEvent("ddlcli", new JSONObject(params).toString());
                break;
            case 2:
                AdDownloadHelper.pauseDownload(data, downloadListener);
                break;
            case 3:
                AdDownloadHelper.resumeDownload(data, downloadListener);
                break;
            case 4:
                boolean installSuccess = AdDownloadHelper.installApk(data);
                if (!installSuccess) {
                    data.setViewMode(1);
                    setDownloadStatus(1);
                }
                break;
            case 5:
                FeedUtils.launchApp(context, data.getAdPackage());
                HashMap<String, String> params2 = new HashMap<>();
                params2.put("id", data.getId());
                params2.put("pkg", data.getAdPackage());
                params2.put("tabId", getChannelId());
                AnalyticsAgent.getInstance().onEvent("ddlopen", new JSONObject(params2).toString());
                break;
        }
    }

    /**
     * Resets the card to its first state: the download id goes to 0, viewMode to 1, and the stored
     * task under the title key is dropped. setAttachView reads that same key. The button is then
     * repainted.
     */
    @Override
    public void onDownloadRemove() {
        super.onDownloadRemove();
        Logger.debug("ddd bigPic onDownloadRemove");
        data.setDownloadId(0L);
        data.setViewMode(1);
        String key = data.getTitle();
        DownloadTaskStore.getInstance(getContext()).remove(key);
        refreshDownloadState();
        invalidate();
    }

    /**
     * Checks the stored viewMode against the device. At 4, a missing file at the model's image URI
     * path counts as removal, and a null URI skips the check. At 5, a null package skips the
     * check. Otherwise, if the package is not installed, viewMode drops to 4 when the file still
     * exists and is removed otherwise; a null URI counts as a missing file.
     */
    private void checkInstallState(final FeedCardModel model) {
        if (model.getViewMode() == 4) {
            Uri pathUri = model.getImageUri();
            Logger.debug("dddd checkApkExsit BigPic pathUri " + pathUri);
            if (pathUri != null) {
                String pathName = pathUri.getPath();
                File file = new File(pathName);
                if (!file.exists()) {
                    onDownloadRemove();
                }
            }
        } else if (model.getViewMode() == 5) {
            String pkgName = model.getAdPackage();
            Logger.debug("dddd checkApkExsit STATUS_INSTALLED BigPic pkgName " + pkgName);
            if (pkgName != null) {
                if (!FeedUtils.isAppInstalled(context, model.getAdPackage())) {
                    boolean fileExists = false;
                    Uri pathUri = model.getImageUri();
                    Logger.debug("dddd checkApkExsit STATUS_INSTALLED BigPic pathUri " + pathUri);
                    if (pathUri != null) {
                        String pathName = pathUri.getPath();
                        File file = new File(pathName);
                        if (file.exists()) {
                            fileExists = true;
                        }
                    }
                    if (fileExists) {
                        data.setViewMode(4);
                        refreshDownloadState();
                    } else {
                        onDownloadRemove();
                    }
                }
            }
        }
    }

    /**
     * Nothing happens unless the model holds a positive download id. In that case the id and this
     * view are registered with DownloadObserver, and a viewMode of 2 triggers an immediate resume.
     */
    private void registerDownloadListener(FeedCardModel model) {
        int status = model.getViewMode();
        long downloadId = model.getDownloadId();
        if (downloadId > 0) {
            DownloadObserver.getInstance().addDownloadId(downloadId);
            DownloadObserver.getInstance().addListener(this);
            if (status == 2) {
                AdDownloadHelper.resumeDownload(data, downloadListener);
            }
        }
    }

}
