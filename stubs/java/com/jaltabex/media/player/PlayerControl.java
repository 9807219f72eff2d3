package com.jaltabex.media.player;

import android.view.Surface;

/**
 * Stand-in for the native media engine's player interface (the engine's Java SDK, which ships
 * with its native libraries and is not rebuilt). It holds the members ZMMediaPlayer implements.
 */
public interface PlayerControl {
    int play();

    void pause(boolean preload);

    void resume(boolean autoPlay);

    int setPosition(int msec, int flag);

    boolean isAvailable();

    int getPosition();

    int duration();

    float getBufferPercent();

    void setSurface(Surface surface);

    void stop();

    void setDataSourceAsync(String url, int mode);

    void release();

    void setOnMediaPlayerNotifyEventListener(NotifyEventListener listener);

    void SetNetWorkChanged(boolean enable);
}
