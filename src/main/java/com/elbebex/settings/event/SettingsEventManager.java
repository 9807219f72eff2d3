/*
 * Keeps a single listener slot. Adding a listener replaces the previous one, and removing clears
 * the slot no matter who asks.
 */
package com.elbebex.settings.event;

/**
 * Hands settings events to the one listener (the Mine tab).
 */
public class SettingsEventManager {
    private static final SettingsEventManager sInstance = new SettingsEventManager();
    private SettingsEventListener listener;

    public static SettingsEventManager getInstance() {
        return sInstance;
    }

    public void addListener(SettingsEventListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        this.listener = null;
    }

    public void notifyEvent(int event) {
        // The listener is read once into a local, so a removal between the null check and the call
        // cannot lead to a call on null.
        SettingsEventListener current = listener;
        if (current != null) {
            current.onSettingsEvent(event);
        }
    }
}
