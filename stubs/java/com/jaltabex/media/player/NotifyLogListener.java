package com.jaltabex.media.player;

/** Stand-in for the native media engine's log listener: log lines the engine posts. */
public interface NotifyLogListener {
    void onNotifyLog(int level, Object arg1, Object arg2);
}
