package com.elbebex.feed.core.helper;

import android.text.TextUtils;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;
import com.elbebex.core.DeviceInfo;
import com.elbebex.core.manager.CoreConfigProvider;
import com.elbebex.core.model.CoreConfig;
import com.elbebex.feed.core.config.abtest.AbTestManager;
import com.elbebex.feed.core.report.ThreadPools;
import com.elbebex.taichi.TaichiApi;

/**
 * The feed tab's start-up work that may take a while, run once the tab is created: it fetches the
 * A/B settings (red-packet pictures, push-guide days), at most every 30 minutes, and starts the
 * A/B experiment client (TaichiApi) once the device has its id; the client knows the app by its id
 * and sign key.
 */
public class HeavyTask extends ThreadPools.Task {

    public HeavyTask() {
        super("HeavyTask");
    }

    @Override
    public void run() {
        AbTestManager.fetchAbTestConfig(false);
        startExperiments();
    }

    private static void startExperiments() {
        DeviceInfo info = CoreApplication.getDeviceInfo();
        if (TaichiApi.isReady() || !info.isDhidValid()) {
            return;
        }
        try {
            CoreConfig config = CoreConfigProvider.getCoreConfig();
            String channel = TextUtils.isEmpty(info.getChannelId()) ? "default" : info.getChannelId();
            TaichiApi.initialize(CoreApplication.getAppContext(), config.appId, config.appId, config.signKey,
                    info.getDhid(), channel, String.valueOf(CoreApplication.getVersionCode()), null, null, null);
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
