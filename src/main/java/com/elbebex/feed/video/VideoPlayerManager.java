package com.elbebex.feed.video;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.model.FeedCardModel;
import com.jaltabex.media.player.NotifyEventListener;
import com.jaltabex.media.player.ZMMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import com.elbebex.feed.video.small.SmallVideoModel;

/**
 * The shared state of the feed's video players (one per process): the media engine
 * (ZMMediaPlayer) that plays the current player's video, sound on or off, the play list of the
 * detail page, the in-video ad and the countdown to the next video. The feed tab releases it when
 * it is destroyed.
 *
 * The handler counts down once a second: message 3 the ad (obj: seconds), message 6 the wait
 * before the next video (obj: seconds); each tick tells the current player.
 */
public class VideoPlayerManager {
    private static final int MSG_AD_COUNTDOWN = 3;
    private static final int MSG_CONTINUE_COUNTDOWN = 6;

    private static VideoPlayerManager instance;

    /** The one-time "tap for sound" reminder was shown. */
    public static boolean audioRemindShown;
    /** Of the current video, in ms: its length and how much was played. */
    public static int totalDuration;
    public static int playedDuration;
    /** A video waits for Wi-Fi to play on. */
    public static boolean pendingWifiResume;

    /**
     * The small videos the player goes through, in order: the list of the grid (or the feed's
     * strip) that opened it, shared, so that what the player loads more shows in the grid too.
     */
    public List<SmallVideoModel.ResultBean> videos = new ArrayList<SmallVideoModel.ResultBean>();
    /** The player added videos to the list (the grid shows them on its return). */
    public boolean listChanged;
    /** The position the small-video player was last on; the grid (or strip) scrolls back to it. */
    public int videoPosition;
    /** The detail page's videos, in order (previous and next). */
    public List<FeedCardModel> playList;
    /** The detail page that plays the next video. */
    public JCVideoPlayer.VideoPlayListener playCallback;
    public boolean autoPlayEnabled = true;

    public boolean controlsVisible;
    public boolean adShowing;
    public long lastAdShowTime;
    public int adCountdown;
    /** The end of the current video was handed on (next video or ad). */
    public boolean nextPlayHandled;
    /** The user asked for the next video (or its countdown ran out). */
    public boolean playNextRequested;
    public boolean muteIconRemindDisabled;
    /** Turning the device's volume to 0 mutes the videos. */
    public boolean muteOnZeroVolume = true;

    private boolean soundOn = true;
    private boolean audioModeSoundOn = true;
    private boolean pausedForWifi;
    private ZMMediaPlayer mediaPlayer;
    private JCVideoPlayer mediaOwner;
    private SurfaceView display;
    private int continueCountdown;
    private boolean timerPaused;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            JCVideoPlayer player = VideoManager.getCurrentPlayer();
            switch (msg.what) {
                case MSG_AD_COUNTDOWN:
                    if (msg.obj instanceof Integer) {
                        adShowing = true;
                        lastAdShowTime = System.currentTimeMillis();
                        adCountdown = (Integer) msg.obj;
                    } else {
                        adCountdown--;
                    }
                    removeMessages(MSG_AD_COUNTDOWN);
                    if (!adShowing) {
                        return;
                    }
                    if (adCountdown <= 0) {
                        adShowing = false;
                        if (player != null) {
                            player.onAdFinished();
                        }
                    } else {
                        if (player != null) {
                            player.setAdCountdown(adCountdown);
                        }
                        sendEmptyMessageDelayed(MSG_AD_COUNTDOWN, 1000);
                    }
                    break;
                case MSG_CONTINUE_COUNTDOWN:
                    if (msg.obj instanceof Integer) {
                        continueCountdown = (Integer) msg.obj;
                    } else {
                        continueCountdown--;
                    }
                    removeMessages(MSG_CONTINUE_COUNTDOWN);
                    if (continueCountdown <= 0) {
                        playNextRequested = true;
                        if (player != null) {
                            player.hideContinueLayout();
                            player.onContinueTimeout();
                        }
                    } else {
                        if (player != null) {
                            player.updateContinueTime(continueCountdown);
                        }
                        sendEmptyMessageDelayed(MSG_CONTINUE_COUNTDOWN, 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /**
     * Drops the shared state; the next getInstance starts afresh.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
            instance.releaseMedia();
        }
        instance = null;
    }

    /**
     * Opens url in the engine for player, drawing into surface, from position ms. False when the
     * engine cannot play here (its native libraries are missing).
     */
    public boolean open(String url, int position, SurfaceView surface, final JCVideoPlayer player) {
        releaseMedia();
        ZMMediaPlayer engine = new ZMMediaPlayer(null, null);
        if (!engine.isAvailable()) {
            Logger.info("video engine not available");
            return false;
        }
        try {
            mediaPlayer = engine;
            mediaOwner = player;
            engine.setOnMediaPlayerNotifyEventListener(new NotifyEventListener() {
                @Override
                public void onNotifyEvent(int what, int arg1, int arg2, Object obj) {
                    onEngineEvent(player, what);
                }
            });
            display = surface;
            engine.setView(surface);
            applyVolume();
            engine.setDataSourceAsync(url, ZMMediaPlayer.OPEN_DEFAULT);
            if (position > 0) {
                engine.setPosition(position, ZMMediaPlayer.SEEK_FAST);
            }
            return true;
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            Logger.error("video engine open", e instanceof RuntimeException ? e : new RuntimeException(e));
            releaseMedia();
            return false;
        }
    }

    private void onEngineEvent(JCVideoPlayer owner, int what) {
        if (owner != mediaOwner) {
            return;
        }
        // while the card's video is shown full screen, its full-screen copy hears the engine
        JCVideoPlayer player = owner == VideoManager.getFirstPlayer() ? VideoManager.getCurrentPlayer() : owner;
        switch (what) {
            case ZMMediaPlayer.MEDIA_PREPARE:
                mediaPlayer.play();
                break;
            case ZMMediaPlayer.MEDIA_START_FIRST_FRAME:
                totalDuration = getMediaDuration();
                player.onPrepared();
                break;
            case ZMMediaPlayer.MEDIA_BUFFERING_START:
                player.setState(JCVideoPlayer.STATE_BUFFERING);
                break;
            case ZMMediaPlayer.MEDIA_BUFFERING_DONE:
                player.setState(JCVideoPlayer.STATE_PLAYING);
                break;
            case ZMMediaPlayer.MEDIA_COMPLETE:
                playedDuration = totalDuration;
                player.onAutoCompletion();
                break;
            case ZMMediaPlayer.MEDIA_EXCEPTION:
                player.setState(JCVideoPlayer.STATE_ERROR);
                break;
            default:
                break;
        }
    }

    /** The engine draws into view's surface (it exists now). */
    public void setDisplay(SurfaceView view) {
        display = view;
        if (mediaPlayer != null) {
            mediaPlayer.setView(view);
        }
    }

    /** view's surface went away (the view left the screen or moved): the engine stops drawing. */
    public void clearDisplay(SurfaceView view) {
        if (view != null && view == display) {
            display = null;
            if (mediaPlayer != null) {
                mediaPlayer.setView(null);
            }
        }
    }

    public void pauseMedia() {
        if (mediaPlayer != null) {
            playedDuration = getCurrentPosition();
            mediaPlayer.pause(false);
        }
    }

    public void resumeMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.resume(true);
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.setPosition(position, ZMMediaPlayer.SEEK_CORRECT);
        }
    }

    public int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getPosition() : 0;
    }

    public int getMediaDuration() {
        return mediaPlayer != null ? mediaPlayer.duration() : 0;
    }

    public int getBufferPercent() {
        return mediaPlayer != null ? (int) (mediaPlayer.getBufferPercent() * 100) : 0;
    }

    public void releaseMedia() {
        ZMMediaPlayer engine = mediaPlayer;
        mediaPlayer = null;
        mediaOwner = null;
        if (engine != null) {
            try {
                engine.stop();
                engine.release();
            } catch (RuntimeException e) {
                Logger.error(e);
            }
        }
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = soundOn ? 1f : 0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** The sound reminder and the sound icons show over feed videos. */
    public static boolean isAudioRemindEnabled() {
        return true;
    }

    /**
     * The current player was paused by its page (false) or came back (onPlayerResumed): the ad's
     * and the next video's countdowns wait meanwhile.
     */
    public void setTimerEnabled(boolean enabled) {
        timerPaused = !enabled;
        if (!enabled) {
            handler.removeMessages(MSG_AD_COUNTDOWN);
            handler.removeMessages(MSG_CONTINUE_COUNTDOWN);
        }
    }

    public void onPlayerResumed() {
        if (!timerPaused) {
            return;
        }
        timerPaused = false;
        if (adShowing && adCountdown > 0) {
            handler.sendEmptyMessageDelayed(MSG_AD_COUNTDOWN, 1000);
        }
        if (continueCountdown > 0) {
            handler.sendEmptyMessageDelayed(MSG_CONTINUE_COUNTDOWN, 1000);
        }
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public void mute() {
        soundOn = false;
        applyVolume();
    }

    public void unmute() {
        soundOn = true;
        applyVolume();
    }

    /** The detail page's audio mode (an experiment) keeps its own sound switch. */
    public boolean isAudioModeSoundOn() {
        return audioModeSoundOn;
    }

    public void muteAudioMode() {
        audioModeSoundOn = false;
        mute();
    }

    public void unmuteAudioMode() {
        audioModeSoundOn = true;
        unmute();
    }

    /** A video starts: its sound follows the device's volume (0 mutes it). */
    public void initMuteState() {
        if (getSystemVolume() == 0 && muteOnZeroVolume) {
            soundOn = false;
        }
        applyVolume();
    }

    public int getSystemVolume() {
        AudioManager audio = (AudioManager) CoreApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        return audio != null ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    /** The video paused because the network left Wi-Fi; it plays on when Wi-Fi comes back. */
    public void setPausedForWifi(boolean paused) {
        pausedForWifi = paused;
        pendingWifiResume = paused;
    }

    public boolean isPausedForWifi() {
        return pausedForWifi;
    }

    /** The next video of the play list after the current one (null: none). */
    public FeedCardModel getNextVideo() {
        JCVideoPlayer player = VideoManager.getCurrentPlayer();
        if (playList == null || player == null || player.cardModel == null) {
            return null;
        }
        int index = playList.indexOf(player.cardModel);
        return index >= 0 && index + 1 < playList.size() ? playList.get(index + 1) : null;
    }

    public int getPreviousIndex(FeedCardModel model) {
        if (playList == null) {
            return -1;
        }
        int index = playList.indexOf(model);
        return index > 0 ? index - 1 : -1;
    }

    public FeedCardModel getPreviousVideo(FeedCardModel model) {
        int index = getPreviousIndex(model);
        return index >= 0 ? playList.get(index) : null;
    }

    public void stopContinueCountdown() {
        handler.removeMessages(MSG_CONTINUE_COUNTDOWN);
        continueCountdown = 0;
    }

    /** The user opened the ad: its countdown stops. */
    public void onAdClicked() {
        handler.removeMessages(MSG_AD_COUNTDOWN);
        adShowing = false;
    }

    /** The user closed the ad. */
    public void closeAd() {
        handler.removeMessages(MSG_AD_COUNTDOWN);
        adShowing = false;
        adCountdown = 0;
    }
}
