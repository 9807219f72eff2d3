package com.jaltabex.media.player;

/** Stand-in for the native media engine's event listener: events the engine posts. */
public interface NotifyEventListener {
    void onNotifyEvent(int what, int arg1, int arg2, Object obj);
}
