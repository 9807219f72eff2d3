package com.belvodor.appara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belvodor.appara.model.PluginInfo;

import java.io.File;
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
}
