package com.elbebex.conn.sdk.util;

import com.belvodor.util.PrefUtils;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Red dots of the connect home's menu (DOWLAND: on the Wi-Fi app's item until it is asked for or
 * installed). A dot hidden once is not shown again (prefs wksdk_reddot_TYPE); listeners hear each
 * change.
 */
public class RedDotManager {
    public enum RedDotType {
        DOWLAND
    }

    public interface Listener {
        void onRedDotChanged(RedDotType redDotType);
    }

    private static final RedDotManager sInstance = new RedDotManager();
    private final Set<RedDotType> showing = EnumSet.noneOf(RedDotType.class);
    private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    public static RedDotManager getInstance() {
        return sInstance;
    }

    /** Whether the dot is still to show: def until it was hidden once. */
    public boolean needShow(RedDotType type, boolean def) {
        return PrefUtils.getBoolean("wksdk_reddot_" + type, def);
    }

    public void showRedDot(RedDotType type) {
        if (showing.add(type)) {
            changed(type);
        }
    }

    public void hideRedDot(RedDotType type) {
        PrefUtils.setBoolean("wksdk_reddot_" + type, false);
        if (showing.remove(type)) {
            changed(type);
        }
    }

    public boolean isShowing(RedDotType type) {
        return showing.contains(type);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void changed(RedDotType type) {
        for (Listener listener : listeners) {
            listener.onRedDotChanged(type);
        }
    }
}
