/*
 * Adds a feed-style overlay to the base JCVideoPlayer for one FeedCardModel card, covering title,
 * play count, remaining-time animation, mute controls, battery and clock, an end-of-video ad
 * layer, a finish and share layer, and a countdown to the next video. setUp binds the card, and
 * the base player's state callbacks (onStateNormal, onStatePlaying, onStateAutoComplete and so on)
 * choose an overlay through setViewVisibility, switching on playType. A static Timer hides the
 * controls 2500 ms after each interaction. The end-of-video flow is coordinated through flags on
 * the VideoPlayerManager singleton: adShowing, playNextRequested, nextPlayHandled and
 * controlsVisible. A MsgHandler, battery and volume receivers and a rotation ContentObserver are
 * registered during playback and undone in onRelease and onDetachedFromWindow.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.elbebex.core.CoreApplication;
import com.belvodor.msg.MsgHandler;
import com.elbebex.comment.dialog.CommentDialog;
import com.elbebex.feed.R;
import com.elbebex.feed.core.helper.DateFormatter;
import com.elbebex.feed.core.helper.FeedUtils;
import com.elbebex.feed.core.helper.ShareUtils;
import com.elbebex.feed.core.config.ConfigReader;
import com.elbebex.feed.core.settings.WkFeedSettings;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.AdEventReporter;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.util.DateUtils2;
import com.elbebex.feed.core.util.JsonUtils;
import com.elbebex.feed.core.util.ScreenUtils;
import com.elbebex.feed.ui.item.FeedItemView;
import com.elbebex.feed.ui.item.VideoFeedItemView;
import com.elbebex.feed.ui.widget.AudioPlayBarAnimView;
import com.elbebex.feed.ui.widget.WkImageView;
import com.elbebex.feed.video.ad.DigitalTextView;
import com.elbebex.feed.video.ad.WkVideoAdModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class JCVideoBigPicAutoPlayer extends JCVideoPlayer {

    /**
     * Report source label used when the player is not in a detail context; getSource returns it
     * unless playType is 4, the card was interacted with, or this is a detail player.
     */
    private static final String SOURCE_LIZARD = "lizard";

    /**
     * Report source label for detail contexts, passed to DcReport together with the scene string.
     */
    private static final String SOURCE_DETAIL = "detail";

    /**
     * Static, so all instances share one timer. cancelControlsTimer cancels this shared timer, so
     * starting the hide timer on one player also stops a hide pending on another player.
     */
    protected static Timer controlsTimer;

    /**
     * The three gesture dialogs are created lazily on first use by the matching show method and
     * then reused; the dismiss methods check them for null.
     */
    protected Dialog progressDialog;
    protected Dialog volumeDialog;
    protected Dialog brightnessDialog;

    protected ProgressBar durationProgress;
    protected ProgressBar volumeProgress;
    protected ProgressBar brightnessProgress;

    protected TextView progressCurrentText;
    protected TextView progressDurationText;
    protected TextView volumeText;
    protected TextView brightnessText;

    protected ImageView volumeImage;
    protected ImageView durationTipImage;

    public ImageView backButton;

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

    private ImageView lastButton;
    private ImageView nextButton;

    private AudioPlayBarAnimView durationAnimView;
    private ImageView quietFlagImage;
    /**
     * Created and registered on the application context only by registerVolumeReceiver;
     * volumeReceiverRegistered guards against a second registration.
     */
    private VolumeChangeReceiver volumeReceiver;
    private boolean volumeReceiverRegistered;
    /**
     * Invoked with this player when the start button or thumbnail is clicked, and with a null view
     * from restartPlay, so an implementation must not rely on the view argument.
     */
    private View.OnClickListener playClickListener;
    /**
     * Invoked on start or thumbnail clicks with this player, and on a plain tap on the surface
     * with a null view argument.
     */
    private View.OnClickListener bigPicClickListener;
    private CommentDialog commentDialog;
    /**
     * True between showCover and hideCover; onNetworkChanged resumes playback after the Wi-Fi tip
     * only while this is false.
     */
    private boolean isPaused;
    private RelativeLayout finishAdLayout;
    private RelativeLayout adCloseLayout;
    private WkImageView adImage;
    private ImageView fullScreenAdImage;
    private DigitalTextView adTimeText;
    private TextView adCloseText;
    private TextView openDetailText;
    private TextView adTitleText;
    private ImageView adCloseImage;
    private RelativeLayout continueLayout;
    private LinearLayout continueReplayLayout;

    public ProgressBar bottomProgress;
    public ProgressBar loadingProgress;
    public View topListView;
    public View topFullView;
    public TextView titleListText;
    public TextView tipListText;
    public TextView titleFullText;
    public TextView playCountText;
    public TextView durationText;
    public WkImageView thumbImage;
    public LinearLayout durationLayout;
    public LinearLayout batteryTimeLayout;
    public ImageView batteryLevelImage;
    public TextView currentTimeText;
    public View netErrorView;
    public ViewGroup playFinishLayout;
    public ViewGroup wifiTipLayout;
    public ImageView titleMoreImage;

    /**
     * Instance task scheduled on the shared static controlsTimer; cancelled together with that
     * timer in cancelControlsTimer.
     */
    protected HideControlsTask hideTask;

    /**
     * Delayed hide of the audio reminder posted by showAudioRemind; hideAudioViews removes it so
     * it cannot fire after release.
     */
    Runnable hideRunnable;

    /**
     * Optional scene label taken from objects[1] in setUp and forwarded to the ad and video-switch
     * reports.
     */
    private String scene;

    /**
     * Subscribes to two message ids on MsgDispatcher. It is registered in onStatePlaying and
     * showWifiDialog, and unregistered on error, auto-completion, release and detach. Id 128005
     * carries an Intent that is passed to onNetworkChanged. The other id acts only on the current
     * player: it sets pendingWifiResume and shows the Wi-Fi dialog with status 20, which
     * showWifiDialog handles on its own branch.
     */
    private MsgHandler eventHandler = new MsgHandler(new int[]{128005, 158020008}) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 128005:
                    onNetworkChanged((Intent) msg.obj);
                    break;
                case 158020008:
                    if (isCurrentPlayer()) {
                        VideoPlayerManager.pendingWifiResume = true;
                        showWifiDialog(20);
                    }
                    break;
            }
        }
    };

    /**
     * Tracks whether batteryReceiver is registered, so updateTimeAndBattery can register it again
     * after the receiver removes itself.
     */
    private boolean batteryReceiverRegistered = false;

    /**
     * One-shot receiver. It maps the battery percentage to one of the battery drawables and then
     * unregisters itself. Registering for ACTION_BATTERY_CHANGED delivers the current sticky
     * intent, so each registration normally yields one immediate reading.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                // Integer percentage using the broadcast scale. For example, level 37 with scale
                // 50 gives 3700 / 50 = 74, which falls in the 60–80 bucket and picks drawable 04.
                int curPower = (level * 100) / scale;
                if (curPower < 15) {
                    batteryLevelImage.setBackgroundResource(R.drawable.feed_video_battery_01);
                } else if (curPower >= 15 && curPower < 40) {
                    batteryLevelImage.setBackgroundResource(R.drawable.feed_video_battery_02);
                } else if (curPower >= 40 && curPower < 60) {
                    batteryLevelImage.setBackgroundResource(R.drawable.feed_video_battery_03);
                } else if (curPower >= 60 && curPower < 80) {
                    batteryLevelImage.setBackgroundResource(R.drawable.feed_video_battery_04);
                } else if (curPower >= 80 && curPower < 95) {
                    batteryLevelImage.setBackgroundResource(R.drawable.feed_video_battery_05);
                } else if (curPower >= 95 && curPower <= 100) {
                    batteryLevelImage.setBackgroundResource(R.drawable.feed_video_battery_05);
                }
                // Unregisters after the first reading and clears the flag, so the next
                // updateTimeAndBattery call, such as the one in setUp, registers again for a fresh
                // reading.
                try {
                    getContext().unregisterReceiver(batteryReceiver);
                    batteryReceiverRegistered = false;
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    };
    /**
     * Last cover URL received through setCoverUrl; it is used to load the sized thumbnail.
     */
    private String imageUrl = null;

    /**
     * Watches the system auto-rotate setting while state is 2 and the player is not a float
     * window. A setting value of 1 enables orientationListener and any other value disables it, so
     * the player follows the user's toggle during playback.
     */
    private ContentObserver rotationObserver = new ContentObserver(null) {

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (currentState == 2 && !isFloatWindow()) {
                try {

                    int rotate = Settings.System.getInt(getContext().getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION);
                    if (orientationListener != null) {
                        if (rotate == 1) {
                            orientationListener.enable();
                        } else {
                            orientationListener.disable();
                        }
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Construction work happens in the base class, which is expected to call initViews, overridden
     * below.
     */
    public JCVideoBigPicAutoPlayer(Context context) {
        super(context);
    }

    public JCVideoBigPicAutoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looks up the overlay views from getLayoutId's layout and routes most clicks to this player's
     * onClick, which dispatches by view id.
     */
    @Override
    public void initViews(Context context) {
        super.initViews(context);

        // hostActivity is only set for an Activity context. setFullScreen and disableRotation skip
        // their work when it is null.
        if (getContext() != null && getContext() instanceof Activity) {
            this.hostActivity = (Activity) getContext();
        }

        batteryTimeLayout = (LinearLayout) findViewById(R.id.battery_time_layout);
        bottomProgress = (ProgressBar) findViewById(R.id.bottom_progress);
        topListView = findViewById(R.id.top_list);
        topFullView = findViewById(R.id.top_full);
        titleListText = (TextView) findViewById(R.id.title_list);
        tipListText = (TextView) findViewById(R.id.tip_list);
        titleFullText = (TextView) findViewById(R.id.title_full);
        playCountText = (TextView) findViewById(R.id.video_play_count);
        durationText = (TextView) findViewById(R.id.video_duration);
        durationAnimView = (AudioPlayBarAnimView) findViewById(R.id.video_duration_anim_view);
        quietFlagImage = (ImageView) findViewById(R.id.video_quiet_flag);
        durationLayout = (LinearLayout) findViewById(R.id.video_duration_layout);
        backButton = (ImageView) findViewById(R.id.back);
        thumbImage = (WkImageView) findViewById(R.id.thumb);

        loadingProgress = (ProgressBar) findViewById(R.id.loading);
        findViewById(R.id.video_finish_replay_lay).setOnClickListener(this);
        titleMoreImage = (ImageView) findViewById(R.id.video_title_more_view);
        titleMoreImage.setOnClickListener(this);
        findViewById(R.id.video_title_more_view_full).setOnClickListener(this);
        findViewById(R.id.video_finish_share_moment).setOnClickListener(this);
        findViewById(R.id.video_finish_share_wechat).setOnClickListener(this);
        findViewById(R.id.video_finish_share_qq).setOnClickListener(this);
        findViewById(R.id.video_finish_share_qqzone).setOnClickListener(this);
        findViewById(R.id.video_load_error_retry).setOnClickListener(this);

        audioRemindView = findViewById(R.id.video_audio_remind);
        audioRemindView.setOnClickListener(this);
        audioMuteRemindText = (TextView) findViewById(R.id.video_audio_mute_remind);
        audioMuteRemindText.setOnClickListener(this);
        audioOpenRemindView = findViewById(R.id.video_audio_open_remind);
        audioOpenRemindView.setOnClickListener(this);
        findViewById(R.id.video_audio_open_tv).setOnClickListener(this);
        volumeStatusImage = (ImageView) findViewById(R.id.feed_video_volume_status);
        volumeStatusImage.setOnClickListener(this);
        volumeStatusFullImage = (ImageView) findViewById(R.id.feed_video_volume_status_full);
        volumeStatusFullImage.setOnClickListener(this);
        muteRemindIcon = (ImageView) findViewById(R.id.video_audio_mute_remind_icon);
        muteRemindIcon.setOnClickListener(this);
        batteryLevelImage = (ImageView) findViewById(R.id.battery_level);
        currentTimeText = (TextView) findViewById(R.id.video_current_time);
        netErrorView = findViewById(R.id.video_net_error);
        playFinishLayout = (ViewGroup) findViewById(R.id.video_play_finish);
        wifiTipLayout = (ViewGroup) findViewById(R.id.video_wifi_tip);
        findViewById(R.id.wifi_play).setOnClickListener(this);
        infoTipText = (TextView) findViewById(R.id.video_info_tip);
        thumbImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        netErrorView.setOnClickListener(this);
        playFinishLayout.setOnClickListener(this);
        wifiTipLayout.setOnClickListener(this);
        orientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
            }
        };

        finishAdLayout = (RelativeLayout) findViewById(R.id.video_play_finish_ad);
        adImage = (WkImageView) findViewById(R.id.video_ad_img);
        adBackImage = (ImageView) findViewById(R.id.video_ad_back_img);
        fullScreenAdImage = (ImageView) findViewById(R.id.full_screen_ad_img);
        adCloseImage = (ImageView) findViewById(R.id.video_ad_close_img);
        adTimeText = (DigitalTextView) findViewById(R.id.video_ad_time_txt);
        adCloseText = (TextView) findViewById(R.id.video_ad_close_txt);
        openDetailText = (TextView) findViewById(R.id.open_detail_ad_txt);
        adTitleText = (TextView) findViewById(R.id.video_ad_title_txt);
        adCloseLayout = (RelativeLayout) findViewById(R.id.video_ad_close_layout);
        continueLayout = (RelativeLayout) findViewById(R.id.video_play_continue_layout);
        continueReplayLayout = (LinearLayout) findViewById(R.id.video_continue_replay_lay);
        continueReplayLayout.setOnClickListener(this);
        relativeImage = (WkImageView) findViewById(R.id.video_relative_image);
        continueTimeText = (TextView) findViewById(R.id.video_continue_time_txt);
        pausePlayText = (TextView) findViewById(R.id.video_pause_play_txt);
        relativeTitleText = (TextView) findViewById(R.id.video_relative_title_txt);
        pausePlayText.setOnClickListener(this);
        findViewById(R.id.video_play_layout).setOnClickListener(this);

        adImage.setOnClickListener(this);
        adCloseLayout.setOnClickListener(this);
        fullScreenAdImage.setOnClickListener(this);
        adBackImage.setOnClickListener(this);
        openDetailText.setOnClickListener(this);

        lastButton = (ImageView) findViewById(R.id.last);
        nextButton = (ImageView) findViewById(R.id.next);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // With the menu disabled, the more buttons and centre title stay hidden. updatePlayButton
        // re-shows titleMoreImage for playType 4 only when the menu is enabled, so the two stay
        // consistent.
        if (!FeedUtils.isMenuEnabled()) {
            findViewById(R.id.video_title_more_view).setVisibility(View.GONE);
            findViewById(R.id.video_title_more_view_full).setVisibility(View.GONE);
            findViewById(R.id.feed_video_center_title).setVisibility(View.GONE);
            findViewById(R.id.feed_video_center_lay).setVisibility(View.GONE);
        }
    }

    /**
     * Expects objects[0] to be the FeedCardModel, an optional objects[1] scene string and an
     * optional objects[2] Boolean autoplay flag, for example setUp(url, mode, card, "feed", true).
     * With no card in objects[0], only the base setUp runs.
     */
    @Override
    public void setUp(String url, int mode, Object... objects) {
        super.setUp(url, mode, objects);
        if (objects.length == 0 || !(objects[0] instanceof FeedCardModel)) {
            return;
        }
        cardModel = (FeedCardModel) objects[0];
        if (objects.length > 1 && objects[1] instanceof String) {
            scene = (String) objects[1];
        }
        if (objects.length >= 3 && objects[2] instanceof Boolean) {
            this.autoPlayFlag = (Boolean) objects[2];
        }
        // The same spanned title feeds both the list header and the full-screen header.
        Spanned title = FeedUtils.toSpanned(cardModel.getTitle());
        titleListText.setText(title, TextView.BufferType.SPANNABLE);
        titleFullText.setText(title);
        // The play count is shown only when it is positive; otherwise the view is removed from
        // layout.
        if (cardModel.getPlayCount() > 0) {
            FeedUtils.setVisibility(playCountText, View.VISIBLE);
            playCountText.setText(JsonUtils.formatCount(cardModel.getPlayCount()) + "次播放");
        } else {
            FeedUtils.setVisibility(playCountText, View.GONE);
        }
        // The static duration badge is shown only in state 0. A setUp during playback updates the
        // text but leaves the running animation visible.
        int durationCount = cardModel.getDuration();
        if (durationCount > 0) {
            if (currentState == 0) {
                FeedUtils.setVisibility(durationLayout, View.VISIBLE);
                FeedUtils.setVisibility(durationAnimView, View.GONE);
            }
            durationText.setText(DateFormatter.formatDuration(durationCount));
        }

        FeedUtils.setVisibility(audioMuteRemindText, View.GONE);
        FeedUtils.setVisibility(muteRemindIcon, View.GONE);

        FeedUtils.setVisibility(wifiTipLayout, View.GONE);
        // Full screen always uses the full header, the full progress bar and the large start
        // button, and refreshes the volume icons. List mode chooses its header and button size by
        // playType, and playType 3 hides every control and the battery row.
        if (isFullScreen()) {
            FeedUtils.setVisibility(topFullView, View.VISIBLE);
            FeedUtils.setVisibility(topListView, View.GONE);
            FeedUtils.setVisibility(fullscreenProgressLayout, View.VISIBLE);
            FeedUtils.setVisibility(listProgressLayout, View.GONE);
            setButtonSize((int) getResources().getDimension(R.dimen.feed_jc_start_button_w_h_fullscreen));
            updateVolumeIcon();
        } else {
            FeedUtils.setVisibility(fullscreenProgressLayout, View.GONE);
            FeedUtils.setVisibility(listProgressLayout, View.VISIBLE);
            this.thumbImage.setBackgroundResource(R.drawable.feed_video_image_bg);
            if (playType == 0) {
                FeedUtils.setVisibility(topFullView, View.GONE);
                FeedUtils.setVisibility(topListView, View.GONE);
                setButtonSize((int) getResources().getDimension(R.dimen.feed_jc_start_button_w_h_normal));
            } else if (playType == 1) {
                FeedUtils.setVisibility(topFullView, View.GONE);
                FeedUtils.setVisibility(topListView, View.VISIBLE);
                setButtonSize((int) getResources().getDimension(R.dimen.feed_jc_start_button_w_h_normal));
            } else if (playType == 4) {
                thumbImage.setBackgroundResource(0);
                FeedUtils.setVisibility(topFullView, View.GONE);
                FeedUtils.setVisibility(topListView, View.GONE);
                setButtonSize((int) getResources().getDimension(R.dimen.feed_jc_start_button_w_h_normal));
            } else if (playType == 3) {
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
                FeedUtils.setVisibility(batteryTimeLayout, View.GONE);
            }
            // A detail player never shows the top container in list mode; setViewVisibility
            // applies the same rule again on each layout change.
            if (isDetailPlayer) {
                FeedUtils.setVisibility(topContainer, View.GONE);
            }
        }

        // The previous and next buttons are hidden for every playType except 4. For playType 4
        // they are hidden only when the playlist exists and has at most one entry; a null playlist
        // leaves them as they were.
        if (playType != 4) {
            lastButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        } else if ((VideoPlayerManager.getInstance().playList != null)
                && (VideoPlayerManager.getInstance().playList.size() <= 1)) {
            lastButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
        // Resetting nextPlayHandled lets refreshFinishLayout run its next-play logic again for the
        // newly bound video.
        updateTimeAndBattery();
        VideoPlayerManager.getInstance().nextPlayHandled = false;
        setTipViewVisibile(true);
    }

    /**
     * Adds a volume icon refresh after the base refresh so the icons match the global mute state.
     */
    @Override
    public void refreshPlayerState() {
        super.refreshPlayerState();
        updateVolumeIcon();
    }

    /**
     * Mirrors the global sound state on both the list and full-screen icons. It then repeats on
     * the first player when that is a different JCVideoBigPicAutoPlayer, so the list copy and the
     * full-screen copy stay in sync. The call on the first player stops there, because that player
     * finds itself as first player.
     */
    private void updateVolumeIcon() {
        if (VideoPlayerManager.getInstance().isSoundOn()) {
            volumeStatusImage.setImageResource(R.drawable.feed_video_volume_open);
            volumeStatusFullImage.setImageResource(R.drawable.feed_video_volume_open);
        } else {
            volumeStatusImage.setImageResource(R.drawable.feed_video_volume_mute);
            volumeStatusFullImage.setImageResource(R.drawable.feed_video_volume_mute);
        }
        if (VideoManager.getFirstPlayer() != null && VideoManager.getFirstPlayer() instanceof JCVideoBigPicAutoPlayer
                && VideoManager.getFirstPlayer() != this) {
            ((JCVideoBigPicAutoPlayer) VideoManager.getFirstPlayer()).updateVolumeIcon();
        }
    }

    /**
     * Sets the start button and loading spinner to the same square size, width equal to height.
     */
    public void setButtonSize(int height) {
        ViewGroup.LayoutParams btnLp = startButton.getLayoutParams();
        btnLp.height = height;
        btnLp.width = height;
        ViewGroup.LayoutParams progressLp = loadingProgress.getLayoutParams();
        progressLp.height = height;
        progressLp.width = height;
    }

    /**
     * The pinned tip shows only for a pinned card when the argument is true. onRenderingStart
     * passes false once frames appear and onRelease passes true to restore it.
     */
    public void setTipViewVisibile(boolean visibile) {
        if (cardModel.isPinned() && visibile) {
            tipListText.setVisibility(View.VISIBLE);
        } else {
            tipListText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.feed_bigpic_autoplayer_layout;
    }

    /**
     * Only forwards the new state to the base class; the follow-up check performs no work.
     */
    @Override
    public void setState(int state) {
        super.setState(state);
        if (currentState != 0) {
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        setNormalLayout();
    }

    /**
     * Preparing shows the idle layout, with the loading spinner and no play button, and starts the
     * hide timer.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        setIdleLayout();
        startControlsTimer();
    }

    /**
     * Playing starts the hide timer, subscribes to network and Wi-Fi messages, and follows the
     * auto-rotate setting until a pause or completion undoes it.
     */
    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setStartLayout();
        startControlsTimer();
        MsgDispatcher.register(eventHandler);
        enableRotation();
        registerRotationObserver();
    }

    /**
     * Pause shows the play controls and keeps them by cancelling the hide timer, then locks
     * rotation and stops watching the setting.
     */
    @Override
    public void onStatePause() {
        super.onStatePause();
        setPlayingState();
        cancelControlsTimer();
        disableRotation();
        unregisterRotationObserver();
    }

    @Override
    public void onStateBuffering() {
        super.onStateBuffering();
        setLoadingLayout();
    }

    /**
     * Error shows the Wi-Fi-style layout, with the play button and thumbnail, and stops listening
     * for network messages.
     */
    @Override
    public void onStateError() {
        super.onStateError();
        setWifiLayout();
        MsgDispatcher.unregister(eventHandler);
    }

    /**
     * Despite the name, the code releases all videos, and only when the current player is a
     * JCVideoPlayer whose playType is 1.
     */
    public static void pausePlayerIfPlaying() {
        if (VideoManager.getCurrentPlayer() instanceof JCVideoPlayer) {
            JCVideoPlayer player = (JCVideoPlayer) VideoManager.getCurrentPlayer();
            if (player != null && player.playType == 1) {
                releaseAllVideos();
            }
        }
    }

    /**
     * Ends playback along one of two paths. With playType 1, or when the manager has no next
     * video, it shows the end screen. playType 0 goes back to the normal layout. Other types try
     * the ad layer, leave full screen if no ad was shown, reset the duration badge and show the
     * finish layer. refreshFinishLayout then runs in either case. When a next video exists for the
     * other types, the continue countdown view is shown instead.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (playType == 1
                || VideoPlayerManager.getInstance().getNextVideo() == null) {
            setErrorLayout();
            if (wifiTipLayout != null && wifiTipLayout.getVisibility() == View.VISIBLE) {
                FeedUtils.setVisibility(wifiTipLayout, View.GONE);
            }
            if (playType == 0) {
                onStateNormal();
            } else {
                boolean showAdLayer = showVideoAdLayer();
                if (!showAdLayer) {
                    if (isFullScreen()) {
                        backPress();
                    }
                }
                resetDurationView();

                FeedUtils.setVisibility(playFinishLayout, View.VISIBLE);
                FeedUtils.setVisibility(netErrorView, View.GONE);
            }
            refreshFinishLayout();
        } else {
            updateContinueView(VideoPlayerManager.getInstance().getNextVideo());
        }
        // Every completion path stops the hide timer, fills the bottom bar to 100 and stops
        // listening for network messages.
        cancelControlsTimer();
        bottomProgress.setProgress(100);

        MsgDispatcher.unregister(eventHandler);
    }

    /**
     * Shows remaining rather than elapsed time. For example, a duration of 125000 ms at position
     * 5000 ms gives 120000 ms, shown as "02:00". Every progress tick also restarts the playing
     * animation.
     */
    private void updateProgressText(int duration, int progress) {
        durationText.setText(DateUtils2.formatMillis(duration - progress, "mm:ss"));
        showAnimation();
    }

    public void hideAnimation() {
        if (durationAnimView != null) {
            FeedUtils.setVisibility(durationAnimView, View.GONE);
            FeedUtils.setVisibility(quietFlagImage, View.GONE);
            durationAnimView.stopAnimation();
        }
    }

    public void showAnimation() {
        if (durationAnimView != null) {
            FeedUtils.setVisibility(durationAnimView, View.VISIBLE);
            FeedUtils.setVisibility(quietFlagImage, View.VISIBLE);
            durationAnimView.startAnimation();
        }
    }

    /**
     * Restores the full duration text for the next view of the card, stops the playing animation
     * and hides the badge.
     */
    private void resetDurationView() {
        if (cardModel.getDuration() > 0) {
            durationText.setText(DateFormatter.formatDuration(cardModel.getDuration()));
        }
        hideAnimation();
        FeedUtils.setVisibility(durationLayout, View.GONE);
    }

    /**
     * Every listed playType shows the thumbnail-only layout; only playType 4 runs a countdown, and
     * playType 3 changes nothing. The wait comes from the config key videoContinueWaitTime,
     * default 5 seconds. A value of 0 or below skips the countdown and goes straight to
     * onContinueTimeout. Otherwise message 6 carrying the seconds is posted to the manager's
     * handler, and the next video's cover and title are shown.
     */
    private void updateContinueView(FeedCardModel feed) {
        switch (playType) {
            case 0:
            case 1:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                updatePlayButton();
                playFinishLayout.setVisibility(View.GONE);
                int waitTime = ConfigReader.getInstance().getInt("videoContinueWaitTime", 5);
                if (waitTime <= 0) {
                    onContinueTimeout();
                } else {
                    continueLayout.setVisibility(View.VISIBLE);
                    Message message = VideoPlayerManager.getInstance().handler
                            .obtainMessage();
                    message.what = 6;
                    message.obj = waitTime;
                    VideoPlayerManager.getInstance().handler
                            .sendMessage(message);
                    // Uses the next card's first image as the preview. An empty list or a blank
                    // URL leaves whatever image the view already had.
                    List<String> coverList = feed.getImageUrls();
                    if (coverList != null && coverList.size() > 0) {
                        String coverUrl = coverList.get(0);
                        if (!TextUtils.isEmpty(coverUrl)) {
                            relativeImage
                                    .loadImageSized(
                                            coverUrl,
                                            0, 0);
                        }
                    }
                    updateContinueTime(waitTime);
                    relativeTitleText.setText(feed.getTitle());
                }
                break;
        }
    }

    /**
     * The red span runs from index 0 for as many characters as the number has digits, so 5 colours
     * one character and 10 colours two. This relies on the formatted resource string starting with
     * the number.
     */
    @Override
    public void updateContinueTime(int waitTime) {
        String continueText = String
                .format(
                        getResources().getString(R.string.feed_video_continue_time)
                                .toString(),
                        waitTime);
        SpannableStringBuilder spanStr = new SpannableStringBuilder(
                continueText);
        // the leading seconds count is shown in red
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 0,
                String.valueOf(waitTime).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        continueTimeText.setText(spanStr);
    }

    /**
     * When the countdown ends, the same finish and next-play logic runs as after an ad closes.
     */
    @Override
    public void onContinueTimeout() {
        refreshFinishLayout();
    }

    /**
     * Chooses the finish layer over the countdown. It clears playNextRequested and stops the
     * countdown, so a later refreshFinishLayout does not start the next video.
     */
    public void showFinishLayer() {
        playFinishLayout.setVisibility(View.VISIBLE);
        hideContinueLayout();
        VideoPlayerManager.getInstance().playNextRequested = false;
        VideoPlayerManager.getInstance().stopContinueCountdown();
    }

    /**
     * Runs only while no ad is showing and next-play has not been handled for this video. If this
     * player has a listener, playNextIfNeeded decides, and the video counts as handled only when
     * next was requested and the listener returns true. Otherwise, the second player's listener is
     * asked and the video is always marked handled. With neither listener, only the finish layer
     * toggle runs.
     */
    public void refreshFinishLayout() {
        if (!VideoPlayerManager.getInstance().adShowing
                && !VideoPlayerManager.getInstance().nextPlayHandled) {
            // Without an explicit next request, the finish layer replaces the countdown view.
            if (!VideoPlayerManager.getInstance().playNextRequested) {
                FeedUtils.setVisibility(playFinishLayout, View.VISIBLE);
                FeedUtils.setVisibility(continueLayout, View.GONE);
            }
            if (videoPlayListener != null) {
                boolean needStop = videoPlayListener.playNextIfNeeded();
                if (VideoPlayerManager.getInstance().playNextRequested && needStop) {
                    VideoPlayerManager.getInstance().nextPlayHandled = true;
                    FeedUtils.setVisibility(playFinishLayout, View.GONE);
                    FeedUtils.setVisibility(continueLayout, View.GONE);
                }
            } else if (VideoManager.getSecondPlayer() != null
                    && ((JCVideoPlayer) VideoManager.getSecondPlayer()).videoPlayListener != null) {
                ((JCVideoPlayer) VideoManager.getSecondPlayer()).videoPlayListener.playNextIfNeeded();
                VideoPlayerManager.getInstance().nextPlayHandled = true;

                if (VideoPlayerManager.getInstance().playNextRequested) {
                    FeedUtils.setVisibility(playFinishLayout, View.GONE);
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
     * On the video surface, lifting a finger restarts the hide timer. A plain tap, with no seek or
     * volume drag, reports event 102, hides the audio reminders and notifies bigPicClickListener.
     * On either seek bar, pressing cancels the hide timer and releasing restarts it, so the
     * controls stay up while dragging. Every touch still goes to the base class afterwards.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    startControlsTimer();
                    if (isChangingPosition) {
                        //证明大概率是滑动，重置进度条
                        int dura = getDuration();
                        // The divisor is forced to 1 when the duration is 0. For example, seeking
                        // to 30000 of 120000 gives 30000 * 100 / 120000 = 25 percent.
                        int vpProgress = seekTimePosition * 100 / (dura == 0 ? 1 : dura);
                        bottomProgress.setProgress(vpProgress);
                    }
                    if (!isChangingPosition && !isChangingVolume) {
                        onEvent(102);
                        hideAudioRemind();
                        if (bigPicClickListener != null) {
                            bigPicClickListener.onClick(null);
                        }
                    }
                    break;
            }
        } else if (id == R.id.bottom_seek_progress_list || id == R.id.bottom_seek_progress_fullscreen) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cancelControlsTimer();
                    break;
                case MotionEvent.ACTION_UP:
                    startControlsTimer();
                    break;
            }
        }
        return super.onTouch(v, event);
    }

    /**
     * Chooses the report label: detail for playType 4, an interacted card or a detail player, and
     * lizard otherwise.
     */
    public String getSource() {
        return (playType == 4
                || cardModel.isInteracted()
                || isDetailPlayer) ? SOURCE_DETAIL : SOURCE_LIZARD;
    }

    /**
     * The start button is handled here without the base onClick. Every other id is passed to the
     * base onClick first and then handled below.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            if (playClickListener != null) {
                playClickListener.onClick(this);
            }
            if (bigPicClickListener != null) {
                bigPicClickListener.onClick(this);
            }
        } else {
            super.onClick(v);
            if (i == R.id.thumb) {
                if (playClickListener != null) {
                    playClickListener.onClick(this);
                }
                if (bigPicClickListener != null) {
                    bigPicClickListener.onClick(this);
                }


            } else if (i == R.id.back) {
                backPress();

            } else if (i == R.id.video_title_more_view
                    || i == R.id.video_title_more_view_full) {
                showCommentDialog();

            } else if (i == R.id.video_finish_replay_lay) {
                // The position is reset to 0 before restartPlay so the replay starts from the
                // beginning, rather than where the previous play stopped.
                resetPlayPosition();
                restartPlay();
                this.isReplay = true;
                onEvent(16);
                reportAction("replay");
            } else if (i == R.id.video_load_error_retry || i == R.id.video_net_error) {
                restartPlay();
            } else if (i == R.id.wifi_play) {
                this.wifiTipShowing = false;
                FeedUtils.setVisibility(wifiTipLayout, View.GONE);
                if (isContinuePlaying()) {
                    wifiConfirmed = false;
                } else {
                    wifiConfirmed = true;
                }
                startVideo();

                DcReport.reportWifiPlay(getSource(), cardModel);
            } else if (i == R.id.video_finish_share_moment) {
                shareTo(1);
                DcReport.reportShare("moments", cardModel, "replay");
            } else if (i == R.id.video_finish_share_wechat) {
                shareTo(0);
                DcReport.reportShare("weixin", cardModel, "replay");
            } else if (i == R.id.video_ad_img || i == R.id.open_detail_ad_txt) {
                this.adClicked = true;
                VideoPlayerManager.getInstance().nextPlayHandled = true;
                if (playType == 1) {
                    FeedUtils.setVisibility(playFinishLayout, View.GONE);
                }
                if (VideoManager.getSecondPlayer() != null) {
                    ((JCVideoPlayer) VideoManager.getSecondPlayer()).hideAd();
                } else if (VideoManager.getFirstPlayer() != null) {
                    ((JCVideoPlayer) VideoManager.getFirstPlayer()).hideAd();
                } else {
                    hideAd();
                }
                WkVideoAdModel adModel = cardModel.getVideoAdModel();

                if (adModel != null) {
                    String adLink = adModel.getDetailUrl();
                    if (!TextUtils.isEmpty(adLink)) {
                        FeedUtils.openUrl(getContext(),
                                adLink);
                        AdEventReporter.getInstance().onEvent(
                                adModel.getDcClickUrl());
                        AdEventReporter.getInstance().onEvent(
                                adModel.getSubDcClickUrl());

                        DcReport.reportAdClick(playType == 4 || playType == 5 ? SOURCE_DETAIL : SOURCE_LIZARD, scene,
                                cardModel.getVideoAdModel(), cardModel);
                    }
                }
                VideoPlayerManager.getInstance().onAdClicked();

            } else if (i == R.id.full_screen_ad_img) {
                if (VideoPlayerManager.getInstance().adShowing) {
                    if (isFullScreen()) {
                        backPress();
                    } else {
                        enterFullScreen();
                    }
                }

            } else if (i == R.id.video_ad_close_layout) {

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
            } else if (i == R.id.video_ad_back_img) {
                if (VideoPlayerManager.getInstance().adShowing) {
                    backPress();
                }
            } else if (i == R.id.video_finish_share_qq) {
                String shareImage = getShareImage();
                ShareUtils.shareToQQ(getContext(), cardModel, shareImage, "replay");
                DcReport.reportShare("qq", cardModel, "replay");
            } else if (i == R.id.video_finish_share_qqzone) {
                String shareImage = getShareImage();
                ShareUtils.shareToQzone(getContext(), cardModel, shareImage, "replay");
                DcReport.reportShare("qzone", cardModel, "replay");

            } else if (i == R.id.video_continue_replay_lay) {
                resetPlayPosition();
                restartPlay();
                continueLayout.setVisibility(View.GONE);
                VideoPlayerManager.getInstance().stopContinueCountdown();
                this.isReplay = true;

                onEvent(16);
                reportAction("replay");
            } else if (i == R.id.video_pause_play_txt) {
                showVideoAdLayer();
                showFinishLayer();
            } else if (i == R.id.video_play_layout) {
                VideoPlayerManager.getInstance().playNextRequested = true;
                VideoPlayerManager.getInstance().stopContinueCountdown();

                refreshFinishLayout();
                HashMap<String, String> map = new HashMap<>();
                map.put("auto", "3");
                DcReport.reportVideoSwitch(SOURCE_DETAIL, scene, cardModel, JsonUtils.toJson(map));

            } else if (i == R.id.last) {
                // Reports a switch even when no previous video is found, as long as a listener is
                // set.
                if (videoPlayListener != null) {
                    FeedCardModel feed = VideoPlayerManager.getInstance().getPreviousVideo(cardModel);
                    if (feed != null) {
                        videoPlayListener.playVideo(feed);
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("auto", "1");
                    DcReport.reportVideoSwitch(SOURCE_DETAIL, scene, cardModel, JsonUtils.toJson(map));
                }

            } else if (i == R.id.next) {
                if (videoPlayListener != null) {
                    videoPlayListener.playNext();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("auto", "2");
                    DcReport.reportVideoSwitch(SOURCE_DETAIL, scene, cardModel, JsonUtils.toJson(map));
                }

            } else if (i == R.id.video_audio_open_tv) {
                VideoPlayerManager.getInstance().unmute();
                audioRemindView.setVisibility(View.GONE);
                hideView(audioOpenRemindView);
                updateVolumeIcon();
                DcReport.reportOpenVoice(getSource(), 4);
            } else if (i == R.id.video_audio_remind) {
                audioRemindView.setVisibility(View.GONE);
                hideView(audioMuteRemindText);
            } else if (i == R.id.video_audio_mute_remind) {
                VideoPlayerManager.getInstance().unmute();
                audioMuteRemindText.setVisibility(View.GONE);
                updateVolumeIcon();
                DcReport.reportOpenVoice(getSource(), 2);
            } else if (i == R.id.video_audio_mute_remind_icon) {
                VideoPlayerManager.getInstance().unmute();
                muteRemindIcon.setVisibility(View.GONE);
                updateVolumeIcon();
                DcReport.reportOpenVoice(getSource(), 1);
            } else if (i == R.id.video_audio_open_remind) {
                VideoPlayerManager.getInstance().mute();
                audioOpenRemindView.setVisibility(View.GONE);
                updateVolumeIcon();
                DcReport.reportCloseVoice(getSource(), 2);
            } else if (i == R.id.feed_video_volume_status || i == R.id.feed_video_volume_status_full) {
                // Flips the global mute state and reports with code 0. updateVolumeIcon then syncs
                // both this player's icons and the first player's icons.
                if (VideoPlayerManager.getInstance().isSoundOn()) {
                    VideoPlayerManager.getInstance().mute();
                    DcReport.reportCloseVoice(getSource(), 0);
                } else {
                    VideoPlayerManager.getInstance().unmute();

                    DcReport.reportOpenVoice(getSource(), 0);
                }
                updateVolumeIcon();
            }
        }
    }

    /**
     * After the base restart, the playing animation resumes and playClickListener gets a null
     * view.
     */
    @Override
    public void restartPlay() {
        super.restartPlay();
        showAnimation();
        if (playClickListener != null) {
            playClickListener.onClick(null);
        }
    }

    /**
     * The share image is the card's first image URL, or null when the card has none.
     */
    private String getShareImage() {
        List<String> list = cardModel.getImageUrls();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Clears both the pending seek and the start position, so the next start begins at 0.
     */
    private void resetPlayPosition() {
        seekPosition = 0;
        setStartPosition(0);
    }

    /**
     * Returns early when the tip is already visible or mobile playback was confirmed. Otherwise it
     * builds an info line from the card's file size and duration; with both at 0 the line is
     * hidden. For example, a size of 12.5 and a duration of 90 give the size part, a separator,
     * then the formatted duration. The finish layer is hidden before either early return.
     */
    @Override
    public void showWifiDialog(int netStatus) {
        super.showWifiDialog(netStatus);
        Logger.debug("action: " + netStatus);

        if (playFinishLayout != null && playFinishLayout.getVisibility() == View.VISIBLE) {
            playFinishLayout.setVisibility(View.GONE);
        }
        if (this.wifiTipLayout != null
                && this.wifiTipLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        Logger.debug("wifiConfirmed: " + wifiConfirmed + " currentState:" + currentState);
        if (wifiConfirmed) {
            return;
        }
        MsgDispatcher.register(eventHandler);
        String tip = "";

        double videoFileSize = cardModel.getFileSize();
        int duration = cardModel.getDuration();

        if (videoFileSize > 0) {
            tip = "流量约" + videoFileSize + "M | ";
        }
        if (duration > 0) {
            String timeFormat = DateFormatter.formatDuration(cardModel.getDuration());
            tip += "时长" + timeFormat;
        }
        if (!TextUtils.isEmpty(tip)) {
            infoTipText.setText(tip);
            infoTipText.setVisibility(View.VISIBLE);
        } else {
            infoTipText.setVisibility(View.GONE);
        }
        FeedUtils.setVisibility(this.wifiTipLayout, View.VISIBLE);
        this.wifiTipShowing = true;

        DcReport.reportWifiTipShow(playType == 4
                || cardModel.isInteracted() ? SOURCE_DETAIL : SOURCE_LIZARD, cardModel);

        // Status 20 acts only in state 2, except that state 5 records a Wi-Fi pause on the
        // manager. Types 2 and 5 leave full screen and send the same dialog to the second player.
        // Other types show the inline tip.
        if (netStatus == 20) {
            if (currentState != 2) {
                if (currentState == 5) {
                    VideoPlayerManager.getInstance().setPausedForWifi(true);
                }
                return;
            }

            if (playType == 2
                    || playType == 5) {
                backPress();
                if (VideoManager.getSecondPlayer() != null) {
                    ((JCVideoPlayer) VideoManager.getSecondPlayer()).showWifiDialog(netStatus);
                }
                return;
            }
            showWifiTip(true);
        }
        Logger.debug("show wifi dialog");
    }

    /**
     * Dragging the seek bar keeps the controls visible until tracking stops.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        cancelControlsTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        startControlsTimer();
    }

    public void hideAudioRemind() {
        FeedUtils.setVisibility(audioMuteRemindText, View.GONE);
        FeedUtils.setVisibility(muteRemindIcon, View.GONE);
        FeedUtils.setVisibility(audioOpenRemindView, View.GONE);
    }

    /**
     * Updates the clock as HH:mm in the default locale, then registers the one-shot battery
     * receiver if it is not already registered. Registration failures are logged, and the flag
     * stays false so the next call retries.
     */
    public void updateTimeAndBattery() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date curDate = new Date();
        String time = format.format(curDate);
        currentTimeText.setText(time);
        if (!batteryReceiverRegistered) {
            //如果获取到一次广播，后面不再监听
            try {
                getContext().registerReceiver(batteryReceiver,
                        new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                batteryReceiverRegistered = true;
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Re-applies a layout for the current state after a gesture dialog update, but only while the
     * bottom container is visible. States 1, 2, 5, 6 and 3 map to the playing, complete, hidden,
     * error and finish layouts in turn.
     */
    public void refreshDialogTip() {
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                setPlayingLayout();
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                setCompleteLayout();
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                hideAllLayouts();
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                setErrorLayout();
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                setFinishLayout();
            }
        }
    }

    @Override
    public void onProgressUpdate(int progress, int secProgress, int currentTime, boolean needUpdate) {
        super.onProgressUpdate(progress, secProgress, currentTime, needUpdate);
        // A progress of 0 is skipped, so resets and zero ticks do not overwrite the remaining time
        // or the bottom bar. Other ticks also go to the listener.
        if (progress != 0) {
            updateProgressText(getDuration(), currentTime);
            bottomProgress.setProgress(progress);
            if (videoPlayListener != null) {
                videoPlayListener.onProgressChanged(progress);
            }
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        // A buffer value of 0 is ignored for the thin bottom bar; resetProgressAndTime clears it
        // explicitly instead.
        if (bufferProgress != 0) bottomProgress.setSecondaryProgress(bufferProgress);
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        bottomProgress.setProgress(0);
        bottomProgress.setSecondaryProgress(0);
    }

    // ================================================================
    // Show view
    // ================================================================
    public void setNormalLayout() {
        // Shows the duration badge for cards with a positive duration, and hides the Wi-Fi tip and
        // the ad layer. Both switch branches show the play button and thumbnail for playTypes 0,
        // 1, 2, 4 and 5.
        if (cardModel != null && cardModel.getDuration() > 0) {
            FeedUtils.setVisibility(durationLayout, View.VISIBLE);
        }
        FeedUtils.setVisibility(wifiTipLayout, View.GONE);
        FeedUtils.setVisibility(finishAdLayout, View.GONE);
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                updatePlayButton();
                break;
        }
        // For types other than 1, a pending adClicked hides the start button and previous/next
        // once and then clears itself, so returning from an ad page does not show a play prompt.
        // Otherwise the finish layer is hidden and the buttons are shown.
        if (playType != 1) {
            if (!adClicked) {
                FeedUtils.setVisibility(playFinishLayout, View.GONE);
                FeedUtils.setVisibility(startButton, View.VISIBLE);
                setContinuePlayImgVisibale(View.VISIBLE);
            } else {
                FeedUtils.setVisibility(startButton, View.GONE);
                setContinuePlayImgVisibale(View.GONE);
                adClicked = false;
            }

        } else {
            FeedUtils.setVisibility(playFinishLayout, View.GONE);
        }

    }

    /**
     * Preparing: the spinner and thumbnail are shown with no play button. For playType 4 the
     * controls flag is also cleared, because its first argument is GONE.
     */
    public void setIdleLayout() {
        switch (playType) {
            case 0:
            case 1:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                break;
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                break;
        }
    }

    /**
     * Same mapping as setIdleLayout; it is used by refreshDialogTip for state 1.
     */
    public void setPlayingLayout() {
        switch (playType) {
            case 0:
            case 1:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                break;
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.VISIBLE, View.GONE);
                break;
        }
    }

    /**
     * Once frames render, the pinned tip and audio reminder are updated, the thumbnail, spinner
     * and play button are hidden, and the hide timer starts.
     */
    @Override
    public void onRenderingStart() {
        super.onRenderingStart();

        setTipViewVisibile(false);
        showAudioRemind();

        setViewVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE,
                View.VISIBLE);
        startControlsTimer();
    }

    /**
     * Registered on the application context for the system volume-change action. The flag keeps a
     * second call from registering another receiver.
     */
    public void registerVolumeReceiver() {
        if (!volumeReceiverRegistered) {
            volumeReceiver = new VolumeChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            CoreApplication.getAppContext().registerReceiver(volumeReceiver, intentFilter);
            volumeReceiverRegistered = true;
        }
    }

    /**
     * The flag is cleared only when unregistering succeeds; a failure is printed and the flag
     * stays set.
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
     * The pending hide runnable is removed first, so it cannot run after release and touch views
     * that were already hidden.
     */
    private void hideAudioViews() {
        removeCallbacks(hideRunnable);
        hideRunnable = null;
        FeedUtils.setVisibility(audioRemindView, View.GONE);
        FeedUtils.setVisibility(audioOpenRemindView, View.GONE);
        FeedUtils.setVisibility(audioMuteRemindText, View.GONE);
        FeedUtils.setVisibility(muteRemindIcon, View.GONE);
    }

    /**
     * When reminders are enabled, it registers the volume receiver and initialises the mute state.
     * If the reminder was not shown yet, it schedules a hide of audioRemindView after 5000 ms.
     * Otherwise the view is hidden at once. When reminders are disabled, both volume icons are
     * removed instead.
     */
    private void showAudioRemind() {

        if (VideoPlayerManager.isAudioRemindEnabled()) {
            registerVolumeReceiver();
            VideoPlayerManager.getInstance().initMuteState();
            if (!VideoPlayerManager.audioRemindShown) {
                hideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (audioRemindView != null
                                && audioRemindView.getVisibility() == View.VISIBLE) {
                            audioRemindView.setVisibility(View.GONE);
                            hideView(audioMuteRemindText);
                        }
                    }
                };
                postDelayed(hideRunnable, 5000);
            } else if (!VideoPlayerManager.getInstance().muteIconRemindDisabled) {
                hideView(muteRemindIcon);
                audioRemindView.setVisibility(View.GONE);
            } else {
                audioRemindView.setVisibility(View.GONE);
            }
            updateVolumeIcon();
        } else {
            FeedUtils.setVisibility(volumeStatusImage, View.GONE);
            FeedUtils.setVisibility(volumeStatusFullImage, View.GONE);
        }

    }

    private void hideView(View temp) {
    }

    /**
     * Always hides the Wi-Fi tip first. playType 1 shows no play button and re-checks the play
     * count view. Types 0, 2, 4 and 5 show the play button; playType 3 changes nothing else.
     */
    public void setStartLayout() {
        wifiTipLayout.setVisibility(View.GONE);
        switch (playType) {
            case 0:
            case 4:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
            case 1:
                if (cardModel.getPlayCount() > 0) {
                    FeedUtils.setVisibility(playCountText, View.VISIBLE);
                } else {
                    FeedUtils.setVisibility(playCountText, View.GONE);
                }
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Used for state 2 in refreshDialogTip. It clears the controls flag and hides the play button,
     * spinner and thumbnail for every listed type.
     */
    public void setCompleteLayout() {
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
        }
    }

    /**
     * Called on pause: it shows the play button and refreshes its icon, which stays the play icon
     * unless state is 2.
     */
    public void setPlayingState() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Clears the controls flag and hides the play button, spinner and thumbnail.
     */
    public void hideAllLayouts() {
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
        }
    }

    /**
     * Buffering shows the spinner without the play button or thumbnail.
     */
    public void setLoadingLayout() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE, View.GONE);
                break;
            case 2:
            case 5:
                setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE, View.GONE);
                break;
        }
    }

    /**
     * Shows the spinner and controls flag changes only; the play icon and finish layer then follow
     * the state in updatePlayButton.
     */
    public void setFinishLayout() {
        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE, View.VISIBLE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE,
                        View.GONE, View.VISIBLE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Hides everything but the thumbnail; updatePlayButton then shows the net error or the finish
     * layer, depending on state.
     */
    public void setErrorLayout() {

        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Shows the play button and hides the spinner and thumbnail, then refreshes the button for the
     * current state.
     */
    public void setWifiLayout() {

        switch (playType) {
            case 0:
            case 1:
            case 4:
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE);
                updatePlayButton();
                break;
            case 2:
            case 5:
                setViewVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.VISIBLE, View.GONE);
                updatePlayButton();
                break;
        }
    }

    /**
     * Clears the shared controlsVisible flag when the first argument is GONE. It then applies the
     * third, fourth and fifth arguments to the start button (and, for playType 4, to
     * previous/next), the loading spinner and the thumbnail.
     */
    public void setViewVisibility(int controlVisibility, int topVisibility,
                                  int playButtonVisibility, int loadingVisibility, int thumbVisibility,
                                  int bottomVisibility, int replayVisibility) {
        if (controlVisibility == View.GONE) {
            VideoPlayerManager.getInstance().controlsVisible = false;
        }
        // In a detail player outside full screen, the top container stays hidden on every layout
        // change and the list progress bar gets the detail background.
        if (isDetailPlayer && !isFullScreen()) {
            FeedUtils.setVisibility(topContainer, View.GONE);
            listProgressLayout.setBackgroundResource(R.drawable.feed_video_detail_progress_bg);
        }
        FeedUtils.setVisibility(startButton, playButtonVisibility);
        setContinuePlayImgVisibale(playButtonVisibility);
        FeedUtils.setVisibility(loadingProgress, loadingVisibility);
        FeedUtils.setVisibility(thumbImage, thumbVisibility);

    }

    /**
     * State 2 shows the pause icon and clears the error and Wi-Fi layers. State 7 shows the net
     * error over the thumbnail with no buttons. State 6 shows the finish layer. Any other state
     * shows the plain play icon. The ad layer is hidden unless an ad is showing.
     */
    public void updatePlayButton() {
        if (currentState == 2) {
            startButton.setImageResource(R.drawable.feed_video_pause);
            FeedUtils.setVisibility(netErrorView, View.GONE);
            FeedUtils.setVisibility(wifiTipLayout, View.GONE);
        } else if (currentState == 7) {
            startButton.setImageResource(R.drawable.feed_video_play);
            FeedUtils.setVisibility(netErrorView, View.VISIBLE);
            FeedUtils.setVisibility(startButton, View.GONE);
            FeedUtils.setVisibility(playFinishLayout, View.GONE);
            FeedUtils.setVisibility(thumbImage, View.VISIBLE);
            setContinuePlayImgVisibale(View.GONE);
        } else if (currentState == 6) {
            startButton.setImageResource(R.drawable.feed_video_play);
            FeedUtils.setVisibility(netErrorView, View.GONE);
            FeedUtils.setVisibility(playFinishLayout, View.VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.feed_video_play);
            FeedUtils.setVisibility(netErrorView, View.GONE);
        }
        if (playType == 4) {
            if (FeedUtils.isMenuEnabled()) {
                FeedUtils.setVisibility(titleMoreImage, View.VISIBLE);
            }
        }
        if (!VideoPlayerManager.getInstance().adShowing) {
            FeedUtils.setVisibility(finishAdLayout, View.GONE);
        }
    }

    // ================================================================
    // Progress dialog
    // ================================================================
    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition,
                                   String totalTime, int totalTimeDuration) {
        // Builds the dialog on first use. The bar uses a percentage of the total duration, with a
        // guard for a total of 0. For example, 45000 of 90000 gives 50. The icon points forward
        // for a positive deltaX and backward otherwise, including 0.
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
        if (progressDialog == null) {
            // init dialog
            View localView = LayoutInflater.from(getContext())
                    .inflate(R.layout.feed_video_dialog_progress, null);
            durationProgress = (ProgressBar) localView.findViewById(R.id.duration_progressbar);
            progressCurrentText = (TextView) localView.findViewById(R.id.tv_current);
            progressDurationText = (TextView) localView.findViewById(R.id.tv_duration);
            durationTipImage = (ImageView) localView.findViewById(R.id.duration_image_tip);
            progressDialog = createDialog(localView);
        }
        // show dialog
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // set time tip
        progressCurrentText.setText(seekTime);
        progressDurationText.setText(" / " + totalTime);
        durationProgress.setProgress(totalTimeDuration <= 0 ? 0 :
                seekTimePosition * 100 / totalTimeDuration);
        // set resource
        if (deltaX > 0) {
            durationTipImage.setBackgroundResource(R.drawable.feed_video_forward);
        } else {
            durationTipImage.setBackgroundResource(R.drawable.feed_video_backward);
        }
        refreshDialogTip();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // ================================================================
    // Volume dialog
    // ================================================================
    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        super.showVolumeDialog(deltaY, volumePercent);
        if (volumeDialog == null) {
            // init dialog
            View localView = LayoutInflater.from(getContext())
                    .inflate(R.layout.feed_video_dialog_volume, null);
            volumeImage = (ImageView) localView.findViewById(R.id.volume_image_tip);
            volumeText = (TextView) localView.findViewById(R.id.tv_volume);
            volumeProgress = (ProgressBar) localView.findViewById(R.id.volume_progressbar);
            volumeDialog = createDialog(localView);
        }
        // show dialog
        if (!volumeDialog.isShowing()) {
            volumeDialog.show();
        }
        // set image tip
        if (volumePercent <= 0) {
            volumeImage.setBackgroundResource(R.drawable.feed_icon_mute);
        } else {
            volumeImage.setBackgroundResource(R.drawable.feed_video_volume);
        }
        // set percent tip
        if (volumePercent > 100) {
            volumePercent = 100;
        } else if (volumePercent < 0) {
            volumePercent = 0;
        }
        volumeText.setText(volumePercent + "%");
        volumeProgress.setProgress(volumePercent);
        refreshDialogTip();
    }

    @Override
    public void dismissVolumeDialog() {
        super.dismissVolumeDialog();
        if (volumeDialog != null) {
            volumeDialog.dismiss();
        }
    }

    // ================================================================
    // Brightness dialog
    // ================================================================

    @Override
    public void showBrightnessDialog(int brightnessPercent) {
        super.showBrightnessDialog(brightnessPercent);
        if (brightnessDialog == null) {
            View localView = LayoutInflater.from(getContext())
                    .inflate(R.layout.feed_video_dialog_brightness, null);
            brightnessText = (TextView) localView.findViewById(R.id.tv_brightness);
            brightnessProgress = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            brightnessDialog = createDialog(localView);
        }
        // show dialog
        if (!brightnessDialog.isShowing()) {
            brightnessDialog.show();
        }
        // set percent tip
        if (brightnessPercent > 100) {
            brightnessPercent = 100;
        } else if (brightnessPercent < 0) {
            brightnessPercent = 0;
        }
        brightnessText.setText(brightnessPercent + "%");
        brightnessProgress.setProgress(brightnessPercent);
        refreshDialogTip();
    }

    @Override
    public void dismissBrightnessDialog() {
        super.dismissBrightnessDialog();
        if (brightnessDialog != null) {
            brightnessDialog.dismiss();
        }
    }

    /**
     * The dialog window is made not touchable and not touch-modal, so gestures keep reaching the
     * player underneath while it shows. It is sized to wrap its content and centred.
     */
    public Dialog createDialog(View view) {
        Dialog localDialog = new Dialog(getContext(), R.style.video_style_dialog_progress);
        localDialog.setContentView(view);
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
     * Marks the controls visible and hides the finish layer. It cancels any pending hide, then
     * schedules a fresh task 2500 ms later. A new Timer is needed each time because a cancelled
     * java.util.Timer cannot accept more tasks.
     */
    public void startControlsTimer() {
        VideoPlayerManager.getInstance().controlsVisible = true;
        FeedUtils.setVisibility(playFinishLayout, View.GONE);
        cancelControlsTimer();
        controlsTimer = new Timer();
        hideTask = new HideControlsTask();
        controlsTimer.schedule(hideTask, 2500);
    }

    public void cancelControlsTimer() {
        if (controlsTimer != null) {
            controlsTimer.cancel();
        }
        if (hideTask != null) {
            hideTask.cancel();
        }
    }

    public void setOnPlayClickListener(View.OnClickListener listener) {
        playClickListener = listener;
    }

    public void setOnBigPicClickListener(View.OnClickListener listener) {
        bigPicClickListener = listener;
    }

    /**
     * Clears the shared controls flag and hides the top and bottom bars, the play button, the more
     * icon and previous/next.
     */
    @Override
    public void dismissControlView() {
        VideoPlayerManager.getInstance().controlsVisible = false;
        FeedUtils.setVisibility(bottomContainer, View.GONE);
        FeedUtils.setVisibility(topContainer, View.GONE);
        FeedUtils.setVisibility(startButton, View.GONE);
        FeedUtils.setVisibility(titleMoreImage, View.GONE);
        if (playType != 3) {
        }
        setContinuePlayImgVisibale(View.GONE);
    }

    /**
     * After completion, the next play starts from 0, and rotation is locked and no longer follows
     * the setting.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        cancelControlsTimer();
        resetPlayPosition();
        disableRotation();
        unregisterRotationObserver();
    }

    /**
     * Undoes everything registered during playback: the volume receiver, the audio reminder
     * runnable, the hide timer, the message handler and the rotation observer. It also restores
     * the pinned tip. The finish layer is hidden if the Wi-Fi tip is still up.
     */
    @Override
    public void onRelease() {
        super.onRelease();

        setTipViewVisibile(true);
        unregisterVolumeReceiver();
        hideAudioViews();
        cancelControlsTimer();

        MsgDispatcher.unregister(eventHandler);

        if (wifiTipLayout != null && wifiTipLayout.getVisibility() == View.VISIBLE) {
            FeedUtils.setVisibility(playFinishLayout, View.GONE);
        }
        disableRotation();
        unregisterRotationObserver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MsgDispatcher.unregister(eventHandler);
        unregisterRotationObserver();
    }

    /**
     * Runs on the Timer thread, so the view work is posted to the Activity's UI thread. It does
     * nothing in states 0, 7 and 6, or when the context is not an Activity.
     */
    public class HideControlsTask extends TimerTask {

        @Override
        public void run() {
            if (JCVideoBigPicAutoPlayer.this.currentState == 0
                    || JCVideoBigPicAutoPlayer.this.currentState == 7
                    || JCVideoBigPicAutoPlayer.this.currentState == 6) {
                return;
            }
            if (JCVideoBigPicAutoPlayer.this.getContext() != null
                    && JCVideoBigPicAutoPlayer.this.getContext() instanceof Activity) {
                ((Activity) JCVideoBigPicAutoPlayer.this.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JCVideoBigPicAutoPlayer.this.dismissControlView();
                    }
                });
            }
        }
    }

    private void showCommentDialog() {
        // A VideoFeedItemView item shows its own dialog. Otherwise one dialog is created lazily
        // and kept. A detail player uses the four-argument constructor with the plain context;
        // other players use the activity-context dialog with its source set through setFrom. The
        // listener is attached once, and bindData refreshes the card on each show.
        if (itemView instanceof VideoFeedItemView) {
            ((VideoFeedItemView) itemView).showCommentDialog();
        } else {
            if (commentDialog == null) {
                commentDialog = new CommentDialog(
                        FeedUtils.getActivityContext(getContext()));
                if (isDetailPlayer) {
                    commentDialog = new CommentDialog(getContext(),
                            101,
                            "top", true);
                } else {
                    commentDialog.setFrom(101,
                            "top");
                }
                commentDialog.setCommentListener(commentListener);
            }
            commentDialog.bindData(cardModel, itemView);
            commentDialog.show();
        }
        DcReport.reportMenuClick("top", cardModel);
    }

    /**
     * The comment dialog is dismissed only when shareVideo reports success.
     */
    private void shareTo(int platform) {
        String shareImage = getShareImage();
        boolean ret = FeedUtils.shareVideo(getContext(), platform,
                cardModel, shareImage, "replay");
        if (ret && commentDialog != null) {
            commentDialog.dismiss();
        }
    }

    /**
     * The URL is stored and then loaded at the feed item's content width and image height; a blank
     * URL loads nothing.
     */
    @Override
    public void setCoverUrl(String imageUrl) {
        super.setCoverUrl(imageUrl);
        this.imageUrl = imageUrl;
        setImageUrl(this.imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        if (thumbImage != null && !TextUtils.isEmpty(imageUrl)) {
            thumbImage.loadImageSized(imageUrl, FeedItemView.contentWidth, FeedItemView.imageHeight);
        }
    }

    @Override
    public void clearCover() {
        super.clearCover();

        thumbImage.setImageDrawable(null);
    }

    /**
     * The cover marks the player paused, shows the thumbnail and removes the bottom bar. For the
     * current player it also turns off the manager's timer, and hideCover undoes this through
     * onPlayerResumed.
     */
    @Override
    public void showCover() {
        super.showCover();
        isPaused = true;
        FeedUtils.setVisibility(thumbImage, View.VISIBLE);
        FeedUtils.setVisibility(bottomContainer, View.GONE);
        if (isCurrentPlayer()) {
            VideoPlayerManager.getInstance().setTimerEnabled(false);
        }
    }

    @Override
    public void hideCover() {
        super.hideCover();
        isPaused = false;
        VideoPlayerManager.getInstance().onPlayerResumed();
    }

    /**
     * Only the current player reacts. On CONNECTED, it clears the pending Wi-Fi resume when a play
     * callback exists. If the Wi-Fi tip is up, it hides the tip, and unless the cover paused the
     * player, resumes with setPlayMode(true) in state 5 or resumePlay(false) otherwise.
     */
    private void onNetworkChanged(Intent intent) {
        if (!isCurrentPlayer()) {
            return;
        }
        NetworkInfo networkInfo = intent
                .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        NetworkInfo.DetailedState state = networkInfo.getDetailedState();
        Logger.debug("state:" + state);
        if (state == NetworkInfo.DetailedState.CONNECTED) {
            if (VideoPlayerManager.pendingWifiResume && VideoPlayerManager.getInstance().playCallback != null) {
                VideoPlayerManager.pendingWifiResume = false;
            }

            if (wifiTipLayout != null && wifiTipLayout.getVisibility() == View.VISIBLE) {
                FeedUtils.setVisibility(wifiTipLayout, View.GONE);
                if (!isPaused) {
                    if (currentState == 5) {
                        setPlayMode(true);
                    } else {
                        resumePlay(false);
                    }
                }
            }
        }
    }

    @Override
    public void handleConfigurationChanged(Configuration newConfig) {
        // Portrait leaves full screen and any other orientation enters it, by way of
        // applyOrientation.
        isPortrait = (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) ? true : false;
        applyOrientation(isPortrait);
    }

    private void applyOrientation(boolean isPortrait) {
        setFullScreen(!isPortrait);
    }

    /**
     * Needs hostActivity. adIsShowed records whether the controls were visible before the switch;
     * when they were not, the current player's controls are dismissed after the switch so rotating
     * does not pop them up.
     */
    private void setFullScreen(boolean enabled) {
        if (hostActivity == null) {
            return;
        }
        WindowManager.LayoutParams params = hostActivity.getWindow().getAttributes();
        boolean adIsShowed = VideoPlayerManager.getInstance().controlsVisible;
        if (enabled) {
            // Full screen is entered only by the current player in state 2, and never for
            // playTypes 2, 5 or 3. It reports event 7 and sets FLAG_FULLSCREEN before
            // enterFullScreen.
            if (isCurrentPlayer()
                    && currentState == 2
                    && playType != 2
                    && playType != 5
                    && playType != 3) {
                onEvent(7);
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                hostActivity.getWindow().setAttributes(params);
                enterFullScreen();
                if (!adIsShowed) {
                    ((JCVideoPlayer) VideoManager.getCurrentPlayer()).dismissControlView();
                }
            }
        } else {
            // When leaving, the second player first restores the system bars. The window flag is
            // cleared and exitFullScreen runs only when a first player exists.
            if ((VideoManager.getSecondPlayer()) != null) {
                ((JCVideoPlayer) VideoManager.getSecondPlayer()).setSystemBarsVisible(true);
            }
            if (VideoManager.getFirstPlayer() != null) {
                params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                hostActivity.getWindow().setAttributes(params);
                exitFullScreen();
                if (!adIsShowed) {
                    ((JCVideoPlayer) VideoManager.getCurrentPlayer()).dismissControlView();
                }
            }
        }
    }

    /**
     * The orientation listener is enabled only when the auto-rotate setting is 1 and the player is
     * not a float window. A missing setting is printed and ignored.
     */
    private void enableRotation() {
        if (!isFloatWindow()) {
            try {
                int rotate = Settings.System.getInt(getContext().getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION);
                if (orientationListener != null) {
                    if (rotate == 1) {
                        orientationListener.enable();
                    }
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only in list mode, in portrait, with a host activity. It locks the activity to portrait
     * and then disables the orientation listener when auto-rotate is on.
     */
    private void disableRotation() {
        if (!isFullScreen() && isPortrait && hostActivity != null) {
            hostActivity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            try {
                int rotate = Settings.System.getInt(hostActivity.getContentResolver(),
                        Settings.System.ACCELEROMETER_ROTATION);
                if (orientationListener != null) {
                    if (rotate == 1) {
                        orientationListener.disable();
                    }
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unregisters first, so repeated calls from onStatePlaying never leave the observer registered
     * twice. Descendant URIs of the setting are observed as well.
     */
    private void registerRotationObserver() {
        unregisterRotationObserver();
        getContext().getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true,
                rotationObserver);
    }

    private void unregisterRotationObserver() {
        getContext().getApplicationContext().getContentResolver()
                .unregisterContentObserver(rotationObserver);
    }

    private class VolumeChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * Delegates showing or hiding of the system bars to WkFeedSettings, using this view's context.
     */
    @Override
    public void setSystemBarsVisible(boolean isEnabled) {
        if (isEnabled) {
            WkFeedSettings.showSystemBars(getContext());
        } else {
            WkFeedSettings.hideSystemBars(getContext());
        }
    }

    /**
     * Returns false for a float window, a detail player, a card with no ad, or when less than
     * 20000 ms have passed since the last ad and none is showing. For example, 15000 ms after the
     * last ad with adShowing false, the layer is skipped. A duration of 0 gives a compact 34×22 dp
     * close button with no countdown, and sets adShowing and lastAdShowTime here. A positive
     * duration shows the countdown and posts message 3.
     */
    private boolean showVideoAdLayer() {

        if (isFloatWindow()) {
            return false;
        }
        if (isDetailPlayer) {
            return false;
        }
        WkVideoAdModel videoAdModel = cardModel.getVideoAdModel();
        if (videoAdModel == null) {
            return false;
        }
        int duration = videoAdModel.getDura();
        if (System.currentTimeMillis()
                - VideoPlayerManager.getInstance().lastAdShowTime < 20000
                && !VideoPlayerManager.getInstance().adShowing) {
            return false;
        }
        RelativeLayout.LayoutParams adCloseLayoutLp = (RelativeLayout.LayoutParams) adCloseLayout
                .getLayoutParams();
        if (duration == 0) {
            adCloseText.setVisibility(View.GONE);
            adTimeText.setVisibility(View.GONE);

            adCloseLayoutLp
                    .width = ScreenUtils.dpToPx((float) 34);
            adCloseLayoutLp
                    .height = ScreenUtils.dpToPx((float) 22);
            adCloseLayout.setLayoutParams(adCloseLayoutLp);
            RelativeLayout.LayoutParams adCloseImgLp = (RelativeLayout.LayoutParams) adCloseImage
                    .getLayoutParams();
            adCloseImgLp.leftMargin = 0;
            adCloseImgLp.rightMargin = 0;
            adCloseImage.setLayoutParams(adCloseImgLp);
            VideoPlayerManager.getInstance().adShowing = true;
            VideoPlayerManager.getInstance().lastAdShowTime = System
                    .currentTimeMillis();
        } else {
            adCloseText.setVisibility(View.VISIBLE);
            adTimeText.setVisibility(View.VISIBLE);

            adCloseLayoutLp
                    .width = ScreenUtils.dpToPx((float) 107);
            adCloseLayoutLp
                    .height = ScreenUtils.dpToPx((float) 22);
            adCloseLayout.setLayoutParams(adCloseLayoutLp);

            // A new ad counts down from its full duration. If the layer is drawn again while the
            // ad is already showing, the countdown continues from the manager's remaining
            // adCountdown.
            if (!VideoPlayerManager.getInstance().adShowing) {
                setAdCountdown(duration);
            } else {
                setAdCountdown(VideoPlayerManager.getInstance().adCountdown);
            }
            Message message = VideoPlayerManager.getInstance().handler
                    .obtainMessage();
            message.what = 3;
            message.obj = duration;
            VideoPlayerManager.getInstance().handler
                    .sendMessage(message);
        }
        FeedUtils.setVisibility(finishAdLayout, View.VISIBLE);
        // Passing true defers the show trackers until the image has loaded, through the listener
        // in loadAdImage.
        loadAdImage(adImageWidth, adImageHeight, true);

        RelativeLayout.LayoutParams adTitleTextLp = (RelativeLayout.LayoutParams) adTitleText
                .getLayoutParams();
        // Full screen and playType 4 show the back arrow and pull the title left. Other list
        // players hide the arrow, use a 15 dp margin, and align the title to the left edge when
        // there is no countdown.
        if (isFullScreen()) {
            FeedUtils.setVisibility(adBackImage, View.VISIBLE);
            adTitleText.setTextSize(17);
            adTitleTextLp.leftMargin = ScreenUtils.dpToPx((float) -7.3);
            adTitleText.setLayoutParams(adTitleTextLp);
        } else if (playType == 4) {
            FeedUtils.setVisibility(adBackImage, View.VISIBLE);
            adTitleText.setTextSize(16);
            adTitleTextLp.leftMargin = ScreenUtils.dpToPx((float) -7.3);
            adTitleText.setLayoutParams(adTitleTextLp);
        } else {
            FeedUtils.setVisibility(adBackImage, View.GONE);
            adTitleText.setTextSize(16);
            if (duration == 0) {
                adTitleTextLp
                        .addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            adTitleTextLp.leftMargin = ScreenUtils.dpToPx((float) 15);
            adTitleText.setLayoutParams(adTitleTextLp);
        }
        String adTitle = videoAdModel.getTitle();
        if (!TextUtils.isEmpty(adTitle)) {
            adTitleText.setText(adTitle);
            FeedUtils.setVisibility(adTitleText, View.VISIBLE);
        } else {
            FeedUtils.setVisibility(adTitleText, View.GONE);
        }
        if (isFullScreen()) {
            fullScreenAdImage.setImageResource(R.drawable.feed_video_ad_unfullscreen);
        } else {
            fullScreenAdImage.setImageResource(R.drawable.feed_video_ad_fullscreen);
        }
        FeedUtils.setVisibility(titleMoreImage, View.GONE);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        return true;
    }

    @Override
    public void setAdCountdown(int time) {
        // Pads single digits to two characters: 7 shows "07" and 12 shows "12".
        if (time < 10) {
            adTimeText.setText("0" + String.valueOf(time));
        } else {
            adTimeText.setText(String.valueOf(time));
        }
    }

    /**
     * When the ad countdown ends, the ad is hidden, and the player leaves full screen if it is in
     * it.
     */
    @Override
    public void onAdFinished() {
        hideAd();
        if (isFullScreen()) {
            backPress();
        }

    }

    /**
     * adShowing is cleared before refreshFinishLayout, so that call's guard passes and the finish
     * or next-play logic can run once the ad is gone. playType 4 gets its more icon back.
     */
    @Override
    public void hideAd() {
        FeedUtils.setVisibility(finishAdLayout, View.GONE);
        if (playType == 4) {
            FeedUtils.setVisibility(titleMoreImage, View.VISIBLE);
        }
        VideoPlayerManager.getInstance().adShowing = false;
        adTimeText.setText(String.valueOf(""));
        if (adListener != null) {
            adListener.onAdClosed();
        }
        refreshFinishLayout();
    }

    @Override
    public void showAdImage() {
        loadAdImage(FeedItemView.contentWidth, FeedItemView.imageHeight, false);
    }

    /**
     * The old drawable is cleared first so a previous ad image does not linger while the new one
     * loads. With isWifiReset false, as from showAdImage, the show trackers fire immediately. With
     * true, they fire from the load listener instead.
     */
    public void loadAdImage(int width, int height, boolean isWifiReset) {

        if (cardModel.getVideoAdModel() != null) {
            if (!isWifiReset) {
                AdEventReporter.getInstance().onEvent(
                        cardModel.getVideoAdModel().getDcShowUrl());
                AdEventReporter.getInstance().onEvent(
                        cardModel.getVideoAdModel().getSubDcShowUrl());
            }
            String adImageUrl = cardModel.getVideoAdModel().getImageUrl();
            if (!TextUtils.isEmpty(adImageUrl)) {
                adImage.setImageDrawable(null);
                WkImageView.ImageLoadListener listener = null;
                if (isWifiReset) {
                    listener = new WkImageView.ImageLoadListener() {

                        @Override
                        public void onLoadSuccess(String url) {
                            // Reports in-view and show once per ad model, through mVideoAdShow. It
                            // does so only if the ad layer is still visible and the loaded URL
                            // still matches the card's ad image, so a late load for an old ad is
                            // not counted. Errors are logged.
                            try {
                                if (finishAdLayout.getVisibility() == View.VISIBLE) {
                                    WkVideoAdModel videoAdModel = cardModel
                                            .getVideoAdModel();
                                    if ((videoAdModel != null)
                                            && (url.equals(videoAdModel
                                            .getImageUrl()))) {
                                        if (!videoAdModel.mVideoAdShow) {
                                            videoAdModel.mVideoAdShow = true;
                                            AdEventReporter.getInstance().onEvent(
                                                    videoAdModel.getDcInviewUrl());
                                            AdEventReporter.getInstance().onEvent(
                                                    videoAdModel.getSubDcInviewUrl());
                                            DcReport.reportAdShow(playType == 4
                                                    || playType == 5 ? SOURCE_DETAIL : SOURCE_LIZARD, scene,
                                                    cardModel.getVideoAdModel(), cardModel);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                Logger.error(e);
                            }
                        }

                        @Override
                        public void onLoadFailed() {
                        }

                    };
                }
                adImage.loadImageWithListener(adImageUrl, width, height, listener);
            }
        }
    }

    /**
     * Applies only to playType 4. Next follows the given visibility. Previous is shown only when
     * the argument is VISIBLE and the manager finds a previous index other than -1.
     */
    public void setContinuePlayImgVisibale(int visibility) {
        if (playType == 4) {
            if ((VideoPlayerManager.getInstance().getPreviousIndex(cardModel) != -1) && visibility == View.VISIBLE) {
                lastButton.setVisibility(View.VISIBLE);
            } else {
                lastButton.setVisibility(View.GONE);
            }
            nextButton.setVisibility(visibility);
        }
    }
}
