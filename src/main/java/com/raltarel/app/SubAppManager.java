/*
 * Builds a list of Application objects for one process type by loading fixed class names through
 * reflection, then forwards lifecycle callbacks to every entry in insertion order. The main
 * process type tries three classes and the tool type one; any other type gives an empty list, so
 * every dispatch does nothing. Each instance gets the host's application context as its base
 * before it is returned, so a manager must be constructed before dispatchCreate is called.
 */
package com.raltarel.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Bundle;

import com.belvodor.log.Logger;
import com.belvodor.util.CommonUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubAppManager {

    public static final int PROCESS_MAIN = 1;
    public static final int PROCESS_TOOL = 7;
    /**
     * Classes are cached by name and shared across all managers; only the Class is reused, and
     * every instantiateApp call creates a new Application instance.
     */
    private static final HashMap<String, Class<?>> classCache = new HashMap<String, Class<?>>();
    private List<Application> apps = new ArrayList<Application>();

    public SubAppManager(Context context, int processType) {
        initApps(context, processType);
    }

    public static String combine(String pkg, String process) {
        // For example, combine("a.b", "tools") gives "a.b:tools", the package:name form Android
        // uses for secondary process names.
        return String.format("%s:%s", pkg, process);
    }

    private void initApps(Context context, int processType) {
        // A class that fails to load is skipped instead of aborting setup, so the list may hold
        // fewer apps than are named here.
        if (processType == PROCESS_MAIN) {
            // add all apps in main process
            Application launcherApp = instantiateApp(context, "com.elbebex.launcher.LauncherApp", null);
            if (launcherApp != null) {
                apps.add(launcherApp);
            }
            Application feedApp = instantiateApp(context, "com.elbebex.feed.FeedApp", null);
            if (feedApp != null) {
                apps.add(feedApp);
            }

            Application settingsApp = instantiateApp(context, "com.elbebex.settings.SettingsApp", null);
            if (settingsApp != null) {
                apps.add(settingsApp);
            }
        } else if (processType == PROCESS_TOOL) {
            // add all apps in tool process
            Application browserApp = instantiateApp(context, "com.elbebex.browser.BrowserApp", null);
            if (browserApp != null) {
                apps.add(browserApp);
            }
        }
    }

    public void dispatchCreate() {
        for (Application app : apps) {
            app.onCreate();
        }
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        for (Application app : apps) {
            app.onConfigurationChanged(newConfig);
        }
    }

    public void dispatchLowMemory() {
        for (Application app : apps) {
            app.onLowMemory();
        }
    }

    public void dispatchTerminate() {
        for (Application app : apps) {
            app.onTerminate();
        }
    }


    private static void attachContext(Context context, Application app) {
        try {
            // Sets the private mBase field directly, because attachBaseContext is protected.
            // Without a base, the instance's ContextWrapper calls would have nothing to delegate
            // to.
            Field field = ContextWrapper.class.getDeclaredField("mBase");
            field.setAccessible(true);
            field.set(app, context.getApplicationContext());
            // Copies the host application's mLoadedApk value onto the new instance when present;
            // despite its name, the local variable holds that value. Any throwable is only logged,
            // leaving the instance partly attached.
            Object mConfiguration = CommonUtils.getField(context.getApplicationContext(), Application.class, "mLoadedApk");
            if (mConfiguration != null) {
                Logger.info("loadapk:" + mConfiguration);
                CommonUtils.setField(app, Application.class, "mLoadedApk", mConfiguration);
            }
        } catch (Throwable e) {
            Logger.error(e.getMessage());
        }
    }

    public static Application instantiateApp(Context context, String className,
                                             Bundle args) {
        try {
            Class<?> cl = classCache.get(className);
            if (cl == null) {
                cl = context.getClassLoader().loadClass(className);
                classCache.put(className, cl);
            }
            // A public no-argument constructor is required. The three caught exceptions are logged
            // and give null, while others, such as a failed cast to Application, propagate to the
            // caller.
            Application app = (Application) cl.newInstance();
            attachContext(context, app);
            if (args != null) {
                // Points the bundle at the sub-app's class loader so that parcelled values of its
                // classes can be unmarshalled.
                args.setClassLoader(app.getClass().getClassLoader());
            }
            return app;
        } catch (ClassNotFoundException e) {
            Logger.error("Unable to instantiate app " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (InstantiationException e) {
            Logger.error("Unable to instantiate app " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            Logger.error("Unable to instantiate app " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
        return null;
    }

}
