package com.belvodor.appara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.belvodor.appara.model.Plugin;
import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.appara.model.PluginInfo;
import com.belvodor.appara.model.PluginTab;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app's plugin folder (also home of the crash counter) and the plugins installed in
 * it. The class loader installed at attach time is the one plugin classes load through.
 */
public class PluginManager {

    private static PluginManager sInstance;
    private final Context mContext;
    private final File mBaseDir;
    private final Map<String, PluginInfo> mPlugins = new HashMap<String, PluginInfo>();
    private final Map<String, Plugin> mLoaded = new HashMap<String, Plugin>();
    private ClassLoader mClassLoader;

    private PluginManager(Context context) {
        mContext = context;
        mBaseDir = context.getDir("plugins", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        sInstance = new PluginManager(context);
    }

    public static PluginManager getInstance() {
        return sInstance;
    }

    public File getBaseDir() {
        return mBaseDir;
    }

    public void installClassLoader(ClassLoader classLoader) {
        mClassLoader = classLoader;
    }

    public PluginInfo findPlugin(String packageName) {
        return mPlugins.get(packageName);
    }

    public void startPlugin(Activity activity, PluginInfo info, Intent intent) throws Exception {
        intent.setClassName(activity, info.mainActivity);
        activity.startActivity(intent);
    }

    /**
     * Loads the plugin packages (*.apk) kept in the plugin folder, then sends the sticky message
     * 158000001 (plugins loaded) that the launcher builds its tabs on. Called once at start-up.
     */
    public void loadPlugins() {
        File[] files = mBaseDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isFile() || !file.getName().endsWith(".apk")) {
                    continue;
                }
                PackageInfo info = mContext.getPackageManager().getPackageArchiveInfo(file.getPath(), 1231);
                if (info == null) {
                    Logger.warn("not a plugin: " + file);
                    continue;
                }
                if (info.applicationInfo != null) {
                    info.applicationInfo.sourceDir = file.getPath();
                    info.applicationInfo.publicSourceDir = file.getPath();
                }
                Plugin plugin = new Plugin();
                plugin.setExternal(true);
                plugin.setPackageName(info.packageName);
                plugin.setPackageInfo(info);
                plugin.parseInfo();
                synchronized (mLoaded) {
                    mLoaded.put(info.packageName, plugin);
                }
                if (plugin.getMainActivity() != null) {
                    mPlugins.put(info.packageName, new PluginInfo(info.packageName, plugin.getMainActivity()));
                }
            }
        }
        Logger.info("plugins loaded: " + mLoaded.size());
        MsgDispatcher.dispatchSticky(158000001, 0, null);
    }

    /**
     * The plugins loaded from the plugin folder (the host app's own tabs come from its manifest,
     * not from here).
     */
    public Collection<Plugin> getPlugins() {
        synchronized (mLoaded) {
            return new ArrayList<Plugin>(mLoaded.values());
        }
    }

    /**
     * The loaded plugin of that package; else, for a module built into the host app (e.g.
     * "com.elbebex.feed"), a plugin of the host app whose tabs are those of that module.
     */
    public Plugin getPlugin(String packageName) {
        synchronized (mLoaded) {
            Plugin plugin = mLoaded.get(packageName);
            if (plugin != null) {
                return plugin;
            }
        }
        try {
            PackageInfo host = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 1231);
            Plugin module = new Plugin();
            module.setExternal(false);
            module.setPackageName(packageName);
            module.setPackageInfo(host);
            module.parseInfo();
            module.setApplication((android.app.Application) mContext.getApplicationContext());
            List<PluginTab> tabs = PluginTab.parse(module);
            return tabs != null && !tabs.isEmpty() ? module : null;
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    /**
     * Makes an intent ready to start an activity that may live in a plugin: its extras are read
     * with the plugin class loader.
     */
    public void prepareIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getComponent() == null && intent.getPackage() == null && context != null) {
            intent.setPackage(context.getPackageName());
        }
        if (mClassLoader != null) {
            intent.setExtrasClassLoader(mClassLoader);
        }
    }
}
