package com.elbebex.settings.event;

/**
 * Told about settings events; 0: the login state changed (sign-in or sign-out).
 */
public interface SettingsEventListener {
    void onSettingsEvent(int event);
}
