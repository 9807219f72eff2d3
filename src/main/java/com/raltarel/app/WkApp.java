/*
 * Application entry point that starts the core application and then sets up the current process.
 * The main process gets remote config, sub-applications, plugins and upgrades; the tools process
 * gets only its sub-applications. Keep-alive starts last, in every process. attachBaseContext runs
 * before onCreate, so the plugin manager and its class loader are ready before sub-application
 * classes are loaded by name. Later lifecycle callbacks are forwarded to the sub-application
 * manager only when one was built.
 */
package com.raltarel.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.belvodor.appara.PluginManager;
import com.belvodor.log.Logger;
import com.belvodor.util.DeviceUtils;
import com.belvodor.util.PrefUtils;
import com.belvodor.util.StoreUtils;
import com.elbebex.core.CoreApplication;
import com.elbebex.feed.core.config.ConfigReader;
import com.raltarel.feed.FeedConfigStore;
import com.zennora.appara.upgrade.UpgradeMgr;
import com.jaltabex.seckl.KeepAliveConfig;
import com.jaltabex.seckl.KeepAliveManager;
import com.jaltabex.seckl.KeepAliveSdk;

import java.io.File;
import java.util.ArrayList;

public class WkApp extends Application {

    private SubAppManager mManager;
    private CoreApplication mWkApp;

    @Override
    public void onCreate() {
        super.onCreate();

        mWkApp = new CoreApplication(this);
        mWkApp.setAccountId("lstt");
        mWkApp.onCreate();

        // The vendor helper runs only when the manufacturer string matches exactly, including
        // case.
        if ("Huawei".equals(Build.MANUFACTURER)) {
            com.elbebex.feed.core.util.HuaweiHelper.init(this);
        }

        PrefUtils.setBoolean("m_tab_hb_dialog", true);
        PrefUtils.setBoolean("sBubble", true);

        String pkg = CoreApplication.getAppContext().getPackageName();
        if (CoreApplication.isMainProcess()) {
            File crashinfo = new File(PluginManager.getInstance().getBaseDir(), "crashinfo");
            int fastCrashCount = StoreUtils.open(crashinfo).getInt("" + CoreApplication.getCrashKey(), 0);
            // This uses the same counter key and threshold as the launch activity. At 3 or more,
            // the rest of main-process setup and keep-alive are skipped and mManager stays null,
            // so later callbacks forward nothing.
            if (fastCrashCount >= 3) {
                Logger.debug("fastCrashCount more: %d, enter safe mode", fastCrashCount);
                return;
            }

            // The remote config: the last one fetched is read now, a fresh one is fetched in
            // the background (ConfigReader tells the launcher when it arrives).
            ConfigReader.getInstance().register(new FeedConfigStore(this,
                    CoreApplication.getDeviceInfo().getAppId(), String.valueOf(DeviceUtils.getVersionCode(this))));

            mManager = new SubAppManager(this, SubAppManager.PROCESS_MAIN);
            // Sub-applications are created before plugins load and before the upgrade manager
            // starts.
            mManager.dispatchCreate();
            PluginManager.getInstance().loadPlugins();
            UpgradeMgr.getInstance(getApplicationContext(), "").start();
            if (CoreApplication.initialized) {
                com.elbebex.analytics.AnalyticsAgent.getInstance().onEvent("codepath", getPackageCodePath());
            }
        } else if (SubAppManager.combine(pkg, "tools").equals(CoreApplication.getProcessName())) {
            mManager = new SubAppManager(this, SubAppManager.PROCESS_TOOL);
            mManager.dispatchCreate();
        }

        initKeepAlive();
    }

    private void initKeepAlive() {
        KeepAliveSdk.init(this);
        KeepAliveConfig config = new KeepAliveConfig.Builder()
                .setPackageName("com.linksure.tt")
                .setProcessName(":service")
                .setCallback(KeepAliveSdk.getCallback())
                .setMinInterval(10)
                .setMaxInterval(20)
                .setTitle("示例资讯")
                .build();

        ArrayList<String> activeClassNames = new ArrayList<>();

        // The list of active class names passed in is empty.
        KeepAliveManager.setActiveClassNames(activeClassNames);
        KeepAliveManager.start(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        PluginManager.init(base);
        // Installing the plugin class loader here, before onCreate, lets SubAppManager later
        // resolve sub-application class names through getClassLoader.
        PluginManager.getInstance().installClassLoader(getClassLoader());
        Logger.info("getClassLoader():" + getClassLoader());
        Logger.info("getClassLoader.parent():" + getClassLoader().getParent());
    }


    @Override
    public void onTerminate() {
        if (mManager != null) {
            // Sub-applications are terminated before the core application, the reverse of the
            // order they were created in onCreate.
            mManager.dispatchTerminate();
        }
        if (mWkApp != null) {
            mWkApp.onTerminate();
        }
        super.onTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mManager != null) {
            mManager.dispatchConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mManager != null) {
            mManager.dispatchLowMemory();
        }
    }

}
