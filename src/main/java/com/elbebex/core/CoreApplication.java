package com.elbebex.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.belvodor.appara.PluginManager;
import com.belvodor.base.KeyValueStore;
import com.belvodor.log.Logger;
import com.belvodor.msg.MsgDispatcher;
import com.belvodor.util.StoreUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's core: holds the application context, the shared executor and the process name, and
 * counts fast crashes for safe mode. WkApp creates it before anything else.
 */
public class CoreApplication {

    /**
     * A crash within this time of the start counts as a fast crash.
     */
    public static final long FAST_CRASH_MILLIS = 10000;

    public static boolean initialized;

    private static Application sContext;
    private static String sProcessName;
    private static ExecutorService sExecutor;
    private static String sAccountId;
    private static long sStartTime;
    private static DeviceInfo sDeviceInfo;
    private static Handler sHandler;

    public CoreApplication(Application application) {
        sContext = application;
        sHandler = new Handler(Looper.getMainLooper());
    }

    public void setAccountId(String accountId) {
        sAccountId = accountId;
    }

    public void onCreate() {
        sStartTime = System.currentTimeMillis();
        sProcessName = readProcessName(sContext);
        if (sExecutor == null) {
            sExecutor = Executors.newCachedThreadPool();
        }
        installCrashHandler();
        initialized = true;
        if (isMainProcess()) {
            // The main process is up: the welcome screen may hand off to the launcher.
            MsgDispatcher.dispatchSticky(158000005, 0, null);
        }
    }

    public void onTerminate() {
        initialized = false;
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Whether the hold on the lock-screen news is over, so that its setting is offered. This
     * build sets no hold: it is over from the start.
     */
    public static boolean isLockExpired() {
        return true;
    }

    /** Logs from now on also go to files/log/app.log (the debug screen's log switch). */
    public static void enableLogFile() {
        Logger.setFileLogMode(2, new File(sContext.getFilesDir(), "log"));
    }

    /**
     * This build's version code (the manifest's versionCode); 0 when it can't be read.
     */
    public static int getVersionCode() {
        try {
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * This build's version name; "" when it can't be read.
     */
    public static String getVersionName() {
        try {
            String name = sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reports how the app was started: type (500 = opened from a link or push) and ext, a JSON
     * object such as {"bg_src":"push","act_src":"…"}. The event is "appstart".
     */
    public static void reportAppStart(int type, String ext) {
        java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
        map.put("funId", "appstart");
        map.put("type", String.valueOf(type));
        if (ext != null) {
            map.put("ext", ext);
        }
        com.elbebex.analytics.AnalyticsAgent.getInstance().onEvent(map);
    }

    public static Executor getExecutor() {
        return sExecutor;
    }

    /**
     * A handler on the main thread, for work that must run there.
     */
    public static Handler getHandler() {
        return sHandler;
    }

    /**
     * The device's identity and the request envelope, made on first use.
     */
    public static synchronized DeviceInfo getDeviceInfo() {
        if (sDeviceInfo == null) {
            sDeviceInfo = new DeviceInfo(sContext);
        }
        return sDeviceInfo;
    }

    public static String getAccountId() {
        return sAccountId;
    }

    public static String getProcessName() {
        return sProcessName;
    }

    public static boolean isMainProcess() {
        return sContext != null && sContext.getPackageName().equals(sProcessName);
    }

    /**
     * The crash counter is kept per app version, so an update starts from 0.
     */
    public static int getCrashKey() {
        try {
            return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The stack trace of the last crash, for ReportTask.
     */
    public static File getCrashLogFile() {
        return new File(PluginManager.getInstance().getBaseDir(), "crashlog");
    }

    private static String readProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    private static void installCrashHandler() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                onCrash(e, System.currentTimeMillis() - sStartTime);
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }

    /**
     * Saves the crash's stack trace and, when it came within FAST_CRASH_MILLIS of the start,
     * adds one to the fast-crash counter that WkApp and MainActivity read.
     */
    static void onCrash(Throwable e, long upTime) {
        try (PrintWriter out = new PrintWriter(new FileWriter(getCrashLogFile()))) {
            e.printStackTrace(out);
        } catch (Exception ignored) {
            Logger.error(ignored);
        }
        if (upTime < FAST_CRASH_MILLIS) {
            KeyValueStore store = StoreUtils.open(new File(PluginManager.getInstance().getBaseDir(), "crashinfo"));
            String key = "" + getCrashKey();
            store.putInt(key, store.getInt(key, 0) + 1);
            store.save();
        }
    }
}
