/*
 * Extends the base JCVideoPlayer with the standard feed player UI. initViews binds the layout's
 * controls, setUp fills the title, play count and duration from a FeedCardModel, and each onState*
 * callback applies a preset of view visibilities through setViewVisibility. Taps go to onClick,
 * which routes play, replay, share, ad, sound and previous/next actions. Many of these read or
 * write flags on the VideoPlayerManager singleton (adShowing, nextPlayHandled, playNextRequested,
 * controlsVisible), so several players and the manager share one finish/ad state. Receivers, a
 * settings observer and a MsgDispatcher listener are added while playing and removed again on
 * error, completion, release or detach, and a Timer may hide the controls 2.5 s after
 * startDismissTimer.
 */
package com.elbebex.feed.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.core.CoreApplication;
import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.msg.MsgHandler;
import com.elbebex.comment.dialog.CommentDialog;

import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.settings.WkFeedSettings;
import com.elbebex.feed.core.helper.DateFormatter;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.helper.ShareUtils;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.item.FeedItemView;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.ui.widget.WkImageView;
import com.elbebex.feed.video.ad.DigitalTextView;
import com.elbebex.feed.video.ad.WkVideoAdModel;
import com.elbebex.taichi.TaichiApi;
import com.elbebex.webview.download.WebDownloadManager;
import com.elbebex.webview.download.utils.WkAppStoreApkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Two integers not declared here drive nearly every branch: currentState, compared with literal
 * values, and playType, which picks a visibility preset in each show* method; playType values a
 * switch does not list leave the views untouched.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView backButton;
    public ProgressBar bottomProgressBar;
    public ProgressBar loadingProgressBar;
    public View topListView;
    public View topFullView;

    public TextView listTitleText;
    public TextView listTipText;

    public TextView fullTitleText;
    public TextView playCountText;
    public TextView durationText;

    public WkImageView thumbImage;
    public LinearLayout batteryTimeLayout;
    public ImageView batteryImage;
    public TextView currentTimeText;
    public View netErrorView;
    public ViewGroup finishContainer;
    public ViewGroup wifiTipContainer;
    public ImageView moreImage;
    /**
     * Static, so all instances share one Timer; startDismissTimer cancels whatever is stored here
     * before replacing it, which means scheduling on one player also cancels a pending hide on
     * another.
     */
    protected static Timer progressTimer;
    /**
     * Built lazily on the first showProgressDialog call and reused afterwards; the three views
     * below are looked up from the same inflated layout.
     */
    protected Dialog seekDialog;
    protected ProgressBar seekProgressBar;
    protected TextView seekCurrentText;
    protected TextView seekDurationText;
    protected ImageView seekImage;
    /**
     * Same lazy pattern as seekDialog, created in showVolumeDialog and kept for later gestures.
     */
    protected Dialog volumeDialog;
    protected ProgressBar volumeProgressBar;
    protected TextView volumeText;
    protected ImageView volumeImage;
    /**
     * Created on the first showBrightnessDialog call; brightnessText and brightnessProgressBar
     * belong to its layout.
     */
    protected Dialog brightnessDialog;
    protected ProgressBar brightnessProgressBar;
    protected TextView brightnessText;
    /**
     * Built once in showCommentDialog and reused; shareTo also dismisses it after a successful
     * share.
     */
    private CommentDialog commentDialog;
    private String imageUrl = null;

    /**
     * Watches the system auto-rotate setting while registerRotationObserver has it registered. It
     * acts only when currentState is 2 and the player is not in a float window: a setting of 1
     * enables orientationListener, any other value disables it.
     */
    private ContentObserver rotationObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (currentState == 2
                    && !isFloatWindow()) {
                try {
                    int rotation = Settings.System.getInt(getContext().getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION);
                    if (orientationListener != null) {
                        if (rotation == 1) {
                            orientationListener.enable();
                        } else {
                            orientationListener.disable();
                        }
                    }
                } catch (Settings.SettingNotFoundException e) {
                    // A missing setting is only printed, so the listener keeps its current enabled
                    // state.
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Set by showCover and cleared by hideCover; onNetworkChanged resumes playback only while this
     * is false.
     */
    private boolean isCoverShown;
    private RelativeLayout adLayout;
    private RelativeLayout adCloseLayout;
    private WkImageView adImage;
    private ImageView fullScreenAdImage;
    private DigitalTextView adTimeText;
    private TextView adCloseText;
    private TextView openDetailAdText;
    private TextView adTitleText;
    private ImageView adCloseImage;
    private RelativeLayout continueLayout;
    private LinearLayout continueReplayLayout;
    private WkImageView relativeImage;
    private TextView continueTimeText;
    private TextView pausePlayText;
    private TextView relativeTitleText;

    private TextView infoTipText;
    private View audioRemindView;
    private TextView audioMuteRemindText;
    private View audioOpenRemindView;
    private ImageView volumeStatusImage;
    private ImageView volumeStatusFullImage;
    private ImageView muteRemindIcon;
    private TextView youkuRemindText;
    /**
     * Guards registerVolumeReceiver against double registration; cleared only after a successful
     * unregister.
     */
    private boolean volumeReceiverRegistered;   // 音量广播是否注册
    private ImageView lastButton;
    private ImageView nextButton;
    private String sourceTag;
    /**
     * True between updateTime registering batteryReceiver and the receiver unregistering itself
     * after its first broadcast, so every later updateTime call registers again for one more
     * reading.
     */
    private boolean batteryReceiverRegistered = false;
    private VolumeChangeReceiver volumeReceiver;
    /**
     * Called with this player from the start and thumbnail clicks, and with null from startVideo,
     * so a listener must accept a null view.
     */
    private View.OnClickListener playClickListener;

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    /**
     * Looks up each child of the inflated layout by id and makes this player the click listener
     * for most of them, so taps arrive in onClick below by view id. It also builds
     * orientationListener and hides the menu views when FeedUtils.isMenuEnabled() is false. setUp
     * and the state callbacks dereference these fields without null checks, so they assume this
     * has run.
     */
    @Override
    public void initViews(Context context) {
        super.initViews(context);
        // If the context is not an Activity, hostActivity keeps whatever value it had;
        // setFullScreen and restoreOrientation check it for null, while orientationListener and
        // enableRotationSensor use it directly.
        if (getContext() != null && getContext() instanceof Activity) {
            hostActivity = (Activity) getContext();
        }
        batteryTimeLayout = (LinearLayout) findViewById(
                FeedResourceIds.Id.battery_time_layout);
        bottomProgressBar = (ProgressBar) findViewById(FeedResourceIds.Id.bottom_progress);
        topListView = findViewById(FeedResourceIds.Id.top_list);
        topFullView = findViewById(FeedResourceIds.Id.top_full);

        listTitleText = (TextView) findViewById(FeedResourceIds.Id.title_list);
        listTipText = (TextView) findViewById(FeedResourceIds.Id.tip_list);
        fullTitleText = (TextView) findViewById(FeedResourceIds.Id.title_full);
        playCountText = (TextView) findViewById(FeedResourceIds.Id.video_play_count);
        durationText = (TextView) findViewById(FeedResourceIds.Id.video_duration);
        backButton = (ImageView) findViewById(FeedResourceIds.Id.back);
        thumbImage = (WkImageView) findViewById(FeedResourceIds.Id.thumb);
        loadingProgressBar = (ProgressBar) findViewById(FeedResourceIds.Id.loading);
        // Several views are only wired to onClick and never stored; onClick tells them apart
        // purely by id.
        findViewById(FeedResourceIds.Id.video_finish_replay_lay).setOnClickListener(this);
        moreImage = (ImageView) findViewById(FeedResourceIds.Id.video_title_more_view);
        moreImage.setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_title_more_view_full).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_finish_share_moment).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_finish_share_wechat).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_finish_share_qq).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_finish_share_qqzone).setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_load_error_retry).setOnClickListener(this);
        audioRemindView = findViewById(FeedResourceIds.Id.video_audio_remind);
        audioRemindView.setOnClickListener(this);
        audioMuteRemindText = (TextView) findViewById(FeedResourceIds.Id.video_audio_mute_remind);
        audioMuteRemindText.setOnClickListener(this);
        audioOpenRemindView = findViewById(FeedResourceIds.Id.video_audio_open_remind);
        audioOpenRemindView.setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_audio_open_tv).setOnClickListener(this);
        volumeStatusImage = (ImageView) findViewById(FeedResourceIds.Id.feed_video_volume_status);
        volumeStatusImage.setOnClickListener(this);
        volumeStatusFullImage = (ImageView) findViewById(FeedResourceIds.Id.feed_video_volume_status_full);
        volumeStatusFullImage.setOnClickListener(this);
        muteRemindIcon = (ImageView) findViewById(FeedResourceIds.Id.video_audio_mute_remind_icon);
        muteRemindIcon.setOnClickListener(this);
        youkuRemindText = (TextView) findViewById(FeedResourceIds.Id.video_youku_remind);
        youkuRemindText.setOnClickListener(this);
        batteryImage = (ImageView) findViewById(FeedResourceIds.Id.battery_level);
        currentTimeText = (TextView) findViewById(FeedResourceIds.Id.video_current_time);
        netErrorView = findViewById(FeedResourceIds.Id.video_net_error);
        finishContainer = (ViewGroup) findViewById(FeedResourceIds.Id.video_play_finish);
        wifiTipContainer = (ViewGroup) findViewById(FeedResourceIds.Id.video_wifi_tip);
        findViewById(FeedResourceIds.Id.wifi_play).setOnClickListener(this);
        infoTipText = (TextView) findViewById(FeedResourceIds.Id.video_info_tip);
        thumbImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        netErrorView.setOnClickListener(this);
        finishContainer.setOnClickListener(this);
        wifiTipContainer.setOnClickListener(this);

        // Turns sensor-driven rotation back on after an orientation was fixed. A near-portrait
        // reading (0–30, 330 and above, or 150–210 degrees) while isPortrait is true switches to
        // SCREEN_ORIENTATION_SENSOR when currentState is 2; a near-landscape reading (90–120 or
        // 240–300) while not portrait does so when auto-rotate is on. Readings outside these
        // bands, including the -1 sent when the angle is unknown, do nothing.
        orientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if ((degrees >= 0 && degrees <= 30) || degrees >= 330 || (degrees >= 150 && degrees <= 210)) {
                    if (isPortrait) {
                        if (currentState == 2) {
                            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        }
                        // Disabled after the first portrait reading even if currentState was not
                        // 2; enableRotationSensor or the rotation observer must enable it again.
                        orientationListener.disable();//只检测一次
                    }
                } else if (((degrees >= 90 && degrees <= 120) || (degrees >= 240 && degrees <= 300))
                        && !isPortrait) {
                    int rotation;
                    try {
                        rotation = Settings.System.getInt(hostActivity.getContentResolver(),
                                Settings.System.ACCELEROMETER_ROTATION);
                    } catch (Settings.SettingNotFoundException e) {
                        e.printStackTrace();
                        // A missing setting counts as auto-rotate off, which keeps the landscape
                        // branch from changing the orientation.
                        rotation = 0;
                    }
                    // Readings within 2000 ms of lastOrientationTime are ignored; for example a
                    // landscape reading 1.5 s after that time does nothing, while one 2.5 s after
                    // switches to sensor mode and disables the listener.
                    if (rotation != 0 && System.currentTimeMillis() - lastOrientationTime > 2000) {
                        hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                        orientationListener.disable();
                    }
                }
            }
        };

        adLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.video_play_finish_ad);
        adImage = (WkImageView) findViewById(FeedResourceIds.Id.video_ad_img);
        adBackImage = (ImageView) findViewById(FeedResourceIds.Id.video_ad_back_img);
        fullScreenAdImage = (ImageView) findViewById(FeedResourceIds.Id.full_screen_ad_img);
        adCloseImage = (ImageView) findViewById(FeedResourceIds.Id.video_ad_close_img);
        adTimeText = (DigitalTextView) findViewById(FeedResourceIds.Id.video_ad_time_txt);
        adCloseText = (TextView) findViewById(FeedResourceIds.Id.video_ad_close_txt);
        openDetailAdText = (TextView) findViewById(FeedResourceIds.Id.open_detail_ad_txt);
        adTitleText = (TextView) findViewById(FeedResourceIds.Id.video_ad_title_txt);
        adCloseLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.video_ad_close_layout);
        continueLayout = (RelativeLayout) findViewById(FeedResourceIds.Id.video_play_continue_layout);
        continueReplayLayout = (LinearLayout) findViewById(FeedResourceIds.Id.video_continue_replay_lay);
        continueReplayLayout.setOnClickListener(this);
        relativeImage = (WkImageView) findViewById(FeedResourceIds.Id.video_relative_image);
        continueTimeText = (TextView) findViewById(FeedResourceIds.Id.video_continue_time_txt);
        pausePlayText = (TextView) findViewById(FeedResourceIds.Id.video_pause_play_txt);
        relativeTitleText = (TextView) findViewById(FeedResourceIds.Id.video_relative_title_txt);
        pausePlayText.setOnClickListener(this);
        findViewById(FeedResourceIds.Id.video_play_layout).setOnClickListener(this);
        adImage.setOnClickListener(this);
        adCloseLayout.setOnClickListener(this);
        fullScreenAdImage.setOnClickListener(this);
        adBackImage.setOnClickListener(this);
        openDetailAdText.setOnClickListener(this);
        lastButton = (ImageView) findViewById(FeedResourceIds.Id.last);
        nextButton = (ImageView)findViewById(FeedResourceIds.Id.next);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // With the menu disabled these four views stay hidden, because updatePlayButton re-shows
        // moreImage only when isMenuEnabled() is true.
        if (!FeedUtils.isMenuEnabled()) {
            findViewById(FeedResourceIds.Id.video_title_more_view)
                    .setVisibility(View.GONE);
            findViewById(FeedResourceIds.Id.video_title_more_view_full)
                    .setVisibility(View.GONE);
            findViewById(FeedResourceIds.Id.feed_video_center_title)
                    .setVisibility(View.GONE);
            findViewById(FeedResourceIds.Id.feed_video_center_lay)
                    .setVisibility(View.GONE);
        }
    }

    /**
     * Reads extras by position after the base setup: objects[0] must be a FeedCardModel for
     * anything below to run, objects[1] may be a String source tag and objects[2] a Boolean
     * auto-play flag; entries of another type are skipped and the previous values stay. With a
     * card it fills the texts, chooses the header and progress layout for full screen or by
     * playType, and resets nextPlayHandled for the new video.
     */
    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        if (objects.length != 0 && objects[0] instanceof FeedCardModel) {
            cardModel = (FeedCardModel) objects[0];
            if (objects.length > 1) {
                if (objects[1] instanceof String) {
                    sourceTag = (String) objects[1];
                }
            }

            if (objects.length >= 3) {
                if (objects[2] instanceof Boolean) {
                    autoPlayFlag = (Boolean) objects[2];
                }
            }

            // The same Spanned title feeds both the list header and the full-screen header, so
            // both always show the same text.
            Spanned normalSpanned = FeedUtils.toSpanned(cardModel.getTitle());
            listTitleText.setText(normalSpanned, TextView.BufferType.SPANNABLE);// 显示标题
            fullTitleText.setText(normalSpanned);// 显示标题
            // A play count of 0 or less hides the label; a positive count is formatted by
            // JsonUtils.formatCount and followed by a fixed suffix.
            if (cardModel.getPlayCount() > 0) {
                FeedUtils.setVisibility(playCountText, View.VISIBLE);
                playCountText.setText(JsonUtils.formatCount(cardModel.getPlayCount()) + "次播放");
            } else {
                FeedUtils.setVisibility(playCountText, View.GONE);
            }

            // The duration label is shown only while currentState is 0; setState hides it again as
            // soon as the state moves away from 0.
            if (cardModel.getDuration() > 0) {
                if (currentState == 0) {
                    FeedUtils.setVisibility(durationText, View.VISIBLE);
                } else {
                    FeedUtils.setVisibility(durationText, View.GONE);
                }
                durationText.setText(DateFormatter.formatDuration(cardModel.getDuration()));
            } else {
                FeedUtils.setVisibility(durationText, View.GONE);
            }
            // Clears the pending hint-hide runnable and all mute hints, so hints from an earlier
            // video do not carry over to this one.
            hideTipViews();
            FeedUtils.setVisibility(youkuRemindText, View.GONE);
            if (isFullScreen()) {//if fullscreen
                FeedUtils.setVisibility(topFullView, View.VISIBLE);
                FeedUtils.setVisibility(topListView, View.GONE);
                FeedUtils.setVisibility(fullscreenProgressLayout, View.VISIBLE);
                FeedUtils.setVisibility(listProgressLayout, View.GONE);
                // setThumbSize resizes the start button and the loading spinner, not thumbImage
                // itself.
                setThumbSize((int) getResources().getDimension(FeedResourceIds.Dimen.feed_jc_start_button_w_h_fullscreen));
                updateVolumeIcon();
            } else {
                FeedUtils.setVisibility(fullscreenProgressLayout, View.GONE);
                FeedUtils.setVisibility(listProgressLayout, View.VISIBLE);
                thumbImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_image_bg);
                // Each playType picks which header is visible; playType 3 hides everything through
                // setViewVisibility plus the battery/clock row.
                if (playType == 0) {
                    FeedUtils.setVisibility(topFullView, View.GONE);
                    FeedUtils.setVisibility(topListView, View.GONE);
                    setThumbSize((int) getResources().getDimension(FeedResourceIds.Dimen.feed_jc_start_button_w_h_normal));
                } else if (playType == 1) {
                    FeedUtils.setVisibility(topFullView, View.GONE);
                    FeedUtils.setVisibility(topListView, View.VISIBLE);
                    setThumbSize((int) getResources().getDimension(FeedResourceIds.Dimen.feed_jc_start_button_w_h_normal));
                } else if (playType == 4) {
                    thumbImage.setBackgroundResource(0);
                    FeedUtils.setVisibility(topFullView, View.GONE);
                    FeedUtils.setVisibility(topListView, View.GONE);
                    setThumbSize((int) getResources().getDimension(FeedResourceIds.Dimen.feed_jc_start_button_w_h_normal));
                } else if (playType == 3) {
                    setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                    FeedUtils.setVisibility(batteryTimeLayout, View.GONE);
                }
                // In the detail player the bottom container is hidden whatever the playType chose;
                // setViewVisibility repeats this rule outside full screen.
                if (isDetailPlayer) {
                    FeedUtils.setVisibility(bottomContainer, View.GONE);
                }
            }
            // Previous/next buttons appear only for playType 4 and are hidden when the playlist
            // has one entry or none; a null playlist leaves them as they were.
            if (playType != 4) {
                lastButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            } else {
                if ((VideoPlayerManager.getInstance().playList != null)
                        && VideoPlayerManager.getInstance().playList.size() <= 1) {
                    lastButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                }
            }
            // Besides the clock, updateTime registers the battery receiver for one reading.
            updateTime();
            // Reset here so updateFinishView, which returns early once this flag is set, can run
            // again for the new video.
            VideoPlayerManager.getInstance().nextPlayHandled = false;
            // Shows the pinned tip only if the card is pinned; onRenderingStart hides it again
            // once frames appear.
            setTipViewVisibile(true);
        }

    }

    @Override
    public void refreshPlayerState() {
        super.refreshPlayerState();

        updateVolumeIcon();
    }

    /**
     * Chooses the open or mute icon from isSoundOn for both the small and the full-screen icon. If
     * the manager's first player is a different JCVideoPlayerStandard, it is refreshed too; when
     * that player runs this method, getFirstPlayer() returns itself, so the chain stops after one
     * hop.
     */
    private void updateVolumeIcon() {
        if (isSoundOn()) {
            volumeStatusImage.setImageResource(FeedResourceIds.Drawable2.feed_video_volume_open);
            volumeStatusFullImage.setImageResource(FeedResourceIds.Drawable2.feed_video_volume_open);
        } else {
            volumeStatusImage.setImageResource(FeedResourceIds.Drawable2.feed_video_volume_mute);
            volumeStatusFullImage.setImageResource(FeedResourceIds.Drawable2.feed_video_volume_mute);
        }

        if (VideoManager.getFirstPlayer() != null && VideoManager.getFirstPlayer() instanceof JCVideoPlayerStandard
                && VideoManager.getFirstPlayer() != this) {
            ((JCVideoPlayerStandard) VideoManager.getFirstPlayer()).updateVolumeIcon();
        }
    }

    /**
     * The existing LayoutParams are changed in place and no requestLayout is issued here, so the
     * new square size applies on the next layout pass; for example 48 gives both views 48×48 px.
     */
    public void setThumbSize(int size) {
        ViewGroup.LayoutParams thumbParams = startButton.getLayoutParams();
        thumbParams.height = size;
        thumbParams.width = size;

        ViewGroup.LayoutParams loadingParams = loadingProgressBar.getLayoutParams();
        loadingParams.height = size;
        loadingParams.width = size;

    }

    /**
     * Requires cardModel to be set; the tip shows only when the card is pinned and visibile is
     * true.
     */
    public void setTipViewVisibile(boolean visibile) {
        if (cardModel.isPinned() && visibile) {
            listTipText.setVisibility(View.VISIBLE);
        } else {
            listTipText.setVisibility(View.GONE);
        }
    }

    /**
     * The base inflates this layout, and every id looked up in initViews must exist in it.
     */
    @Override
    public int getLayoutId() {
        return FeedResourceIds.Layout.feed_video_layout_standard;
    }

    /**
     * Any state other than 0 hides the duration label, which keeps it from overlapping the
     * playback controls.
     */
    @Override
    public void setState(int state) {
        super.setState(state);
        if (currentState != 0) {
            FeedUtils.setVisibility(durationText, View.GONE);
        }
    }

    /**
     * Restores the idle look through showPlayingView: duration label, thumbnail and start button.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();
        showPlayingView();

    }

    /**
     * Shows the loading spinner and starts the 2.5 s hide timer.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showPreparingControls();
        startDismissTimer();
    }

    /**
     * Besides the controls, this registers the message handler and the auto-rotate observer and
     * enables the rotation sensor. Each of these is dropped again in onStateError,
     * onStateAutoComplete, onRelease or onDetachedFromWindow, so a new registration point needs a
     * matching removal.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showPlayingControls();
        startDismissTimer();
        MsgDispatcher.addListener(messageHandler);
        enableRotationSensor();
        registerRotationObserver();
    }

    /**
     * Applies the preset with bottom bar, top bar and start button visible, cancels the hide timer
     * so the controls stay up, returns to portrait when not full screen and removes the rotation
     * observer; the message handler stays registered.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();
        showBufferingControls();
        cancelDismissTimer();
        restoreOrientation();
        unregisterRotationObserver();

    }

    /**
     * Applies the preset with bottom bar, top bar and loading spinner visible.
     */
    @Override
    public void onStateBuffering() {
        super.onStateBuffering();
        showCompleteControls();
    }

    /**
     * Applies the preset with only the start button visible and removes the message handler and
     * rotation observer.
     */
    @Override
    public void onStateError() {
        super.onStateError();
        showWifiControls();
        MsgDispatcher.removeListener(messageHandler);
        unregisterRotationObserver();
    }

    /**
     * With playType 1 or no next video it shows the end state: playType 0 outside the detail
     * player returns to the idle look, any other case tries the ad overlay, leaves full screen
     * when no ad appeared and shows the replay/share container, and updateFinishView then may hand
     * over to play-next. Otherwise showNextVideo takes over. In both cases the timer, message
     * handler and rotation observer are dropped.
     */
    @Override
    public void onStateAutoComplete() {//视频播放结束
        super.onStateAutoComplete();

        if (playType == 1
                || VideoPlayerManager.getInstance().getNextVideo() == null) {
            showContinueControls();
            if (wifiTipContainer != null
                    && wifiTipContainer.getVisibility() == View.VISIBLE) {
                FeedUtils.setVisibility(wifiTipContainer, View.GONE);
            }
            if (playType == 0 && !isDetailPlayer) {
                onStateNormal();
            } else {
                // showAdOverlay runs first; only when it returns false does a full-screen player
                // go back, so a shown ad keeps full screen.
                if (!showAdOverlay() && isFullScreen()) {
                    backPress();
                }
                FeedUtils.setVisibility(finishContainer, View.VISIBLE);
                FeedUtils.setVisibility(netErrorView, View.GONE);
            }
            // Runs after the replay container is shown and can hide it again when play-next is
            // handled.
            updateFinishView();
        } else {
            showNextVideo(VideoPlayerManager.getInstance().getNextVideo());
        }
        cancelDismissTimer();
        // Forces the thin bar to 100 so it reads as full even if the last progress update was
        // below that.
        bottomProgressBar.setProgress(100);
        MsgDispatcher.removeListener(messageHandler);
        unregisterRotationObserver();
    }

    /**
     * For playTypes 0, 1, 2, 4 and 5 it hides everything except the thumbnail. Only playType 4
     * then shows the countdown to the next video: it reads videoContinueWaitTime (5 when unset),
     * goes straight to onContinueTimeout when that is 0 or less, and otherwise shows the continue
     * layout with the next card's first image and title. nextModel is dereferenced on that path,
     * so it must not be null.
     */
    private void showNextVideo(FeedCardModel nextModel) {
        switch (playType) {
            case 0:
            case 1:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE);
                updatePlayButton();
                finishContainer.setVisibility(View.GONE);
                int relativeTime = ConfigReader.getInstance().getInt("videoContinueWaitTime", 5);
                if (relativeTime <= 0) {
                    onContinueTimeout();
                } else {
                    continueLayout.setVisibility(View.VISIBLE);
                    // The starting number of seconds goes to the manager's handler as msg.obj with
                    // what 6; stopContinueCountdown is what the cancel and replay paths call to
                    // stop it.
                    Message msg = VideoPlayerManager.getInstance().handler.obtainMessage();
                    msg.what = 6;
                    msg.obj = relativeTime;//传递时间

                    VideoPlayerManager.getInstance().handler.sendMessage(msg);
                    List<String> m = nextModel.getImageUrls();
                    if (m != null && m.size() > 0) {
                        String contUrl = m.get(0);
                        if (!TextUtils.isEmpty(contUrl)) {
                            relativeImage.loadImageSized(contUrl, 0, 0);
                        }
                    }
                    updateContinueTime(relativeTime);
                    relativeTitleText.setText(nextModel.getTitle());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Formats the string resource with the seconds and colours red the first N characters, N being
     * the digit count of time. For example 5 colours one character and 12 colours two, which
     * matches the number only if the format string starts with it.
     */
    @Override
    public void updateContinueTime(int time) {
        String continueTimeStr = String.format(getResources().getString(FeedResourceIds.StringResourceIds.feed_video_continue_time)
                .toString(), time);
        SpannableStringBuilder textContent = new SpannableStringBuilder(continueTimeStr);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        textContent.setSpan(redSpan, 0, String.valueOf(time).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        continueTimeText.setText(textContent);
    }

    /**
     * Leaves the choice between the replay view and play-next to updateFinishView.
     */
    @Override
    public void onContinueTimeout() {
        updateFinishView();
    }

    /**
     * Clears playNextRequested and stops the countdown, so a later updateFinishView shows the
     * replay view instead of switching videos.
     */
    public void cancelContinuePlay() {
        finishContainer.setVisibility(View.VISIBLE);
        hideContinueLayout();
        VideoPlayerManager.getInstance().playNextRequested = false;
        VideoPlayerManager.getInstance().stopContinueCountdown();
    }

    /**
     * Returns at once while an ad shows or after nextPlayHandled is set, so the finish/play-next
     * step happens at most once until setUp clears the flag. Unless play-next was requested it
     * shows the replay container. Then it takes one of three paths: use up
     * isAdFullScreenNotPlayNext, set after an ad tap in full screen, and skip play-next once; ask
     * this player's listener; or fall back to the second player's listener.
     */
    public void updateFinishView() {
        if (!VideoPlayerManager.getInstance().adShowing
                && !VideoPlayerManager.getInstance().nextPlayHandled) {
            if (!VideoPlayerManager.getInstance().playNextRequested) {
                FeedUtils.setVisibility(finishContainer, View.VISIBLE);//显示replay view
                FeedUtils.setVisibility(continueLayout, View.GONE);
            }

            if (isAdFullScreenNotPlayNext) {
                Log.e(VideoFeedItemView.class.getSimpleName(), "isAdFullScreenNotPlayNext");
                isAdFullScreenNotPlayNext = false;
            } else if (videoPlayListener != null) {
                // Handled is marked only when play-next was requested and the listener reports
                // that it played; otherwise the replay view stays.
                boolean doPlayNext = videoPlayListener.playNextIfNeeded();
                if (VideoPlayerManager.getInstance().playNextRequested && doPlayNext) {
                    VideoPlayerManager.getInstance().nextPlayHandled = true;
                    FeedUtils.setVisibility(
                            finishContainer, View.GONE);
                    FeedUtils.setVisibility(continueLayout, View.GONE);
                }
            } else if (VideoManager.getSecondPlayer() != null
                    && ((JCVideoPlayer) VideoManager.getSecondPlayer()).videoPlayListener != null) {
                ((JCVideoPlayer) VideoManager.getSecondPlayer()).videoPlayListener.playNextIfNeeded();
                // On this path the flag is set whatever the second player's listener returned.
                VideoPlayerManager.getInstance().nextPlayHandled = true;
                if (VideoPlayerManager.getInstance().playNextRequested) {
                    FeedUtils.setVisibility(finishContainer, View.GONE);
                    FeedUtils.setVisibility(continueLayout, View.GONE);
                }
            }
        }
    }

    @Override
    public void hideContinueLayout() {
        continueLayout.setVisibility(View.GONE);
    }

    /**
     * On the surface, ACTION_UP restarts the hide timer and, after a seek drag, sets the thin bar
     * to the seek percentage: 45000 of 180000 gives 25, and a duration of 0 divides by 1. If
     * neither seek nor volume was being dragged, the release counts as a tap and toggles the
     * controls. seekTimePosition * 100 stays within int only below about 21,474,836.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int i = v.getId();
        if (i == FeedResourceIds.Id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startDismissTimer();
                    if (isChangingPosition) {
                        int duration = getDuration();
                        int progress = seekTimePosition * 100 / (duration == 0 ? 1 : duration);
                        bottomProgressBar.setProgress(progress);
                    }
                    if (!isChangingPosition && !isChangingVolume) {
                        onEvent(102);
                        toggleControls();
                    }
                    break;
            }
        } else if (i == FeedResourceIds.Id.bottom_seek_progress_list
                || i == FeedResourceIds.Id.bottom_seek_progress_fullscreen) {
            // Pressing a seek bar cancels the hide timer so the controls stay while dragging;
            // releasing starts it again.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelDismissTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissTimer();
                    break;
            }
        }
        // Every event still reaches the base, whose result is returned, so gesture tracking there
        // stays intact.
        return super.onTouch(v, event);
    }

    /**
     * Report label: "detail" for playType 4, an interacted card or the detail player, else
     * "lizard"; cardModel must be set unless playType is 4.
     */
    public String getSource() {
        return playType == 4 ||
                cardModel.isInteracted() ||
                isDetailPlayer ? "detail" : "lizard";
    }

    /**
     * The start button notifies playClickListener before super.onClick runs for every id; the rest
     * dispatches on id after it. A thumbnail tap first makes this the active player, then gates
     * playback: an empty URL reports reason 3 with a toast, and for URLs not starting with "file"
     * or "/" in currentState 0, 5, 6 or 7 it needs a connection and, on mobile data without
     * wifiConfirmed, shows the Wi-Fi tip instead.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeedResourceIds.Id.start) {
            if (playClickListener != null) {
                cardModel.isFollowed = true;
                playClickListener.onClick(this);
            }
        }
        super.onClick(v);

        if (id == FeedResourceIds.Id.thumb) {
            if (playClickListener != null) {
                cardModel.isFollowed = true;
                playClickListener.onClick(this);
            }
            // completeAll runs before setFirstPlayer, so other players are stopped before this one
            // becomes first.
            if (!isCurrentPlayer()) {
                VideoManager.completeAll();// 停掉其它正在播放的视频
                VideoManager.setFirstPlayer(this);
                MsgDispatcher.addListener(messageHandler);
            }

            if (TextUtils.isEmpty(videoUrl)) {
                reportPlayError(3);
                CommonUtils.showToast(getContext(), getResources()
                        .getString(FeedResourceIds.StringResourceIds.feed_tips_no_url));
            } else {
                // Local paths skip both the connectivity check and the mobile-data prompt.
                if ((currentState == 0
                        || currentState == 7
                        || currentState == 5
                        || currentState == 6)
                        && !videoUrl.startsWith("file")
                        && !videoUrl.startsWith("/")) {
                    if (!NetworkUtils.isNetworkConnected(getContext())) {
                        reportPlayError(1);
                        CommonUtils.showToast(getContext(), getResources()
                                .getString(FeedResourceIds.StringResourceIds.feed_tips_no_net));
                        return;
                    }
                    // During continued playback the earlier confirmation is dropped, so the prompt
                    // appears again for the next video.
                    if (isContinuePlaying()) {
                        wifiConfirmed = false;
                    }
                    if (!NetworkUtils.isWifiConnected(getContext())
                            && !wifiConfirmed) {//不是wifi且用户没手动确定过
                        showWifiDialog(101);
                        return;
                    }
                }

                // In this method only state 0, and state 6 for playType 0, start playback; state 6
                // with another playType just toggles the controls.
                if (currentState == 0) {
                    // 播放器点击次数上报
                    onEvent(101);
                    startVideo();
                } else if (currentState == 6) {
                    if (playType == 0) {
                        // 播放器点击次数上报
                        onEvent(101);
                        startVideo();
                    } else {
                        toggleControls();
                    }
                }
            }
        } else if (id == FeedResourceIds.Id.back) {
            backPress();
        } else if (id == FeedResourceIds.Id.video_title_more_view || id == FeedResourceIds.Id.video_title_more_view_full) {
            showCommentDialog();
        } else if (id == FeedResourceIds.Id.video_finish_replay_lay) {// 重播
            // The seek and start positions are zeroed before restartPlay so the replay begins at
            // the start; the report uses event 16 and "replay".
            resetProgress();
            restartPlay();
            isReplay = true;
            onEvent(16);
            reportAction("replay");
        } else if (id == FeedResourceIds.Id.video_load_error_retry
                || id == FeedResourceIds.Id.video_net_error) {// error 重试
            restartPlay();
        } else if (id == FeedResourceIds.Id.wifi_play) {//用户确定播放
            wifiTipShowing = false;
            FeedUtils.setVisibility(wifiTipContainer, View.GONE);
            if (isContinuePlaying()) {
                wifiConfirmed = false;
            } else {
                wifiConfirmed = true;
            }
            startVideo();
            DcReport.reportWifiPlay(getSource(), cardModel);
        } else if (id == FeedResourceIds.Id.video_finish_share_moment) {//点击分享到朋友圈
            // The platform codes 1 and 0 go to FeedUtils.shareVideo; each report label matches the
            // button that was tapped.
            shareTo(1);
            DcReport.reportShare("moments", cardModel, "replay");
        } else if (id == FeedResourceIds.Id.video_finish_share_wechat) {//点击分享到微信
            shareTo(0);
            DcReport.reportShare("weixin", cardModel, "replay");
        } else if (id == FeedResourceIds.Id.video_ad_img
                || id == FeedResourceIds.Id.open_detail_ad_txt) {//点击打开广告
            // adClicked makes the next showPlayingView hide the start button once. nextPlayHandled
            // is set before hideAd, whose updateFinishView call then returns early instead of
            // playing the next video. The ad is hidden on the second player if one exists, else
            // the first, else this one.
            adClicked = true;
            VideoPlayerManager.getInstance().nextPlayHandled = true;
            if (playType == 1) {
                FeedUtils.setVisibility(
                        finishContainer, View.GONE);
            }
            if (VideoManager.getSecondPlayer() != null) {
                ((JCVideoPlayer) VideoManager.getSecondPlayer()).hideAd();
            } else if (VideoManager.getFirstPlayer() != null) {
                ((JCVideoPlayer) VideoManager.getFirstPlayer()).hideAd();
            } else {
                hideAd();
            }
            if (isFullScreen()) {
                isAdFullScreenNotPlayNext = true;
            }
            WkVideoAdModel model = cardModel.getVideoAdModel();
            // Click notifications and tracking run only when the ad has a detail URL; the
            // manager's onAdClicked below runs regardless.
            if (model != null) {
                String adDetailUrl = model.getDetailUrl();
                if (!TextUtils.isEmpty(adDetailUrl)) {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    FeedUtils.openUrl(getContext(), adDetailUrl);//点击之后打开广告
                    AdEventReporter.getInstance().onEvent(model.getDcClickUrl());
                    AdEventReporter.getInstance().onEvent(model.getSubDcClickUrl());
                    DcReport.reportAdClick(playType == 4
                            || playType == 5
                            || isDetailPlayer ? "detail" : "lizard", sourceTag, cardModel.getVideoAdModel(), cardModel);
                }
            }
            VideoPlayerManager.getInstance().onAdClicked();
        } else if (id == FeedResourceIds.Id.video_ad_close_layout) {//关闭广告
            // Closing uses the same second-then-first-then-this order for hideAd and leaves full
            // screen afterwards.
            VideoPlayerManager.getInstance().closeAd();
            if (VideoManager.getSecondPlayer() != null) {
                ((JCVideoPlayer) VideoManager.getSecondPlayer()).hideAd();
            } else if (VideoManager.getFirstPlayer() != null) {
                ((JCVideoPlayer) VideoManager.getFirstPlayer()).hideAd();
            } else {
                hideAd();
            }
            if (isFullScreen()) {
                backPress();
            }
        } else if (id == FeedResourceIds.Id.full_screen_ad_img) {//全屏
            // The full-screen toggle and back icon act only while the manager reports an ad
            // showing.
            if (VideoPlayerManager.getInstance().adShowing) {
                if (isFullScreen()) {
                    backPress();
                } else {
                    enterFullScreen();
                }
            }
        } else if (id == FeedResourceIds.Id.video_ad_back_img) {
            if (VideoPlayerManager.getInstance().adShowing) {
                backPress();
            }
        } else if (id == FeedResourceIds.Id.video_finish_share_qq) {// qq分享
            // Both share paths use the card's first image, or null when it has none.
            String shareImageUrl = getShareImage();
            ShareUtils.shareToQQ(getContext(), cardModel, shareImageUrl, "replay");
            DcReport.reportShare("qq", cardModel, "replay");
        } else if (id == FeedResourceIds.Id.video_finish_share_qqzone) {// qq空间分享
            String shareImageUrl = getShareImage();
            ShareUtils.shareToQzone(getContext(), cardModel, shareImageUrl, "replay");
            DcReport.reportShare("qzone", cardModel, "replay");
        } else if (id == FeedResourceIds.Id.video_continue_replay_lay) {
            // Same as the replay above, but it also hides the countdown layout and stops the
            // manager's countdown.
            resetProgress();
            restartPlay();

            continueLayout.setVisibility(View.GONE);
            VideoPlayerManager.getInstance().stopContinueCountdown();
            isReplay = true;
            onEvent(16);
            reportAction("replay");
        } else if (id == FeedResourceIds.Id.video_pause_play_txt) {
            // Tries the ad overlay and cancels the countdown, which leaves the replay container in
            // place.
            showAdOverlay();
            cancelContinuePlay();
        } else if (id == FeedResourceIds.Id.video_play_layout) {
            // Requests play-next and stops the countdown; updateFinishView then performs the
            // switch, reported with auto "3".
            VideoPlayerManager.getInstance().playNextRequested = true;
            VideoPlayerManager.getInstance().stopContinueCountdown();
            updateFinishView();
            HashMap<String, String> extra = new HashMap<>();
            extra.put("auto", "3");
            DcReport.reportVideoSwitch("detail", sourceTag, cardModel, JsonUtils.toJson(extra));
        } else if (id == FeedResourceIds.Id.last) {
            if (videoPlayListener != null) {
                // The report is sent even when no previous video exists, but only when a
                // videoPlayListener is set.
                FeedCardModel lastCardModel = VideoPlayerManager.getInstance().getPreviousVideo(cardModel);
                if (lastCardModel != null) {
                    videoPlayListener.playVideo(lastCardModel);
                    if (playListener != null) {
                        playListener.onNext(lastCardModel);
                    }
                }
                HashMap<String, String> extra = new HashMap<>();
                extra.put("auto", "1");
                DcReport.reportVideoSwitch("detail", sourceTag, cardModel, JsonUtils.toJson(extra));
            }
        } else if (id == FeedResourceIds.Id.next) {
            if (videoPlayListener != null) {
                videoPlayListener.playNext();
                HashMap<String, String> extra = new HashMap<>();
                extra.put("auto", "2");
                DcReport.reportVideoSwitch("detail", sourceTag, cardModel, JsonUtils.toJson(extra));
            }
        } else if (id == FeedResourceIds.Id.video_audio_open_tv) {  // 点击开启非静音
            // Unmutes, then shows the "sound on" hint for 5 s in place of the large remind view.
            VideoPlayerManager.getInstance().unmute(); // 开启非静音
            audioRemindView.setVisibility(View.GONE);
            showViewTemporarily(audioOpenRemindView);
            updateVolumeIcon();
            DcReport.reportOpenVoice(getSource(), 4);
        } else if (id == FeedResourceIds.Id.video_audio_remind) {  // 点击关闭提示层
            // Dismissing the large remind view shows the mute hint for 5 s.
            audioRemindView.setVisibility(View.GONE);
            showViewTemporarily(audioMuteRemindText);
        } else if (id == FeedResourceIds.Id.video_audio_mute_remind) {
            // Each unmute/mute hint updates both the sound state and the icons; the second
            // reportOpenVoice/CloseVoice argument marks which view was tapped.
            VideoPlayerManager.getInstance().unmute();
            audioMuteRemindText.setVisibility(View.GONE);
            updateVolumeIcon();
            DcReport.reportOpenVoice(getSource(), 2);
        } else if (id == FeedResourceIds.Id.video_audio_mute_remind_icon) {
            VideoPlayerManager.getInstance().unmute();
            muteRemindIcon.setVisibility(View.GONE);
            updateVolumeIcon();
            DcReport.reportOpenVoice(getSource(), 1);
        } else if (id == FeedResourceIds.Id.video_audio_open_remind) {  // 点击打开静音(关闭提示层)
            VideoPlayerManager.getInstance().mute();
            audioOpenRemindView.setVisibility(View.GONE);
            updateVolumeIcon();
            DcReport.reportCloseVoice(getSource(), 2);
        } else if (id == FeedResourceIds.Id.feed_video_volume_status
                || id == FeedResourceIds.Id.feed_video_volume_status_full) { // 音量状态图标
            // In audio mode before the remind has been shown, the audio-mode sound state is
            // toggled; otherwise the general one. For example, sound on in a detail player in
            // experiment B with no remind shown calls muteAudioMode.
            if (isSoundOn()) {
                if (isAudioModeActive() && !VideoPlayerManager.audioRemindShown) {
                    VideoPlayerManager.getInstance().muteAudioMode();
                } else {
                    VideoPlayerManager.getInstance().mute();
                }
                DcReport.reportCloseVoice(getSource(), 0);
            } else {
                if (isAudioModeActive() && !VideoPlayerManager.audioRemindShown) {
                    VideoPlayerManager.getInstance().unmuteAudioMode();
                } else {
                    VideoPlayerManager.getInstance().unmute();
                }
                DcReport.reportOpenVoice(getSource(), 0);
            }
            updateVolumeIcon();
        } else if (id == FeedResourceIds.Id.video_youku_remind) {
            openYoukuApp();
        }
    }

    /**
     * When the package is installed, an id is taken from the card's first image URL: the text
     * after the first "lid=" and before the first "/w=" after it. For ".../lid=ab12/w=640" that
     * gives "ab12"; ".../lid=/w=640" gives "" and just launches the app. With the package missing,
     * a download of its APK is queued. The click is reported in every case.
     */
    private void openYoukuApp() {
        if (isYoukuInstalled()) {
            String vid = "";
            if (cardModel.getImageUrls() != null && cardModel.getImageUrls().size() > 0) {
                String videoUrl = cardModel.getImageUrls().get(0);
                if (videoUrl.contains("lid=")) {
                    String[] arr = videoUrl.split("lid=");
                    if (arr.length >= 2) {
                        String arr1 = arr[1];
                        if (!TextUtils.isEmpty(arr1) && arr1.contains("/w=")) {
                            String[] arr3 = arr1.split("/w=");
                            if (arr3.length >= 1) {
                                vid = arr3[0];
                            }
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(vid)) {
                FeedUtils.launchApp(getContext(), "com.youku.phone");
            } else {
                startYoukuDeeplink(vid);
            }
        } else {
            // 下载
            WkAppStoreApkInfo apkInfo = new WkAppStoreApkInfo();
            apkInfo.setDownloadUrl("http://api.dandelion.youku.com/rss/redirect?url=https://down2.youku.com/youku/down.php?pub=YOUR_PUB_ID");
            apkInfo.setFileName("优酷视频.apk");
            apkInfo.setDownloadType("1");
            apkInfo.setPackageName("com.youku.phone");
            WebDownloadManager.getInstance().startDownload(apkInfo);
        }
        DcReport.reportYoukuRemindClick(cardModel.getId());
    }

    /**
     * Builds the deep-link URI from the id and the device channel id. A null intent from FeedUtils
     * does nothing. FLAG_ACTIVITY_NEW_TASK is required because the activity starts from the
     * application context rather than an Activity.
     */
    private void startYoukuDeeplink(String vid) {
        String url = "youku://play?vid=" + vid + "&source=exampleapp&refer=exampleapp_" + CoreApplication.getDeviceInfo().getChannelId();
        String uri = url;
        Intent intent = FeedUtils.getDeeplinkIntent(getContext(), uri);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Logger.info("item start deeplink");
            CommonUtils.startActivitySafely(CoreApplication.getAppContext(), intent);
        }
    }

    /**
     * Checked against the application context, so it works whether or not this view's context is
     * an Activity.
     */
    private boolean isYoukuInstalled() {
        String pkg = "com.youku.phone";
        boolean exist = FeedUtils.isAppInstalled(CoreApplication.getAppContext(), pkg);
        return exist;
    }

    /**
     * After the base starts playback, the listener gets null; a thumbnail tap in state 0 therefore
     * reaches the listener twice, once with this and once with null.
     */
    @Override
    public void startVideo() {
        super.startVideo();
        if (playClickListener != null) {
            playClickListener.onClick(null);
        }
    }

    /**
     * Returns null when the card has no images, and the share helpers receive that null as is.
     */
    private String getShareImage() {
        String shareImageUrl = null;
        List<String> images = cardModel.getImageUrls();
        if (images != null && images.size() > 0) {
            shareImageUrl = images.get(0);
        }
        return shareImageUrl;
    }

    /**
     * Does nothing without a card. The source tag defaults to "1", the type is "nemo" for
     * interacted cards, "detail" for playType 4 or 5 and "lizard" otherwise, and the progress
     * value is 0 when the manager's total duration is 0.
     */
    private void reportPlayError(int errorCode) {
        if (cardModel != null) {
            String sdk_via = sourceTag;
            if (TextUtils.isEmpty(sdk_via)) {
                sdk_via = "1";
            }
            String type = cardModel.isInteracted() ? "nemo" : (playType == 4 || playType == 5)
                    ? "detail" : "lizard";

            float r = 0f;
            if (VideoPlayerManager.totalDuration > 0) {
                r = (VideoPlayerManager.playedDuration * 1.0f) / VideoPlayerManager.totalDuration;
            }

            HashMap<String, String> ext = new HashMap<>();
            ext.put("reason", "" + errorCode);
            DcReport.reportPlayError(type, sdk_via, cardModel, (int) r, ext);
        }
    }

    /**
     * Zeroes both the local seek position and the base start position, so restartPlay begins at
     * the start.
     */
    private void resetProgress() {
        seekPosition = 0;
        setStartPosition(0);
    }

    /**
     * Always hides the replay container first. If the Wi-Fi tip is already visible it returns, so
     * repeated calls do not repeat the tip report. When wifiConfirmed is false it registers the
     * message handler, builds an info line from file size and duration, shows the tip and reports
     * it. Action 20, sent from messageHandler, then depends on currentState and playType.
     */
    @Override
    public void showWifiDialog(int action) {
        super.showWifiDialog(action);
        Logger.info("action: " + action);
        if (finishContainer != null && finishContainer.getVisibility() == View.VISIBLE) {
            finishContainer.setVisibility(View.GONE);
        }
        if (wifiTipContainer != null && wifiTipContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        Logger.info("WIFI_TIP_DIALOG_SHOWED: " + wifiConfirmed + " currentState:" + currentState);

        if (!wifiConfirmed) {
            MsgDispatcher.addListener(messageHandler);

            String info = "";

            double p = cardModel.getFileSize();
            int time = cardModel.getDuration();

            // Each part is added only when positive; with a size of 12.5 and a duration of 0 the
            // line ends with "12.5M | ", and with both 0 the info view is hidden.
            if (p > 0) {
                info += "流量约" + p + "M | ";
            }

            if (time > 0) {
                info += "时长" + DateFormatter.formatDuration(cardModel.getDuration());
            }

            if (!TextUtils.isEmpty(info)) {
                infoTipText.setText(info);
                infoTipText.setVisibility(View.VISIBLE);
            } else {
                infoTipText.setVisibility(View.GONE);
            }
            FeedUtils.setVisibility(wifiTipContainer, View.VISIBLE);
            wifiTipShowing = true;

            DcReport.reportWifiTipShow(playType == 4
                    || cardModel.isInteracted()
                    ? "detail" : "lizard", cardModel);

            // Outside state 2 the only effect is marking the manager paused-for-Wi-Fi when the
            // state is 5. In state 2, playType 2 or 5 goes back and forwards the tip to the second
            // player; any other playType calls showWifiTip(true).
            if (action == 20) {
                if (currentState != 2) {
                    if (currentState == 5) {
                        VideoPlayerManager.getInstance().setPausedForWifi(true);
                    }
                    return;
                } else if (playType == 2
                        || playType == 5) {
                    backPress();
                    if (VideoManager.getSecondPlayer() != null) {
                        ((JCVideoPlayer) VideoManager.getSecondPlayer()).showWifiDialog(action);
                    }
                    return;
                } else {
                    showWifiTip(true);
                }
            }
            Logger.info("show wifi dialog");
        }
    }

    /**
     * The hide timer stays off while the seek bar is dragged, and onStopTrackingTouch starts it
     * again.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        cancelDismissTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startDismissTimer();
    }

    /**
     * Uses topContainer visibility to pick between two presets for currentState 1, 2, 5 or 3;
     * other states leave the controls as they are. In full screen the system bars are hidden
     * first, and the clock is refreshed when the top bar is hidden. For example, state 2 with the
     * top bar visible keeps only the thin progress bar, and with it hidden shows bottom bar, top
     * bar and start button.
     */
    public void toggleControls() {
        if (isFullScreen()) {
            setSystemBarsVisible(false);
        }
        if (topContainer.getVisibility() != View.VISIBLE) {
            updateTime();
        }

        if (currentState == 1) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showPausedControls();
            } else {
                showPreparingControls();
                updateTime();
            }
        } else if (currentState == 2) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showErrorControls();
            } else {
                showPlayingControls();
            }
        } else if (currentState == 5) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showSeekControls();
            } else {
                showBufferingControls();
            }
        } else if (currentState == 3) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showEndControls();
            } else {
                showCompleteControls();
            }
        }
    }

    /**
     * The clock uses HH:mm in the default locale and time zone. A registration failure is logged
     * and the flag stays false, so the next call tries again.
     */
    public void updateTime() {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        Date date = new Date();
        currentTimeText.setText(df.format(date));

        if (!batteryReceiverRegistered) {
            try {
                getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                batteryReceiverRegistered = true;
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * One-way version of toggleControls: applies the hiding preset for the current state only when
     * the top bar is visible. The gesture dialogs call it so controls clear while dragging; state
     * 6 here keeps only the thumbnail.
     */
    public void autoHideControls() {
        if (currentState == 1) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showPausedControls();
            }
        } else if (currentState == 2) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showErrorControls();
            }
        } else if (currentState == 5) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showSeekControls();
            }
        } else if (currentState == 6) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showContinueControls();
            }
        } else if (currentState == 3) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                showEndControls();
            }
        }
    }

    @Override
    public void onProgressUpdate(int progress, int secProgress, int currentTime, boolean needUpdate) {
        super.onProgressUpdate(progress, secProgress, currentTime, needUpdate);
        // A progress of 0 is skipped, so the thin bar keeps its last value until
        // resetProgressAndTime clears it.
        if (progress != 0) {
            bottomProgressBar.setProgress(progress);
            if (videoPlayListener != null) {
                videoPlayListener.onProgressChanged(progress);
            }
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // A buffer value of 0 is skipped in the same way as progress.
        if (bufferProgress != 0) {
            bottomProgressBar.setSecondaryProgress(bufferProgress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        bottomProgressBar.setProgress(0);
        bottomProgressBar.setSecondaryProgress(0);
    }

    /**
     * Idle look: shadow background, duration label when known, no Wi-Fi tip or ad, and for
     * playTypes 0, 1, 2, 4 and 5 the bottom bar, start button and thumbnail visible. Outside
     * playType 1, a pending adClicked hides the start button and previous/next once and is then
     * cleared; otherwise the replay container is hidden and they are shown.
     */
    public void showPlayingView() {
        bottomContainer.setBackgroundResource(FeedResourceIds.Drawable2.feed_thr_shadow_video);
        if (cardModel != null && cardModel.getDuration() > 0) {
            FeedUtils.setVisibility(durationText, View.VISIBLE);
        }
        FeedUtils.setVisibility(wifiTipContainer, View.GONE);
        FeedUtils.setVisibility(adLayout, View.GONE);
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                updatePlayButton();
                break;
            default:
                break;
        }
        if (playType != 1) {
            if (!adClicked) {
                FeedUtils.setVisibility(finishContainer, View.GONE);
                FeedUtils.setVisibility(startButton, View.VISIBLE);
                setContinuePlayImgVisibale(View.VISIBLE);
            } else {
                FeedUtils.setVisibility(startButton, View.GONE);
                setContinuePlayImgVisibale(View.GONE);
                adClicked = false;
            }

        } else {
            FeedUtils.setVisibility(finishContainer, View.GONE);
        }

    }

    /**
     * Shows the loading spinner and thumbnail with the bottom bar; playType 4 hides the bottom
     * bar. The duration label is hidden first.
     */
    public void showPreparingControls() {
        FeedUtils.setVisibility(durationText, View.GONE);
        switch (playType) {
            case 0:
            case 1:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                break;
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Same presets as showPreparingControls but leaves the duration label alone; toggleControls
     * uses it for state 1.
     */
    public void showPausedControls() {
        switch (playType) {
            case 0:
            case 1:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                break;
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                        View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * On the first rendered frame the pinned tip goes away, the sound state and hints are settled,
     * only the bottom bar and thin progress bar remain, and the hide timer starts.
     */
    @Override
    public void onRenderingStart() {
        super.onRenderingStart();
        setTipViewVisibile(false);
        hideTipViewsAndRegister();
        setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.VISIBLE);
        startDismissTimer();
    }

    /**
     * 弹起D选判断（注册Volume广播）
     */
    private void hideTipViewsAndRegister() {
        registerVolumeReceiver();
        if (isAudioModeActive()) {
            if (VideoPlayerManager.getInstance().isAudioModeSoundOn()) {
                VideoPlayerManager.getInstance().unmuteAudioMode();
            } else {
                VideoPlayerManager.getInstance().muteAudioMode();
            }
        } else {
            VideoPlayerManager.getInstance().initMuteState();
            if (!VideoPlayerManager.audioRemindShown) {
                VideoPlayerManager.audioRemindShown = true;
                if (hideRunnable != null) {
                    removeCallbacks(hideRunnable);
                }
                audioRemindView.setVisibility(View.VISIBLE);
                hideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (audioRemindView != null && audioRemindView.getVisibility() == View.VISIBLE) {
                            audioRemindView.setVisibility(View.GONE);
                            showViewTemporarily(audioMuteRemindText);
                        }
                    }
                };
                // hideRunnable holds one slot shared with showViewTemporarily and hideTipViews, so
                // any new hint cancels the previous pending hide.
                postDelayed(hideRunnable, 3000);
            } else if (!VideoPlayerManager.getInstance().muteIconRemindDisabled) {//显示声音小按钮提示
                showViewTemporarily(muteRemindIcon);
                audioRemindView.setVisibility(View.GONE);
            } else {
                audioRemindView.setVisibility(View.GONE);
            }
        }
        updateVolumeIcon();
    }

    /**
     * 注册音量广播监听
     */
    public void registerVolumeReceiver() {
        if (!volumeReceiverRegistered) {// 检测是否已经注册过，防止重复注册
            volumeReceiver = new VolumeChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            CoreApplication.getAppContext().registerReceiver(volumeReceiver, filter);
            volumeReceiverRegistered = true;
        }
    }

    /**
     * 取消注册广播
     */
    public void unregisterVolumeReceiver() {
        if (volumeReceiverRegistered && volumeReceiver != null) {
            try {
                CoreApplication.getAppContext().unregisterReceiver(volumeReceiver);
                volumeReceiverRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 音量变化时的回调
     */
    private void onVolumeChanged() {
        hideTipViews();
        boolean isZero = VideoPlayerManager.getInstance().getSystemVolume() == 0;
        if (isZero) {
            if (isSoundOn()) {
                if (isAudioModeActive() && !VideoPlayerManager.audioRemindShown) {
                    VideoPlayerManager.getInstance().muteAudioMode();
                } else {
                    if (VideoPlayerManager.getInstance().muteOnZeroVolume) {
                        VideoPlayerManager.getInstance().mute();
                    }
                }
                DcReport.reportCloseVoice(getSource(), 3);
            }
        } else {
            if (isAudioModeActive() && !VideoPlayerManager.audioRemindShown) {
                VideoPlayerManager.getInstance().unmuteAudioMode();
            } else {
                VideoPlayerManager.getInstance().unmute();
            }
            DcReport.reportOpenVoice(getSource(), 3);
        }
        updateVolumeIcon();
    }

    /**
     * Cancels the single pending hide runnable and hides all four hint views; setViewVisibility
     * calls this whenever the top bar is visible.
     */
    private void hideTipViews() {
        removeCallbacks(hideRunnable);
        hideRunnable = null;
        FeedUtils.setVisibility(audioRemindView, View.GONE);
        FeedUtils.setVisibility(audioOpenRemindView, View.GONE);
        FeedUtils.setVisibility(audioMuteRemindText, View.GONE);
        FeedUtils.setVisibility(muteRemindIcon, View.GONE);
    }

    /**
     * Audio mode applies only to the detail player whose experiment value is "B".
     */
    private boolean isAudioModeActive() {
        return isDetailPlayer
               && isAudioExperimentB(); // 实验组为B
    }

    /**
     * 实验组为B
     */
    private boolean isAudioExperimentB() {
        // A missing experiment value yields "" and therefore false.
        String exp = TaichiApi.getStringExp("V1_LSTT_45900", "");
        return "B".equals(exp);
    }

    /**
     * In audio mode the audio-mode flag replaces the general sound state, so both icons and
     * toggles follow the mode actually in use.
     */
    public boolean isSoundOn() {
        boolean soundOn = VideoPlayerManager.getInstance().isSoundOn();
        if (isAudioModeActive()) {
            soundOn = VideoPlayerManager.getInstance().isAudioModeSoundOn();
        }
        return soundOn;
    }

    /**
     * 显示view一段时间
     */
    private void showViewTemporarily(final View view) {
        FeedUtils.setVisibility(view, View.VISIBLE);
        if (hideRunnable != null) {
            removeCallbacks(hideRunnable);
        }
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                }
            }
        };
        postDelayed(hideRunnable, 5000);
    }

    /**
     * Mask background, no Wi-Fi tip, and bottom bar, top bar and start button visible with
     * spinner, thumbnail and thin bar hidden. playType 1 also updates the play-count label.
     * Because the top bar becomes visible, setViewVisibility clears the mute hints.
     */
    public void showPlayingControls() {
        bottomContainer.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_mask_down);
        wifiTipContainer.setVisibility(View.GONE);
        switch (playType) {
            case 0:
            case 4:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            case 1:
                if (cardModel.getPlayCount() > 0) {
                    FeedUtils.setVisibility(playCountText, View.VISIBLE);
                } else {
                    FeedUtils.setVisibility(playCountText, View.GONE);
                }

                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            default:
                break;
        }
    }

    /**
     * Leaves only the thin bottom progress bar visible; toggleControls and autoHideControls use it
     * for state 2.
     */
    public void showErrorControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                        View.VISIBLE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                        View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom bar, top bar and start button visible; onStatePause uses this preset.
     */
    public void showBufferingControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            default:
                break;
        }
    }

    /**
     * Hides all seven views, including the thin progress bar.
     */
    public void showSeekControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                        View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom bar, top bar and loading spinner visible; onStateBuffering uses this preset.
     */
    public void showCompleteControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(
                        View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Only the loading spinner and thin progress bar stay visible.
     */
    public void showEndControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.VISIBLE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.VISIBLE);
                updatePlayButton();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only the thumbnail; also used at the end of playback and in showNextVideo.
     */
    public void showContinueControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE,
                        View.GONE, View.VISIBLE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE,
                        View.GONE, View.VISIBLE, View.GONE,
                        View.GONE);
                updatePlayButton();
                break;
            default:
                break;
        }
    }

    /**
     * Only the start button visible, with bars, spinner, thumbnail and thin progress bar hidden;
     * onStateError uses it.
     */
    public void showWifiControls() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE);
                updatePlayButton();
                break;
            default:
                break;
        }
    }

    /**
     * Central switch behind every show* preset. A bottomOut of GONE also clears the shared
     * controlsVisible flag that startDismissTimer sets. In the detail player outside full screen
     * the bottom container is hidden whatever bottomOut says. startOut also drives previous/next
     * through setContinuePlayImgVisibale, and a visible top bar clears the mute hints.
     */
    public void setViewVisibility(int bottomOut, int topOut, int startOut,
                                  int loadingOut, int thumbOut, int continueOut, int bottomProgressOut) {
        if (bottomOut == View.GONE) {
            VideoPlayerManager.getInstance().controlsVisible = false;
        }
        FeedUtils.setVisibility(bottomContainer, bottomOut);
        if (isDetailPlayer && !isFullScreen()) {
            FeedUtils.setVisibility(bottomContainer, View.GONE);
            listProgressLayout.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_detail_progress_bg);
        }
        FeedUtils.setVisibility(topContainer, topOut);
        FeedUtils.setVisibility(startButton, startOut);
        setContinuePlayImgVisibale(startOut);
        FeedUtils.setVisibility(loadingProgressBar, loadingOut);
        FeedUtils.setVisibility(thumbImage, thumbOut);
        FeedUtils.setVisibility(bottomProgressBar, bottomProgressOut);
        if (topContainer != null && topContainer.getVisibility() == View.VISIBLE) {
            hideTipViews();
        }

        adjustBottomMargin();
    }

    /**
     * Only for the video kind checked by isYoukuVideo: the remind text sits 39 dp above the bottom
     * when the top bar is visible and 14 dp otherwise. The cast assumes its parent is a
     * FrameLayout.
     */
    private void adjustBottomMargin() {
        if (isYoukuVideo() && topContainer != null) {
            if (topContainer.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) youkuRemindText.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, ScreenUtils.dpToPx(39f));
                youkuRemindText.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) youkuRemindText.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, ScreenUtils.dpToPx(14f));
                youkuRemindText.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * State 2 shows the pause icon and hides the error and Wi-Fi views; state 7 shows the error
     * view and thumbnail and hides start, replay and previous/next, overriding the preset just
     * applied; state 6 shows the replay container; others only reset the icon. The ad layout is
     * hidden unless an ad is showing.
     */
    public void updatePlayButton() {
        if (currentState == 2) {
            startButton.setImageResource(FeedResourceIds.Drawable2.feed_video_pause);
            FeedUtils.setVisibility(netErrorView, View.GONE);
            FeedUtils.setVisibility(wifiTipContainer, View.GONE);
        } else if (currentState == 7) {
            startButton.setImageResource(FeedResourceIds.Drawable2.feed_video_play);
            FeedUtils.setVisibility(netErrorView, View.VISIBLE);
            FeedUtils.setVisibility(startButton, View.GONE);
            FeedUtils.setVisibility(finishContainer, View.GONE);
            FeedUtils.setVisibility(thumbImage, View.VISIBLE);
            setContinuePlayImgVisibale(View.GONE);
        } else if (currentState == 6) {
            startButton.setImageResource(FeedResourceIds.Drawable2.feed_video_play);
            FeedUtils.setVisibility(netErrorView, View.GONE);
            FeedUtils.setVisibility(finishContainer, View.VISIBLE);
        } else {
            startButton.setImageResource(FeedResourceIds.Drawable2.feed_video_play);
            FeedUtils.setVisibility(netErrorView, View.GONE);
        }

        if (playType == 4
                && FeedUtils.isMenuEnabled()) {
            FeedUtils.setVisibility(moreImage, View.VISIBLE);
        }

        if (!VideoPlayerManager.getInstance().adShowing) {
            FeedUtils.setVisibility(adLayout, View.GONE);
        }
    }

    /**
     * The percentage is seekTimePosition * 100 / totalTimeDuration: 30000 of 120000 gives 25, and
     * a total of 0 gives 0. A positive deltaX shows the forward icon, and 0 or negative the
     * backward one.
     */
    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (seekDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(FeedResourceIds.Layout.feed_video_dialog_progress, null);
            seekProgressBar = (ProgressBar) localView.findViewById(FeedResourceIds.Id.duration_progressbar);
            seekCurrentText = (TextView) localView.findViewById(FeedResourceIds.Id.tv_current);
            seekDurationText = (TextView) localView.findViewById(FeedResourceIds.Id.tv_duration);
            seekImage = (ImageView) localView.findViewById(FeedResourceIds.Id.duration_image_tip);
            seekDialog = createDialog(localView);
        }
        if (!seekDialog.isShowing()) {
            seekDialog.show();
        }
        seekCurrentText.setText(seekTime);
        seekDurationText.setText(" / " + totalTime);
        //将int类型的快进变值转换成百分比
        int seekTimePositionPercent = 0;
        if (totalTimeDuration > 0) {
            seekTimePositionPercent = (seekTimePosition * 100) / totalTimeDuration;
        }
        seekProgressBar.setProgress(seekTimePositionPercent);
        if (deltaX > 0) {
            seekImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_forward);
        } else {
            seekImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_backward);
        }
        autoHideControls();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (seekDialog != null) {
            seekDialog.dismiss();
        }
    }

    @Override
    public void showVolumeDialog(float percent, int volumePositionPercent) {
        super.showVolumeDialog(percent, volumePositionPercent);
        if (volumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(FeedResourceIds.Layout.feed_video_dialog_volume, null);
            volumeImage = (ImageView) localView.findViewById(FeedResourceIds.Id.volume_image_tip);
            volumeText = (TextView) localView.findViewById(FeedResourceIds.Id.tv_volume);
            volumeProgressBar = (ProgressBar) localView.findViewById(FeedResourceIds.Id.volume_progressbar);
            volumeDialog = createDialog(localView);
        }
        if (!volumeDialog.isShowing()) {
            volumeDialog.show();
        }
        // The mute icon is chosen before clamping, so any value at or below 0 shows it; the text
        // and bar are then clamped, e.g. 130 shows 100%.
        if (volumePositionPercent <= 0) {
            volumeImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_icon_mute);
        } else {
            volumeImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_volume);
        }
        if (volumePositionPercent > 100) {
            volumePositionPercent = 100;
        } else if (volumePositionPercent < 0) {
            volumePositionPercent = 0;
        }
        volumeText.setText(volumePositionPercent + "%");
        volumeProgressBar.setProgress(volumePositionPercent);
        autoHideControls();
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
    }

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        super.showBrightnessDialog(brightnessPercent);
        if (brightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(FeedResourceIds.Layout.feed_video_dialog_brightness, null);
            brightnessText = (TextView) localView.findViewById(FeedResourceIds.Id.tv_brightness);
            brightnessProgressBar = (ProgressBar) localView.findViewById(FeedResourceIds.Id.brightness_progressbar);
            brightnessDialog = createDialog(localView);
        }
        if (!brightnessDialog.isShowing()) {
            brightnessDialog.show();
        }
        // Clamped to 0–100 like volume, e.g. -5 shows 0%.
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        brightnessText.setText(brightnessPercent + "%");
        brightnessProgressBar.setProgress(brightnessPercent);
        autoHideControls();
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE and FLAG_NOT_TOUCH_MODAL let touches pass through the dialog to the
     * player underneath, so the drag that opened it keeps going; the window wraps its content and
     * is centred.
     */
    public Dialog createDialog(View contentView) {
        Dialog localDialog = new Dialog(getContext(),
                FeedResourceIds.Style.video_style_dialog_progress);
        localDialog.setContentView(contentView);
        Window localWindow = localDialog.getWindow();
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        localWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.gravity = Gravity.CENTER;
        localWindow.setAttributes(localLayoutParams);
        return localDialog;
    }

    /**
     * Maps the battery broadcast to one of five icons by level * 100 / scale, with missing extras
     * taken as 0 and 100: level 45 of 100 gives 45, the third icon (40–59), and 80 and above use
     * the fifth. Values above 100 leave the icon unchanged. After one broadcast it unregisters
     * itself, so the icon refreshes once per updateTime.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                int progress = level * 100 / scale;
                if (progress < 15) {
                    batteryImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_battery_01);
                } else if (progress >= 15 && progress < 40) {
                    batteryImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_battery_02);
                } else if (progress >= 40 && progress < 60) {
                    batteryImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_battery_03);
                } else if (progress >= 60 && progress < 80) {
                    batteryImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_battery_04);
                } else if (progress >= 80 && progress < 95) {
                    batteryImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_battery_05);
                } else if (progress >= 95 && progress <= 100) {
                    batteryImage.setBackgroundResource(FeedResourceIds.Drawable2.feed_video_battery_05);
                }
                try {
                    getContext().unregisterReceiver(JCVideoPlayerStandard.this.batteryReceiver);
                    batteryReceiverRegistered = false;
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    };

    /**
     * Sets controlsVisible, hides the duration label and replay container, and schedules a hide
     * 2500 ms later. A new Timer is made each time because a cancelled Timer cannot schedule
     * again.
     */
    public void startDismissTimer() {
        VideoPlayerManager.getInstance().controlsVisible = true;
        FeedUtils.setVisibility(durationText, View.GONE);
        FeedUtils.setVisibility(finishContainer, View.GONE);
        cancelDismissTimer();
        progressTimer = new Timer();
        progressTask =
                new ProgressTimerTask();
        progressTimer.schedule(progressTask, 2500);
    }

    /**
     * Cancels both the shared Timer and the current task; the stored references are kept but not
     * reused.
     */
    public void cancelDismissTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }

        if (progressTask != null) {
            progressTask.cancel();
        }
    }

    protected ProgressTimerTask progressTask;

    /**
     * Runs on the Timer thread: it skips currentState 0, 7 and 6, and posts dismissControlView to
     * the UI thread only when the context is an Activity.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissControlView();
                        }
                    });
                }
            }
        }
    }

    Runnable hideRunnable;

    /**
     * Forwards each volume broadcast to onVolumeChanged; registered without a Handler, it runs on
     * the main thread.
     */
    private class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onVolumeChanged();
        }
    }

    public void setOnPlayClickListener(View.OnClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    /**
     * Hides top bar, bottom bar, start button and menu icon and clears controlsVisible; the thin
     * progress bar appears except for playType 3.
     */
    @Override
    public void dismissControlView() {
        VideoPlayerManager.getInstance().controlsVisible = false;
        FeedUtils.setVisibility(topContainer, View.GONE);
        FeedUtils.setVisibility(bottomContainer, View.GONE);
        FeedUtils.setVisibility(startButton, View.GONE);
        FeedUtils.setVisibility(moreImage, View.GONE);
        if (playType != 3) {
            FeedUtils.setVisibility(bottomProgressBar, View.VISIBLE);
        }
        setContinuePlayImgVisibale(View.GONE);
        adjustBottomMargin();
    }

    /**
     * Resets the start position so the next start begins at 0, and returns to portrait when not
     * full screen.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        cancelDismissTimer();
        resetProgress();
        restoreOrientation();
    }

    /**
     * Undoes what playing registered: the volume receiver, hints, hide timer, message handler and
     * rotation observer. The replay container is hidden when the Wi-Fi tip is visible, and the
     * orientation is restored.
     */
    @Override
    public void onRelease() {
        super.onRelease();
        setTipViewVisibile(true);
        unregisterVolumeReceiver();
        hideTipViews();
        FeedUtils.setVisibility(youkuRemindText, View.GONE);
        cancelDismissTimer();
        MsgDispatcher.removeListener(messageHandler);
        unregisterRotationObserver();
        if (wifiTipContainer != null && wifiTipContainer.getVisibility() == View.VISIBLE) {
            FeedUtils.setVisibility(finishContainer, View.GONE);
        }
        restoreOrientation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the message handler and rotation observer so a detached view gets no callbacks
        // from them; the volume receiver stays until onRelease.
        super.onDetachedFromWindow();
        MsgDispatcher.removeListener(messageHandler);
        unregisterRotationObserver();
    }

    /**
     * Delegates to VideoFeedItemView when the item view is one. Otherwise it builds the dialog
     * once: detail players end up with the one made by the four-argument constructor, others get
     * setFrom(101, "top"). The data is bound again on each call, and the menu click is always
     * reported.
     */
    private void showCommentDialog() {
        if (itemView instanceof VideoFeedItemView) {
            ((VideoFeedItemView) itemView).showCommentDialog();
        } else {
            if (commentDialog == null) {
                commentDialog = new CommentDialog(FeedUtils.getActivityContext(getContext()));
                if (isDetailPlayer) {
                    commentDialog = new CommentDialog(getContext(), 101, "top", true);
                } else {
                    commentDialog.setFrom(101, "top");
                }
                commentDialog.setCommentListener(commentListener);
            }
            commentDialog.bindData(cardModel, itemView);
            commentDialog.show();
        }
        DcReport.reportMenuClick("top", cardModel);
    }

    private void shareTo(int platform) {
        String shareImageUrl = getShareImage();
        // The comment dialog is dismissed only when FeedUtils.shareVideo reports success.
        if (FeedUtils.shareVideo(getContext(), platform, cardModel, shareImageUrl, "replay")) {
            if (commentDialog != null) {
                commentDialog.dismiss();
            }
        }
    }

    @Override
    public void setCoverUrl(String imageUrl) {
        super.setCoverUrl(imageUrl);
        // The URL is kept and loaded at once; setImageUrl ignores null or empty values.
        this.imageUrl = imageUrl;
        setImageUrl(this.imageUrl);
    }

    public void setImageUrl(String url) {
        if (thumbImage != null && !TextUtils.isEmpty(url)) {
            // Loaded at the feed's static content width and image height from FeedItemView.
            thumbImage.loadImageSized(url, FeedItemView.contentWidth, FeedItemView.imageHeight);
        }
    }

    @Override
    public void clearCover() {
        super.clearCover();
        thumbImage.setImageDrawable(null);
    }

    @Override
    public void showCover() {
        super.showCover();
        // Marks the cover as shown, which stops onNetworkChanged from resuming playback.
        isCoverShown = true;
        FeedUtils.setVisibility(thumbImage, View.VISIBLE);
        FeedUtils.setVisibility(topContainer, View.GONE);
    }

    @Override
    public void hideCover() {
        super.hideCover();
        isCoverShown = false;
    }

    /**
     * Acts only for the current player. On CONNECTED, whatever the network type, it clears
     * pendingWifiResume when a playCallback exists, and if the Wi-Fi tip is visible it hides it
     * and, unless the cover is shown, resumes: state 5 via setPlayMode(true), other states via
     * resumePlay(false).
     */
    private void onNetworkChanged(Intent intent) {
        if (isCurrentPlayer()) {
            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            NetworkInfo.DetailedState networkState = networkInfo.getDetailedState();
            Logger.info("state:" + networkState);
            if (networkState == NetworkInfo.DetailedState.CONNECTED) {
                if (VideoPlayerManager.pendingWifiResume && VideoPlayerManager.getInstance().playCallback != null) {
                    VideoPlayerManager.pendingWifiResume = false;
                }

                if (wifiTipContainer != null && wifiTipContainer.getVisibility() == View.VISIBLE) {
                    FeedUtils.setVisibility(wifiTipContainer, View.GONE);
                    if (!isCoverShown) {
                        if (currentState == 5) {
                            setPlayMode(true);
                        } else {
                            resumePlay(false);
                        }
                    }
                }
            }
        }

    }

    /**
     * Listens for two message ids: 128005 carries an Intent that goes to onNetworkChanged, and
     * 158020008 makes the current player set pendingWifiResume and show the Wi-Fi tip with action
     * 20. It is added on play, thumbnail tap and Wi-Fi tip, and removed on error, completion,
     * release and detach.
     */
    private MsgHandler messageHandler = new MsgHandler(new int[]{128005, 158020008}) {
        @Override
        public void handleMessage(Message m) {
            int what = m.what;
            switch (what) {
                case 128005: {
                    onNetworkChanged((Intent) m.obj);
                    break;
                }
                case 158020008: {
                    if (isCurrentPlayer()) {
                        VideoPlayerManager.pendingWifiResume = true;
                        showWifiDialog(20);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        // isPortrait comes from the new configuration, and landscape asks for full screen.
        isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        applyFullScreen(isPortrait);
    }

    private void applyFullScreen(boolean portrait) {
        setFullScreen(!portrait);
    }

    /**
     * Entering full screen requires the current player in state 2 and a playType other than 2, 5
     * or 3; it then sets FLAG_FULLSCREEN and calls enterFullScreen. controlsVisible is read before
     * the switch, so hidden controls stay hidden on the new current player. Leaving shows the
     * second player's system bars and, only when a first player exists, clears the flag and exits
     * full screen.
     */
    private void setFullScreen(boolean fullScreen) {
        if (hostActivity != null) {
            WindowManager.LayoutParams attrs = hostActivity.getWindow().getAttributes();
            boolean controlsVisible = VideoPlayerManager.getInstance().controlsVisible;
            if (fullScreen) {
                if (!isCurrentPlayer() || currentState != 2
                        || playType == 2
                        || playType == 5
                        || playType == 3) {
                    return;
                }

                onEvent(7);
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                hostActivity.getWindow().setAttributes(attrs);

                enterFullScreen();
                if (!controlsVisible) {
                    ((JCVideoPlayer) VideoManager.getCurrentPlayer()).dismissControlView();
                }
            } else {
                if (VideoManager.getSecondPlayer() != null) {
                    ((JCVideoPlayer) VideoManager.getSecondPlayer()).setSystemBarsVisible(true);
                }
                if (VideoManager.getFirstPlayer() != null) {
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    hostActivity.getWindow().setAttributes(attrs);
                    exitFullScreen();
                    if (!controlsVisible) {
                        ((JCVideoPlayer) VideoManager.getCurrentPlayer()).dismissControlView();
                    }
                }
            }
        }
    }

    /**
     * Enables orientationListener only outside a float window and when auto-rotate is on; a
     * missing setting is printed and the listener stays off.
     */
    private void enableRotationSensor() {
        if (!isFloatWindow()) {
            try {
                int rotation = Settings.System.getInt(hostActivity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION);
                if (orientationListener != null && rotation == 1) {
                    orientationListener.enable();
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only outside full screen while isPortrait is true: locks portrait and, when auto-rotate is
     * on, disables orientationListener; with auto-rotate off the listener is left as it is.
     */
    private void restoreOrientation() {
        if (!isFullScreen() && isPortrait) {

            if (hostActivity != null) {
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            try {
                int rotation = Settings.System.getInt(getContext().getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION);
                if (orientationListener != null && rotation == 1) {
                    orientationListener.disable();
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void registerRotationObserver() {
        // Unregistering first keeps repeated onStatePlaying calls from registering the same
        // observer twice.
        unregisterRotationObserver();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true, rotationObserver
        );
    }

    private void unregisterRotationObserver() {
        // Also called from teardown paths and from registerRotationObserver itself, so it can run
        // when nothing is registered.
        getContext().getApplicationContext().getContentResolver().unregisterContentObserver(rotationObserver);
    }

    @Override
    public void setSystemBarsVisible(boolean visible) {
        if (visible) {
            WkFeedSettings.showSystemBars(getContext());
        } else {
            WkFeedSettings.hideSystemBars(getContext());
        }
    }

    /**
     * 显示小图广告
     */
    private boolean showAdOverlay() {
        if (isFloatWindow()) {
            return false;
        }
        WkVideoAdModel model = cardModel.getVideoAdModel();
        if (model == null) {
            return false;
        }
        int time = model.getDura();
        if (time == 0) {
            time = 5;
        }
        if (System.currentTimeMillis() - VideoPlayerManager.getInstance().lastAdShowTime < 20000 &&
                !VideoPlayerManager.getInstance().adShowing) {
            return false;
        }
        RelativeLayout.LayoutParams closeLayoutParams = (RelativeLayout.LayoutParams) adCloseLayout.getLayoutParams();
        adCloseText.setVisibility(View.VISIBLE);
        adTimeText.setVisibility(View.VISIBLE);
        closeLayoutParams.width = ScreenUtils.dpToPx(107f);
        closeLayoutParams.height = ScreenUtils.dpToPx(22f);
        adCloseLayout.setLayoutParams(closeLayoutParams);
        if (!VideoPlayerManager.getInstance().adShowing) {
            setAdCountdown(time);
        } else {
            // 将倒计时同步
            setAdCountdown(VideoPlayerManager.getInstance().adCountdown);
        }
        // The manager's handler receives the countdown start as msg.obj with what 3.
        Message msg = VideoPlayerManager.getInstance().handler.obtainMessage();
        msg.what = 3;
        msg.obj = time;
        VideoPlayerManager.getInstance().handler.sendMessage(msg);
        FeedUtils.setVisibility(adLayout, View.VISIBLE);
        // Passing true defers the in-view tracking until the image has loaded.
        bindAdImage(adImageWidth, adImageHeight, true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adTitleText.getLayoutParams();
        // Full screen uses 17 sp and a -7.3 dp margin with the back icon, playType 4 uses 16 sp
        // with the same margin, and other cases hide the back icon and use 16 sp with a 15 dp
        // margin.
        if (isFullScreen()) {
            FeedUtils.setVisibility(adBackImage, View.VISIBLE);
            adTitleText.setTextSize(17);
            layoutParams.leftMargin = ScreenUtils.dpToPx(-7.3f);
            adTitleText.setLayoutParams(layoutParams);
        } else if (playType == 4) {
            FeedUtils.setVisibility(adBackImage, View.VISIBLE);
            adTitleText.setTextSize(16);
            layoutParams.leftMargin = ScreenUtils.dpToPx(-7.3f);
            adTitleText.setLayoutParams(layoutParams);
        } else {
            FeedUtils.setVisibility(adBackImage, View.GONE);
            adTitleText.setTextSize(16);
            if (time == 0) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            layoutParams.leftMargin = ScreenUtils.dpToPx(15f);
            adTitleText.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(model.getTitle())) {
            adTitleText.setText(model.getTitle());
            FeedUtils.setVisibility(adTitleText, View.VISIBLE);
        } else {
            FeedUtils.setVisibility(adTitleText, View.GONE);
        }
        if (isFullScreen()) {
            fullScreenAdImage.setImageResource(FeedResourceIds.Drawable2.feed_video_ad_unfullscreen);
        } else {
            fullScreenAdImage.setImageResource(FeedResourceIds.Drawable2.feed_video_ad_fullscreen);
        }
        // The menu icon stays hidden while the ad shows; hideAd restores it for playType 4.
        FeedUtils.setVisibility(moreImage, View.GONE);

        if (adListener != null) {
            adListener.onAdLoaded();
        }

        FeedUtils.setVisibility(youkuRemindText, View.GONE);

        return true;
    }

    /**
     * Values below 10 get a leading zero, so 7 shows "07" and 12 shows "12"; reaching exactly 3
     * calls enableAdSkip.
     */
    @Override
    public void setAdCountdown(int count) {
        if (count < 10) {//补足两位
            adTimeText.setText("0" + String.valueOf(count));
            if (count == 3) {
                enableAdSkip();
            }
        } else {
            adTimeText.setText(String.valueOf(count));
        }
    }

    @Override
    public void onAdFinished() {
        hideAd();
        if (isFullScreen()) {
            backPress();
        }
    }

    /**
     * adShowing is cleared before updateFinishView, which otherwise would return early while an ad
     * is marked as showing.
     */
    @Override
    public void hideAd() {
        FeedUtils.setVisibility(adLayout, View.GONE);
        if (playType == 4) {
            FeedUtils.setVisibility(moreImage, View.VISIBLE);
        }
        VideoPlayerManager.getInstance().adShowing = false;
        adTimeText.setText(String.valueOf(""));
        if (adListener != null) {
            adListener.onAdClosed();
        }
        updateFinishView();
    }

    @Override
    public void showAdImage() {
        // List-size image whose show tracking fires immediately, without a load listener.
        bindAdImage(FeedItemView.contentWidth, FeedItemView.imageHeight, false);
    }

    /**
     * With isFullImg false, the show-tracking URLs fire at once and the image loads without a
     * listener. With true, in-view tracking fires only after loading succeeds while the overlay is
     * visible, the loaded URL equals the ad's current URL and mVideoAdShow is false. Setting
     * mVideoAdShow limits this to once per ad model. The old image is cleared before loading.
     */
    public void bindAdImage(int width, int height, final boolean isFullImg) {
        if (cardModel.getVideoAdModel() != null) {
            if (!isFullImg) {
                AdEventReporter.getInstance().onEvent(cardModel.getVideoAdModel().getDcShowUrl());
                AdEventReporter.getInstance().onEvent(cardModel.getVideoAdModel().getSubDcShowUrl());
            }
            String url = cardModel.getVideoAdModel().getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                adImage.setImageDrawable(null);
                WkImageView.ImageLoadListener listener;
                if (isFullImg) {
                    listener = new WkImageView.ImageLoadListener() {
                        @Override
                        public void onLoadFailed() {
                        }

                        @Override
                        public void onLoadSuccess(final String args) {
                            try {
                                if (adLayout.getVisibility() == View.VISIBLE) {
                                    final WkVideoAdModel model = cardModel.getVideoAdModel();
                                    if (model != null && args.equals(model.getImageUrl())
                                            && !model.mVideoAdShow) {
                                        model.mVideoAdShow = true;
                                        AdEventReporter.getInstance().onEvent(model.getDcInviewUrl());
                                        AdEventReporter.getInstance().onEvent(model.getSubDcInviewUrl());

                                        DcReport.reportAdShow(playType == 4
                                                || playType == 5
                                                || isDetailPlayer ? "detail" : "lizard", sourceTag,
                                                cardModel.getVideoAdModel(), cardModel);
                                    }
                                }
                            } catch (Throwable e) {
                                Logger.error(e);
                            }
                        }
                    };
                } else {
                    listener = null;
                }
                adImage.loadImageWithListener(url, width, height, listener);
            }
        }
    }

    /**
     * Only playType 4 has previous/next buttons. Next follows visibility directly; previous shows
     * only when visibility is VISIBLE and getPreviousIndex is not -1, i.e. for the first item in
     * the list it stays hidden.
     */
    public void setContinuePlayImgVisibale(int visibility) {

        if (playType == 4) {
            if (VideoPlayerManager.getInstance().getPreviousIndex(cardModel) != -1 && visibility == View.VISIBLE) {
                lastButton.setVisibility(View.VISIBLE);
            } else {
                lastButton.setVisibility(View.GONE);
            }
            nextButton.setVisibility(visibility);
        }
    }

    /**
     * Returns when the remind text is already visible, so the slide-in and show report happen once
     * per display. Open or install text comes from remote config with a string resource as
     * default. The view starts transparent at screen-width x and animates over 600 ms to full
     * opacity at translationX 0, its layout position.
     */
    @Override
    public void showYoukuRemind() {
        super.showYoukuRemind();
        if (youkuRemindText != null && youkuRemindText.getVisibility() == View.VISIBLE) {
            return;
        }
        //已安装,则打开优酷app
        if (isYoukuInstalled()) {
            String openText = ConfigReader.getInstance().getString("video_remind_open",
                    CoreApplication.getAppContext().getString(FeedResourceIds.StringResourceIds.feed_video_youku_remind_open));
            youkuRemindText.setText(openText);
        } else {
            String installText = ConfigReader.getInstance().getString("video_remind_install",
                    CoreApplication.getAppContext().getString(FeedResourceIds.StringResourceIds.feed_video_youku_remind_install));
            youkuRemindText.setText(installText);
        }

        FeedUtils.setVisibility(youkuRemindText, View.VISIBLE);
        youkuRemindText.setAlpha(0f);
        youkuRemindText.setX(ScreenUtils.getScreenWidth());
        youkuRemindText.animate().alpha(1f).translationX(0f).setDuration(600).start();

        DcReport.reportYoukuRemindShow(cardModel.getId());
    }
}
