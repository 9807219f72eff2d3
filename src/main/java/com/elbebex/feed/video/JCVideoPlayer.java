package com.elbebex.feed.video;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the feed's video players. Only the player shown full screen takes the back key: a back
 * press leaves full screen first.
 */
public class JCVideoPlayer extends FrameLayout {
    private static JCVideoPlayer fullScreenPlayer;

    public JCVideoPlayer(Context context) {
        super(context);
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

    /** Returns the player from full screen to its card. */
    protected void quitFullScreen() {
    }
}
