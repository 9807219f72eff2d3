package com.elbebex.feed.video;

import android.content.res.Configuration;

/**
 * The video playing in the feed, if any: it follows the screen's rotation. getInstance is null
 * while nothing plays. Also which players hold the video: the first is the one in its card (list
 * or detail), the second the full-screen copy while one is shown; the current one is the second
 * when there is one.
 */
public class VideoManager {
    private static VideoManager current;
    private static JCVideoPlayer firstPlayer;
    private static JCVideoPlayer secondPlayer;
    private Configuration configuration;

    public static VideoManager getInstance() {
        return current;
    }

    /** A video started: it becomes the one that follows rotation. */
    public static VideoManager start() {
        current = new VideoManager();
        return current;
    }

    public static void release() {
        current = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        configuration = newConfig;
        JCVideoPlayer player = getCurrentPlayer();
        if (player != null) {
            player.handleConfigurationChanged(newConfig);
        }
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public static JCVideoPlayer getFirstPlayer() {
        return firstPlayer;
    }

    public static void setFirstPlayer(JCVideoPlayer player) {
        firstPlayer = player;
    }

    public static JCVideoPlayer getSecondPlayer() {
        return secondPlayer;
    }

    public static void setSecondPlayer(JCVideoPlayer player) {
        secondPlayer = player;
    }

    public static JCVideoPlayer getCurrentPlayer() {
        return secondPlayer != null ? secondPlayer : firstPlayer;
    }

    /** Stops the video that plays, if any: its players return to their covers. */
    public static void completeAll() {
        JCVideoPlayer second = secondPlayer;
        if (second != null) {
            JCVideoPlayer.backPress();
            second.release();
            secondPlayer = null;
        }
        JCVideoPlayer first = firstPlayer;
        if (first != null) {
            first.release();
            firstPlayer = null;
        }
        VideoPlayerManager.getInstance().releaseMedia();
        release();
    }

    /** The list scheduled the next card's auto play: the video that plays now stops meanwhile. */
    public static void onAutoPlayScheduled() {
        completeAll();
    }
}
