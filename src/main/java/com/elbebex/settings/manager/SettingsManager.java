package com.elbebex.settings.manager;

import com.belvodor.util.PrefUtils;

/**
 * How the user signed in last (default prefs "login_type"; 0: the sign-in SDK).
 */
public class SettingsManager {
    private static final SettingsManager sInstance = new SettingsManager();

    public static SettingsManager getInstance() {
        return sInstance;
    }

    public void setLoginType(int type) {
        PrefUtils.setInt("login_type", type);
    }
}
