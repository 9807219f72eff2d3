package com.elbebex.feed.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;
import com.belvodor.util.NetworkUtils;
import com.elbebex.feed.FeedResourceIds;
import com.elbebex.feed.core.model.FeedCardModel;
import com.elbebex.feed.core.report.DcReport;
import com.elbebex.feed.core.helper.DateFormatter;
import com.elbebex.feed.video.ad.VideoAdListener;

/**
 * Base of the feed's video players: the layout (getLayoutId) with its start button, top and bottom
 * bars, progress bars and surface; the play state (currentState) and how the player is shown
 * (playType); the hooks that the players override for each state; full screen; the listeners of
 * the card that holds the player. The media itself goes through VideoPlayerManager's engine.
 *
 * States: 0 normal, 1 preparing, 2 playing, 3 buffering, 5 paused, 6 played to the end, 7 error.
 * Play types: 0 list, 1 list with its title bar, 2 full screen, 3 bare, 4 detail, 5 detail full
 * screen.
 */
public class JCVideoPlayer extends FrameLayout implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_BUFFERING = 3;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    private static JCVideoPlayer fullScreenPlayer;
    /** The user accepted playing on mobile data this session. */
    public static boolean wifiConfirmed;

    public int currentState = STATE_NORMAL;
    public int playType;
    public String videoUrl = "";
    public Object[] objects = new Object[0];
    public FeedCardModel cardModel;

    public ImageView startButton;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ViewGroup textureViewContainer;
    public View listProgressLayout;
    public View fullscreenProgressLayout;
    public SeekBar listSeekBar;
    public SeekBar fullscreenSeekBar;
    public TextView listCurrentText;
    public TextView listTotalText;
    public TextView fullCurrentText;
    public TextView fullTotalText;
    public ImageView adBackImage;

    protected Activity hostActivity;
    protected android.view.OrientationEventListener orientationListener;
    protected boolean isPortrait = true;
    protected long lastOrientationTime;
    public boolean isDetailPlayer;
    public boolean wifiTipShowing;
    public boolean isReplay;
    public boolean adClicked;
    public boolean isAdFullScreenNotPlayNext;
    public boolean autoPlayFlag;
    protected boolean isChangingPosition;
    protected boolean isChangingVolume;
    protected int seekTimePosition;
    protected int seekPosition;
    protected int adImageWidth;
    protected int adImageHeight;

    /** The card that holds this player. */
    public View itemView;
    public VideoPlayListener videoPlayListener;
    protected VideoAdListener adListener;
    protected OnPlayListener playListener;
    protected OnPreloadListener preloadListener;
    protected com.elbebex.comment.dialog.CommentDialog.OnFavoriteListener commentListener;

    /** The cover picture's url (setCoverUrl); the full-screen copy shows it too. */
    protected String coverUrl;
    /** setState only shows the state another player of the video has: no listener is told. */
    private boolean copyingState;
    private SurfaceView surfaceView;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (currentState == STATE_PLAYING || currentState == STATE_PAUSE || currentState == STATE_BUFFERING) {
                int position = VideoPlayerManager.getInstance().getCurrentPosition();
                int duration = getDuration();
                int progress = duration > 0 ? position * 100 / duration : 0;
                onProgressUpdate(progress, VideoPlayerManager.getInstance().getBufferPercent(), position, true);
                if (currentState == STATE_PLAYING) {
                    progressHandler.postDelayed(this, 300);
                }
            }
        }
    };

    /** The card's play-next helper (detail page and list). */
    public interface VideoPlayListener {
        /** The video ended: plays the next one when wanted; true when it does. */
        boolean playNextIfNeeded();

        void playVideo(FeedCardModel model);

        void playNext();

        void onProgressChanged(int progress);
    }

    /** What a card (or a detail screen) hears of its player; each hears what it needs. */
    public interface OnPlayListener {
        default void onSeek(FeedCardModel model) {
        }

        default void onPlayStart() {
        }

        default void onPlayPause() {
        }

        default void onProgress(int progress) {
        }

        default void onPlayComplete() {
        }

        default void onSeekStart() {
        }

        /** The video ended: true when the card plays the next one itself. */
        default boolean onPlayNext() {
            return false;
        }

        default void disableTimerToast() {
        }

        default void enableTimerToast() {
        }

        /** The engine has the video ready. */
        default void onPrepared() {
        }

        default void onStateChanged(int state) {
        }

        /** The video plays on after a pause. */
        default void onResume() {
        }

        /** The player let its video go. */
        default void onRelease() {
        }

        /** The player moved on to another card's video (previous or next). */
        default void onNext(FeedCardModel model) {
        }

        /** The video cannot play. */
        default void onError() {
        }

        default void onEnterFullscreen() {
        }

        default void onExitFullscreen() {
        }
    }

    /** What a card does ahead of the player: its in-video ad and the auto-play hand-over. */
    public interface OnPreloadListener {
        void onRequestVideoAd();

        void onPlayNextPending();

        void onShowAutoPlayRemind();
    }

    public JCVideoPlayer(Context context) {
        super(context);
        initViews(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /** The player's layout; it holds the views initViews looks up. */
    public int getLayoutId() {
        return FeedResourceIds.Layout.feed_video_layout_standard;
    }

    public void initViews(Context context) {
        View.inflate(context, getLayoutId(), this);
        hostActivity = findActivity(context);
        startButton = (ImageView) findViewById(FeedResourceIds.Id.start);
        topContainer = (ViewGroup) findViewById(FeedResourceIds.Id.layout_top);
        bottomContainer = (ViewGroup) findViewById(FeedResourceIds.Id.layout_bottom);
        textureViewContainer = (ViewGroup) findViewById(FeedResourceIds.Id.surface_container);
        listProgressLayout = findViewById(FeedResourceIds.Id.layout_bottom_list);
        fullscreenProgressLayout = findViewById(FeedResourceIds.Id.layout_bottom_fullscreen);
        listSeekBar = (SeekBar) findViewById(FeedResourceIds.Id.bottom_seek_progress_list);
        fullscreenSeekBar = (SeekBar) findViewById(FeedResourceIds.Id.bottom_seek_progress_fullscreen);
        listCurrentText = (TextView) findViewById(FeedResourceIds.Id.current_list);
        listTotalText = (TextView) findViewById(FeedResourceIds.Id.total_list);
        fullCurrentText = (TextView) findViewById(FeedResourceIds.Id.current_fullscreen);
        fullTotalText = (TextView) findViewById(FeedResourceIds.Id.total_fullscreen);
        startButton.setOnClickListener(this);
        View fullscreenList = findViewById(FeedResourceIds.Id.fullscreen_list);
        if (fullscreenList != null) {
            fullscreenList.setOnClickListener(this);
        }
        View fullscreenFull = findViewById(FeedResourceIds.Id.fullscreen_fullscreen);
        if (fullscreenFull != null) {
            fullscreenFull.setOnClickListener(this);
        }
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);
        for (SeekBar bar : new SeekBar[]{listSeekBar, fullscreenSeekBar}) {
            if (bar != null) {
                bar.setOnSeekBarChangeListener(this);
                bar.setOnTouchListener(this);
            }
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The video and how it is shown; objects: the card model, its channel or scene, auto play. */
    public void setUp(String url, int screen, Object... objects) {
        if (isCurrentPlayer() && TextUtils.equals(videoUrl, url) && currentState != STATE_NORMAL
                && playType == screen) {
            return;
        }
        this.videoUrl = url == null ? "" : url;
        this.playType = screen;
        this.objects = objects;
        if (objects.length > 0 && objects[0] instanceof FeedCardModel) {
            cardModel = (FeedCardModel) objects[0];
        }
        setState(STATE_NORMAL);
    }

    public void setParent(View itemView) {
        this.itemView = itemView;
    }

    public void setOnVideoAdListener(VideoAdListener listener) {
        this.adListener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.playListener = listener;
    }

    public void setOnPreloadListener(OnPreloadListener listener) {
        this.preloadListener = listener;
    }

    /** Told when the share sheet adds the video to favourites or removes it. */
    public void setOnFavoriteClick(com.elbebex.comment.dialog.CommentDialog.OnFavoriteListener listener) {
        this.commentListener = listener;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void setState(int state) {
        currentState = state;
        switch (state) {
            case STATE_NORMAL:
                onStateNormal();
                break;
            case STATE_PREPARING:
                onStatePreparing();
                break;
            case STATE_PLAYING:
                onStatePlaying();
                break;
            case STATE_BUFFERING:
                onStateBuffering();
                break;
            case STATE_PAUSE:
                onStatePause();
                break;
            case STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
            case STATE_ERROR:
                onStateError();
                break;
            default:
                break;
        }
        if (playListener != null && !copyingState) {
            playListener.onStateChanged(state);
        }
    }

    public void onStateNormal() {
        progressHandler.removeCallbacks(progressTask);
        resetProgressAndTime();
    }

    public void onStatePreparing() {
        resetProgressAndTime();
    }

    public void onStatePlaying() {
        progressHandler.removeCallbacks(progressTask);
        progressHandler.post(progressTask);
        if (playListener != null && !copyingState) {
            playListener.onPlayStart();
        }
    }

    public void onStateBuffering() {
    }

    public void onStatePause() {
        progressHandler.removeCallbacks(progressTask);
        if (playListener != null && !copyingState) {
            playListener.onPlayPause();
        }
    }

    public void onStateAutoComplete() {
        progressHandler.removeCallbacks(progressTask);
        if (playListener != null && !copyingState) {
            playListener.onPlayComplete();
            playListener.onPlayNext();
        }
    }

    public void onStateError() {
        progressHandler.removeCallbacks(progressTask);
        if (playListener != null && !copyingState) {
            playListener.onError();
        }
    }

    /** Shows state as the other player of the same video has it (full screen in or out). */
    protected void copyState(int state) {
        copyingState = true;
        try {
            setState(state);
        } finally {
            copyingState = false;
        }
    }

    /** Redraws what depends on shared state (sound on or off). */
    public void refreshPlayerState() {
    }

    /** Starts the video from its start: the engine opens videoUrl into the surface. */
    public void startVideo() {
        if (isFullScreen() && VideoManager.getSecondPlayer() == this) {
            // the full-screen copy plays again in place (retry, replay): only the media goes
            VideoPlayerManager.getInstance().releaseMedia();
        } else {
            VideoManager.completeAll();
            VideoManager.setFirstPlayer(this);
        }
        VideoManager.start();
        if (preloadListener != null) {
            preloadListener.onRequestVideoAd();
        }
        setState(STATE_PREPARING);
        if (surfaceView == null) {
            surfaceView = newSurface();
            textureViewContainer.addView(surfaceView, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!VideoPlayerManager.getInstance().open(videoUrl, seekPosition, surfaceView, this)) {
            setState(STATE_ERROR);
        }
    }

    /**
     * The view the engine draws into: the engine takes its surface once it exists and lets it go
     * when it goes (the view moves to the full-screen copy and back).
     */
    private SurfaceView newSurface() {
        final SurfaceView view = new SurfaceView(getContext());
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                VideoPlayerManager.getInstance().setDisplay(view);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                VideoPlayerManager.getInstance().clearDisplay(view);
            }
        });
        return view;
    }

    /** Plays the card at once (a tap elsewhere on the card). */
    public void startPlay() {
        if (TextUtils.isEmpty(videoUrl)) {
            setState(STATE_ERROR);
            return;
        }
        if (currentState == STATE_PAUSE) {
            resumePlay(false);
        } else if (currentState != STATE_PLAYING && currentState != STATE_PREPARING) {
            if (mustWaitForNetwork()) {
                return;
            }
            onEvent(101);
            startVideo();
        }
    }

    /**
     * Before a user starts a video from the network: without a network a toast says so; on mobile
     * data the Wi-Fi tip asks first (once a session, but each time while auto play goes on). True
     * when the video waits.
     */
    protected boolean mustWaitForNetwork() {
        if (videoUrl.startsWith("file") || videoUrl.startsWith("/")) {
            return false;
        }
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            CommonUtils.showToast(getContext(),
                    getResources().getString(FeedResourceIds.StringResourceIds.feed_tips_no_net));
            return true;
        }
        if (isContinuePlaying()) {
            wifiConfirmed = false;
        }
        if (!NetworkUtils.isWifiConnected(getContext()) && !wifiConfirmed) {
            showWifiDialog(101);
            return true;
        }
        return false;
    }

    /** Plays the card because it scrolled into place; autoDetect: the list found it. */
    public void startAutoPlay(boolean autoDetect) {
        if (currentState == STATE_PLAYING || currentState == STATE_PREPARING) {
            return;
        }
        autoPlayFlag = true;
        if (autoDetect && preloadListener != null) {
            preloadListener.onShowAutoPlayRemind();
        }
        startVideo();
    }

    /** Called by the engine: the video is ready and plays. */
    public void onPrepared() {
        if (playListener != null) {
            playListener.onPrepared();
        }
        setState(STATE_PLAYING);
        onRenderingStart();
    }

    /** The first frame shows. */
    public void onRenderingStart() {
    }

    /** Called by the engine: the video played to its end. */
    public void onAutoCompletion() {
        seekPosition = 0;
        setState(STATE_AUTO_COMPLETE);
        onCompletion();
    }

    /**
     * The video stopped: it played out or was closed. A next video that the end's listener
     * started (it is the current player now) keeps the media.
     */
    public void onCompletion() {
        if (isCurrentPlayer()) {
            VideoPlayerManager.getInstance().releaseMedia();
            VideoManager.release();
        }
    }

    /** Another player took over or the list let this one go. */
    public void onRelease() {
        progressHandler.removeCallbacks(progressTask);
        if (surfaceView != null) {
            textureViewContainer.removeView(surfaceView);
            surfaceView = null;
        }
    }

    /** Stops this player and returns it to its cover. */
    public void release() {
        if (isCurrentPlayer()) {
            VideoPlayerManager.getInstance().releaseMedia();
            VideoManager.setFirstPlayer(null);
        }
        setState(STATE_NORMAL);
        onRelease();
        if (playListener != null) {
            playListener.onRelease();
        }
    }

    /** True while no video plays or waits to play here (none yet, ended, failed). */
    public boolean isStopped() {
        return currentState == STATE_NORMAL || currentState == STATE_AUTO_COMPLETE || currentState == STATE_ERROR;
    }

    public void onVideoPrepared() {
        if (currentState == STATE_PREPARING) {
            onPrepared();
        }
    }

    /** The card came back into view: the shared state may have changed meanwhile. */
    public void onVideoResumed() {
        refreshPlayerState();
    }

    /** The card's in-video ad arrived. */
    public void onVideoAdLoaded() {
        showAdImage();
    }

    /** The card may let the player go: it does not play. */
    public boolean isReleasable() {
        return currentState != STATE_PLAYING && currentState != STATE_PREPARING
                && currentState != STATE_BUFFERING;
    }

    public void loadThumb(String url) {
        setCoverUrl(url);
    }

    public void releaseThumb() {
        clearCover();
    }

    public void setCoverUrl(String imageUrl) {
        coverUrl = imageUrl;
    }

    public void clearCover() {
    }

    public void showCover() {
    }

    public void hideCover() {
    }

    /** Hides the tip over the cover (e.g. "playing next"). */
    public void hideTip() {
    }

    public void pause() {
        if (currentState == STATE_PLAYING || currentState == STATE_BUFFERING) {
            VideoPlayerManager.getInstance().pauseMedia();
            setState(STATE_PAUSE);
        }
    }

    /** Plays on from the pause; fromUser: the user asked for it. */
    public void resumePlay(boolean fromUser) {
        if (currentState == STATE_PAUSE) {
            VideoPlayerManager.getInstance().resumeMedia();
            setState(STATE_PLAYING);
            if (playListener != null) {
                playListener.onResume();
            }
        } else if (currentState == STATE_NORMAL || currentState == STATE_ERROR) {
            startVideo();
        }
    }

    /** Playing on (true) or paused (false). */
    public void setPlayMode(boolean play) {
        if (play) {
            resumePlay(false);
        } else {
            pause();
        }
    }

    public void restartPlay() {
        startVideo();
    }

    public void setStartPosition(int position) {
        seekPosition = position;
    }

    public int getDuration() {
        int duration = VideoPlayerManager.getInstance().getMediaDuration();
        if (duration <= 0 && cardModel != null) {
            duration = cardModel.getDuration() * 1000;
        }
        return duration;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** How much of the video played, 0 to 1 (1: to its end). */
    public float getPlayPercent() {
        if (currentState == STATE_AUTO_COMPLETE) {
            return 1f;
        }
        int duration = getDuration();
        return duration > 0 && isCurrentPlayer()
                ? Math.min(1f, VideoPlayerManager.getInstance().getCurrentPosition() / (float) duration) : 0f;
    }

    public boolean isCurrentPlayer() {
        return VideoManager.getCurrentPlayer() == this;
    }

    public boolean isFullScreen() {
        return playType == 2 || playType == 5;
    }

    /** A player in a small floating window (none in this app). */
    public boolean isFloatWindow() {
        return false;
    }

    /** Auto play goes on to the next video after this one. */
    public boolean isContinuePlaying() {
        return autoPlayFlag && VideoPlayerManager.getInstance().autoPlayEnabled;
    }

    /** A video of the Youku source (its app can play it). */
    public boolean isYoukuVideo() {
        return videoUrl != null && videoUrl.contains("youku");
    }

    /** A user action on the player (101 play, 102 tap, 16 replay, 7 full screen). */
    public void onEvent(int type) {
        Logger.debug("video event " + type + " " + videoUrl);
    }

    public void reportAction(String action) {
        if (cardModel != null) {
            DcReport.reportDetailAction(action, "", cardModel.getId(),
                    cardModel.getDataType(), cardModel.getCategory(), "");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == FeedResourceIds.Id.start) {
            if (TextUtils.isEmpty(videoUrl)) {
                return;
            }
            if (currentState == STATE_NORMAL || currentState == STATE_ERROR
                    || currentState == STATE_AUTO_COMPLETE) {
                if (mustWaitForNetwork()) {
                    return;
                }
                onEvent(101);
                startVideo();
            } else if (currentState == STATE_PLAYING) {
                pause();
            } else if (currentState == STATE_PAUSE) {
                resumePlay(true);
            }
        } else if (id == FeedResourceIds.Id.fullscreen_list || id == FeedResourceIds.Id.fullscreen_fullscreen) {
            if (isFullScreen()) {
                backPress();
            } else {
                onEvent(7);
                enterFullScreen();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            int duration = getDuration();
            seekTimePosition = progress * duration / 100;
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        progressHandler.removeCallbacks(progressTask);
        isChangingPosition = true;
        if (playListener != null) {
            playListener.onSeekStart();
        }
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        isChangingPosition = false;
        int time = seekBar.getProgress() * getDuration() / 100;
        VideoPlayerManager.getInstance().seekTo(time);
        if (playListener != null) {
            playListener.onSeek(cardModel);
        }
        if (currentState == STATE_PLAYING) {
            progressHandler.post(progressTask);
        }
    }

    /** The position moved: progress and buffer in percent, currentTime in ms. */
    public void onProgressUpdate(int progress, int secProgress, int currentTime, boolean needUpdate) {
        if (!isChangingPosition && progress != 0) {
            setSeekProgress(progress);
        }
        if (secProgress > 0) {
            setBufferProgress(secProgress);
        }
        String current = DateFormatter.formatDuration(currentTime / 1000);
        String total = DateFormatter.formatDuration(getDuration() / 1000);
        setText(listCurrentText, current);
        setText(fullCurrentText, current);
        setText(listTotalText, total);
        setText(fullTotalText, total);
        if (playListener != null && needUpdate) {
            playListener.onProgress(progress);
        }
    }

    private void setSeekProgress(int progress) {
        if (listSeekBar != null) {
            listSeekBar.setProgress(progress);
        }
        if (fullscreenSeekBar != null) {
            fullscreenSeekBar.setProgress(progress);
        }
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public void setBufferProgress(int bufferProgress) {
        if (listSeekBar != null) {
            listSeekBar.setSecondaryProgress(bufferProgress);
        }
        if (fullscreenSeekBar != null) {
            fullscreenSeekBar.setSecondaryProgress(bufferProgress);
        }
    }

    public void resetProgressAndTime() {
        setSeekProgress(0);
        setBufferProgress(0);
        String zero = DateFormatter.formatDuration(0);
        setText(listCurrentText, zero);
        setText(fullCurrentText, zero);
        setText(listTotalText, zero);
        setText(fullTotalText, zero);
    }

    /** Asks before playing on mobile data; action 101: a tap, 20: the network changed. */
    public void showWifiDialog(int action) {
    }

    /** Shows (true) or hides the mobile-data tip over a playing video. */
    public void showWifiTip(boolean show) {
        if (show && currentState == STATE_PLAYING) {
            pause();
        }
    }

    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
            int totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float percent, int volumePositionPercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }

    /** Hides the bars over a playing video. */
    public void dismissControlView() {
    }

    public void updateContinueTime(int time) {
    }

    /** The countdown to the next video ran out. */
    public void onContinueTimeout() {
    }

    public void hideContinueLayout() {
    }

    public void setAdCountdown(int count) {
    }

    /** The ad's countdown ran out. */
    public void onAdFinished() {
    }

    public void hideAd() {
    }

    public void showAdImage() {
    }

    /** From second 3 of its countdown the ad may be closed. */
    public void enableAdSkip() {
    }

    public void showYoukuRemind() {
    }

    public void handleConfigurationChanged(Configuration newConfig) {
    }

    public void setSystemBarsVisible(boolean visible) {
    }

    /**
     * Leaves the list layout for full screen: a second player of this class takes the activity's
     * whole content, with the same video, picture and state, in landscape without the system bars.
     */
    public void enterFullScreen() {
        if (hostActivity == null || isFullScreen() || fullScreenPlayer != null) {
            return;
        }
        try {
            if (VideoManager.getFirstPlayer() != this) {
                // the video of another card stops; this one is the card the full screen returns to
                if (VideoManager.getFirstPlayer() != null) {
                    VideoManager.completeAll();
                }
                VideoManager.setFirstPlayer(this);
            }
            ViewGroup content = (ViewGroup) hostActivity.findViewById(android.R.id.content);
            JCVideoPlayer full = getClass().getConstructor(Context.class).newInstance(getContext());
            full.itemView = itemView;
            full.videoPlayListener = videoPlayListener;
            full.adListener = adListener;
            full.playListener = playListener;
            full.preloadListener = preloadListener;
            full.commentListener = commentListener;
            full.isDetailPlayer = isDetailPlayer;
            full.autoPlayFlag = autoPlayFlag;
            full.seekPosition = seekPosition;
            full.setUp(videoUrl, playType == 4 ? 5 : 2, objects);
            full.setCoverUrl(coverUrl);
            content.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            moveSurfaceTo(full);
            VideoManager.setSecondPlayer(full);
            setFullScreenPlayer(full);
            full.isPortrait = false;
            full.lastOrientationTime = System.currentTimeMillis();
            lastOrientationTime = full.lastOrientationTime;
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            full.setSystemBarsVisible(false);
            full.copyState(currentState);
            if (playListener != null) {
                playListener.onEnterFullscreen();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /** Hands the engine's surface to the other player of the video. */
    private void moveSurfaceTo(JCVideoPlayer target) {
        if (surfaceView == null) {
            return;
        }
        SurfaceView view = surfaceView;
        surfaceView = null;
        textureViewContainer.removeView(view);
        if (target.surfaceView != null) {
            target.textureViewContainer.removeView(target.surfaceView);
        }
        target.surfaceView = view;
        target.textureViewContainer.addView(view, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Returns from full screen to the list layout. */
    public void exitFullScreen() {
        backPress();
    }

    /** Marks player as the one shown full screen (null: none). */
    public static void setFullScreenPlayer(JCVideoPlayer player) {
        fullScreenPlayer = player;
    }

    /** Leaves full screen when a player is shown so; true when the back press was used. */
    public static boolean backPress() {
        JCVideoPlayer player = fullScreenPlayer;
        if (player == null) {
            return false;
        }
        fullScreenPlayer = null;
        player.quitFullScreen();
        return true;
    }

    /**
     * Returns the video from full screen to its card, with its surface and state; the activity is
     * portrait again, with its system bars.
     */
    protected void quitFullScreen() {
        JCVideoPlayer first = VideoManager.getFirstPlayer();
        if (first != null && first != this) {
            moveSurfaceTo(first);
            first.seekPosition = seekPosition;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        VideoManager.setSecondPlayer(null);
        if (hostActivity != null) {
            WindowManager.LayoutParams attrs = hostActivity.getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            hostActivity.getWindow().setAttributes(attrs);
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setSystemBarsVisible(true);
        onRelease();
        if (first != null && first != this) {
            first.copyState(currentState);
            first.refreshPlayerState();
        }
        if (playListener != null) {
            playListener.onExitFullscreen();
        }
    }

    /**
     * The list scrolled: the video that plays in a card stops once its card left the screen (the
     * player is no longer shown), its full-screen copy excepted.
     */
    public static void releaseIfScrolledAway() {
        JCVideoPlayer player = VideoManager.getFirstPlayer();
        if (player == null || VideoManager.getSecondPlayer() != null) {
            return;
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        if (!player.isAttachedToWindow() || !player.getGlobalVisibleRect(shown)) {
            VideoManager.completeAll();
        }
    }

    /** Stops whatever plays (the list scrolled or the page was left). */
    public static void releaseAllVideos() {
        VideoManager.completeAll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        progressHandler.removeCallbacks(progressTask);
    }
}
