/*
 * Turns the video detail item into an ad card that shows an advertiser name and an action button.
 * The card uses its own layout and title view. When getFirstItemCount() is 202, the button runs an
 * app-download flow. setDataToView registers with DownloadObserver and checks that the stored apk
 * or installed app still fits the saved view mode. It then restores progress from
 * DownloadTaskStore and paints the button through setDownloadStatus. Clicks act on the view mode
 * to start, pause, resume, install or launch, and they send events to AdEventReporter and
 * AnalyticsAgent. In any other case the button is a details label, and clicks go to the parent's
 * handling. The view mode on data is the state that the button, click and download methods read
 * and update.
 */
package com.elbebex.feed.detail.ui.videoNew;

import android.content.Context;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.elbebex.feed.R;
import com.elbebex.analytics.AnalyticsAgent;
import com.belvodor.log.Logger;
import com.elbebex.feed.core.download.DownloadInfo;
import com.elbebex.feed.core.download.DownloadObserver;
import com.elbebex.feed.core.download.DownloadTaskStore;
import com.elbebex.feed.core.model.FeedRequest;
import com.elbebex.feed.core.report.AdDownloadHelper;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.model.AdDetail;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.util.IconUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The parent constructor calls inflateLayout and then initViews(true), so both overrides here run
 * inside super(). Any field initializer added to this class would run after that and overwrite
 * what initViews stored.
 */
public class VideoDetailAdView extends VideoDetailPlayView {
    /**
     * Serves as both the action button and the place where download progress text is written. Its
     * colours change only if its background is a GradientDrawable.
     */
    private TextView mDownloadButton;
    private TextView mAdUserView;

    public VideoDetailAdView(Context context, WkVideoDetailNewLayout layout, int type) {
        super(context, layout, type);
    }

    @Override
    void inflateLayout() {
        // Inflates the ad layout in place of the parent's play layout; the parent's initViews
        // still finds its views by id in this layout.
        inflate(getContext(), R.layout.feed_video_detail_item_play_ad, this);
    }

    @Override
    protected void initViews(boolean showDetail) {
        // Passing false hides the detail layout. titleView is reassigned below, so it must come
        // after the super call, which sets it to the plain title view.
        super.initViews(false);
        titleView = (TextView) findViewById(R.id.video_detail_ad_title);
        mAdUserView = (TextView) findViewById(R.id.video_ad_user);
        mDownloadButton = (TextView) findViewById(R.id.video_ad_download_button);
        // Runs before setDataToView, whose observeDownload and the download actions add ids and
        // listeners to this observer.
        DownloadObserver.getInstance().init(getContext());
    }

    @Override
    public void setDataToView(FeedCardModel model) {
        super.setDataToView(model);
        if (model != null) {
            // Set on every bind, unlike the parent, which skips re-binding when the title equals
            // mLastTitle.
            titleView.setText(FeedUtils.formatTitle(model.getTitle()), TextView.BufferType.SPANNABLE);
            if (model.getMergedImageGroups() != null && model.getMergedImageGroups().size() > 0) {
                // The first tag of type 0 holds the advertiser name
                for (Object item : (List) model.getMergedImageGroups().get(0)) {
                    // Each element of the first group is cast to AdDetail, and any other type
                    // throws ClassCastException. If no element has style 0, mAdUserView keeps the
                    // text it already had.
                    AdDetail tag = (AdDetail) item;
                    if (tag.getStyle() == 0) {
                        mAdUserView.setText(tag.getText());
                        break;
                    }
                }
            }
            mDownloadButton.setTextColor(getResources().getColor(R.color.feed_attach_btn_text));
            // The order matters: observeDownload re-registers a running download, and
            // checkApkExist may move the mode to 4 or 1. setAttachView then restores the stored
            // status, and setDownloadStatus paints the final mode. Example: saved mode 5, app
            // uninstalled, apk file still present, so checkApkExist sets 4 and the button shows
            // feed_download_install.
            if (data.getFirstItemCount() == 202) {
                mDownloadButton.setCompoundDrawables(IconUtils.getDrawable(R.drawable.feed_video_ad_icon_download), null, null, null);
                mDownloadButton.setText(R.string.feed_download);
                observeDownload(model);
                checkApkExist(model);
                setAttachView(model);
                setDownloadStatus(data.getViewMode());
                mDownloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // selectVideoItem returning true means the layout used the click to select
                        // this item. Only otherwise does the button act, and it goes straight to
                        // performDownloadAction with no confirmation dialog.
                        if (!VideoDetailAdView.this.mLayout.selectVideoItem(VideoDetailAdView.this)) {
                            VideoDetailAdView.this.performDownloadAction();
                            VideoDetailAdView.this.reportClick();
                        }
                    }
                });
            } else {
                mDownloadButton.setCompoundDrawables(IconUtils.getDrawable(R.drawable.feed_video_ad_icon_details), null, null, null);
                mDownloadButton.setText(R.string.feed_video_big_ad_not_down_title);
                mDownloadButton.setClickable(false);
                mDownloadButton.setOnClickListener(this);
                setButtonColor(getResources().getColor(R.color.feed_video_detail_bg),
                        getResources().getColor(R.color.feed_attach_btn_text));
            }
        }
    }

    /**
     * Runs only for link type 3. It looks up the saved download record under the model's title,
     * which is the same key onDownloadRemove deletes.
     */
    public void setAttachView(FeedCardModel model) {
        if (model.getLinkType() == 3) {
            DownloadInfo progress = DownloadTaskStore.getInstance(getContext()).get(model.getTitle());
            Logger.debug("dddd setDataToView big processModel " + progress);
            if (progress != null) {
                int totalBytes = progress.total;
                int downloadedBytes = progress.current;
                int status = progress.status;
                Logger.debug("ddd " + model.getTitle() + " key " + model.getTitle() + " downStatus " + status + " allbyte " + totalBytes
                        + " downloaded " + downloadedBytes);
                // A zero stored status leaves the model's view mode unchanged.
                if (status != 0) {
                    model.setViewMode(status);
                }
                // Skips the percentage when total is zero, where the float division would give
                // Infinity or NaN. Example: current 2,500,000 of 10,000,000 gives 0.25 × 100 = 25.
                if (totalBytes != 0) {
                    updateProgressText((int) ((float) downloadedBytes / totalBytes * 100.0F));
                }
            }
            // Repaints from the view mode even when no stored record was found.
            refreshDownloadState();
        }
    }

    @Override
    public void onClick(View view) {
        if (!mLayout.selectVideoItem(this)) {
            if (data.getFirstItemCount() == 202) {
                // The mode is read before handleDownloadClick, because a failed install there
                // resets it to 1. Modes 4, 5 and 6 are reported here; other modes report through
                // report(3, 0, 0) when the dialog opens.
                int status = data.getViewMode();
                handleDownloadClick();
                if (status == 4 || status == 5 || status == 6) {
                    reportClick();
                }
            } else {
                super.onClick(view);
                // For the non-download ad, the parent's click handling runs first, then the
                // layout's auto play is paused.
                mLayout.pauseAutoPlay(true);
            }
        }
    }

    /**
     * Sends event type 3 with only channel and model set, unlike report(), which also fills play
     * time, duration and title.
     */
    private void reportClick() {
        FeedRequest event = new FeedRequest();
        event.channelId = getChannelId();
        event.model = data;
        event.eventType = 3;
        AdEventReporter.getInstance().report(event);
    }

    /**
     * Clicks on the card itself come here. Mode 5 launches the app, and mode 4 installs, falling
     * back to mode 1 if installApk returns false. Mode 6 does nothing. Every other mode asks first
     * in a dialog whose OK runs performDownloadAction.
     */
    private void handleDownloadClick() {
        int status = data.getViewMode();
        if (status == 5) {
            FeedUtils.launchApp(context, data.getAdPackage());
        } else if (status == 4) {
            if (!AdDownloadHelper.installApk(data)) {
                data.setViewMode(1);
                setDownloadStatus(1);
            }
        } else if (status != 6) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.feed_download_dlg_title));
            builder.setMessage(context.getString(getDownloadDlgMsgResId()));
            builder.setPositiveButton(context.getString(R.string.feed_btn_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    VideoDetailAdView.this.performDownloadAction();
                }
            });
            builder.setNegativeButton(context.getString(R.string.feed_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create();
            builder.show();
            // Sent when the dialog is shown, whichever button the user then presses.
            report(3, 0, 0);
        }
    }

    /**
     * progress and duration arrive in milliseconds and become whole seconds by integer division,
     * e.g. 2500 becomes 2.
     */
    private void report(int eventType, int progress, int duration) {
        FeedRequest event = new FeedRequest();
        event.channelId = getChannelId();
        event.model = data;
        event.eventType = eventType;
        event.playTime = progress / 1000;
        event.duration = duration / 1000;
        event.title = data.getTitle();
        AdEventReporter.getInstance().report(event);
    }

    /**
     * Called from setAttachView, checkApkExist and onDownloadRemove, so the button always follows
     * the latest view mode after the parent's refresh.
     */
    @Override
    public void refreshDownloadState() {
        super.refreshDownloadState();
        setDownloadStatus(data.getViewMode());
    }

    /**
     * Mode 1 and any unlisted mode give the default download message.
     */
    private int getDownloadDlgMsgResId() {
        int feed_download_dlg_msg = R.string.feed_download_dlg_msg;
        switch (data.getViewMode()) {
            case 1:
                feed_download_dlg_msg = R.string.feed_download_dlg_msg;
                break;
            case 2:
                feed_download_dlg_msg = R.string.feed_download_dlg_msg_pause;
                break;
            case 3:
                feed_download_dlg_msg = R.string.feed_download_dlg_msg_resume;
                break;
            case 4:
                feed_download_dlg_msg = R.string.feed_download_dlg_msg_install;
                break;
            default:
                break;
        }
        return feed_download_dlg_msg;
    }

    /**
     * Resets the text colour and clears all icons first, so each mode starts from the same base;
     * only mode 1 gets the download icon back. Modes 4 and 5 fill with feed_attach_btn_text and
     * use feed_downloaded_text for the text. An unlisted mode keeps the current text and gets the
     * default colours.
     */
    private void setDownloadStatus(int status) {
        mDownloadButton.setTextColor(getResources().getColor(R.color.feed_attach_btn_text));
        int color = getResources().getColor(R.color.feed_video_detail_bg);
        int color1 = getResources().getColor(R.color.feed_attach_btn_text);
        mDownloadButton.setCompoundDrawables(null, null, null, null);
        switch (status) {
            case 1:
                mDownloadButton.setCompoundDrawables(IconUtils.getDrawable(R.drawable.feed_video_ad_icon_download), null, null, null);
                mDownloadButton.setText(R.string.feed_download);
                color = getResources().getColor(R.color.feed_video_detail_bg);
                color1 = getResources().getColor(R.color.feed_attach_btn_text);
                break;
            case 2:
            case 6:
                mDownloadButton.setText(R.string.feed_video_download_pause);
                color = getResources().getColor(R.color.feed_video_detail_bg);
                color1 = getResources().getColor(R.color.feed_attach_btn_text);
                break;
            case 3:
                mDownloadButton.setText(R.string.feed_video_download_resume);
                color = getResources().getColor(R.color.feed_video_detail_bg);
                color1 = getResources().getColor(R.color.feed_attach_btn_text);
                break;
            case 4:
                mDownloadButton.setText(R.string.feed_download_install);
                mDownloadButton.setTextColor(getResources().getColor(R.color.feed_downloaded_text));
                color = getResources().getColor(R.color.feed_attach_btn_text);
                color1 = getResources().getColor(R.color.feed_attach_btn_text);
                break;
            case 5:
                mDownloadButton.setText(R.string.feed_attach_download_installed);
                mDownloadButton.setTextColor(getResources().getColor(R.color.feed_downloaded_text));
                color = getResources().getColor(R.color.feed_attach_btn_text);
                color1 = getResources().getColor(R.color.feed_attach_btn_text);
                break;
            default:
                break;
        }
        setButtonColor(color, color1);
    }

    /**
     * Does nothing when the background is not a GradientDrawable. The stroke is 1 dp converted to
     * pixels.
     */
    private void setButtonColor(int backgroundColor, int strokeColor) {
        Drawable background = mDownloadButton.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(backgroundColor);
            drawable.setStroke(ScreenUtils.dpToPx(1.0F), strokeColor);
        }
    }

    @Override
    public void onDownloadProgress(int downloaded, int total) {
        super.onDownloadProgress(downloaded, total);
        // Example: downloaded 512 of total 2048 gives 25. A zero total is skipped to avoid
        // dividing by zero.
        if (data != null && total != 0) {
            updateProgressText((int) ((float) downloaded / total * 100.0F));
        }
    }

    private void updateProgressText(int percent) {
        // Writes the percentage only while the button shows the pause label or an earlier progress
        // string. Labels such as install or resume are therefore not overwritten.
        if (mDownloadButton.getText().toString().equals(context.getString(R.string.feed_video_download_pause))
                || mDownloadButton.getText().toString().contains("\u5df2\u4e0b\u8f7d")) {
            mDownloadButton.setText("\u5df2\u4e0b\u8f7d " + percent + "%");
        }
    }

    /**
     * Acts on the current view mode. Mode 1 starts the download, 2 pauses, 3 resumes, 4 installs
     * (falling back to 1 on failure) and 5 launches the app with an analytics event. Mode 6 and
     * unknown modes do nothing.
     */
    private void performDownloadAction() {
        switch (data.getViewMode()) {
            case 1:
                {
                    data.setDownloadSource("ad_app_feed");
                    long downloadId = AdDownloadHelper.startDownload(data, downloadListener, getChannelId());
                    // Only a positive id is registered with DownloadObserver for progress
                    // callbacks, but the analytics event below is logged either way.
                    if (downloadId > 0L) {
                        DownloadObserver.getInstance().addDownloadId(downloadId);
                        DownloadObserver.getInstance().addListener(this);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", data.getId());
                    map.put("tabId", getChannelId());
                    AnalyticsAgent.getInstance().onEvent("ddlcli", new JSONObject(map).toString());
                    break;
                }
            case 2:
                AdDownloadHelper.pauseDownload(data, downloadListener);
                break;
            case 3:
                AdDownloadHelper.resumeDownload(data, downloadListener);
                break;
            case 4:
                if (!AdDownloadHelper.installApk(data)) {
                    data.setViewMode(1);
                    setDownloadStatus(1);
                }
                break;
            case 5:
                {
                    FeedUtils.launchApp(context, data.getAdPackage());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", data.getId());
                    map.put("pkg", data.getAdPackage());
                    map.put("tabId", getChannelId());
                    AnalyticsAgent.getInstance().onEvent("ddlopen", new JSONObject(map).toString());
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void onDownloadRemove() {
        super.onDownloadRemove();
        Logger.debug("ddd bigPic onDownloadRemove");
        data.setDownloadId(0L);
        data.setViewMode(1);
        String md5 = data.getTitle();
        DownloadTaskStore.getInstance(getContext()).remove(md5);
        refreshDownloadState();
        invalidate();
    }

    /**
     * Checks whether the saved mode still holds. In mode 4, a missing file at the model's image
     * URI path resets the item through onDownloadRemove. In mode 5, an app that is no longer
     * installed falls back to mode 4 if the file exists, or is reset otherwise.
     */
    private void checkApkExist(FeedCardModel model) {
        if (data.getViewMode() == 4) {
            Uri uri = model.getImageUri();
            Logger.debug("dddd checkApkExsit BigPic pathUri " + uri);
            if (uri != null) {
                String path = uri.getPath();
                if (!new File(path).exists()) {
                    onDownloadRemove();
                }
            }
        } else if (data.getViewMode() == 5) {
            String packageName = model.getAdPackage();
            Logger.debug("dddd checkApkExsit STATUS_INSTALLED BigPic pkgName " + packageName);
            if (packageName != null && !FeedUtils.isAppInstalled(context, model.getAdPackage())) {
                boolean apkExists = false;
                Uri uri = model.getImageUri();
                Logger.debug("dddd checkApkExsit STATUS_INSTALLED BigPic pathUri " + uri);
                if (uri != null) {
                    String path = uri.getPath();
                    if (new File(path).exists()) {
                        apkExists = true;
                    }
                }
                // App was uninstalled: fall back to "install" if the apk is still there
                if (apkExists) {
                    data.setViewMode(4);
                    refreshDownloadState();
                } else {
                    onDownloadRemove();
                }
            }
        }
    }

    /**
     * A positive stored download id is re-registered with the observer on each bind. A mode of 2,
     * which shows the pause label, also calls resumeDownload.
     */
    private void observeDownload(FeedCardModel model) {
        int status = data.getViewMode();
        long downloadId = model.getDownloadId();
        if (downloadId > 0L) {
            DownloadObserver.getInstance().addDownloadId(downloadId);
            DownloadObserver.getInstance().addListener(this);
            if (status == 2) {
                AdDownloadHelper.resumeDownload(data, downloadListener);
            }
        }
    }
}
