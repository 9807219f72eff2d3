package com.belvodor.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The app's one logger: every module logs through these static methods under one tag. Log mode 1
 * (the default) logs every level, mode 2 only warnings and errors; with a log file set
 * (setFileLogMode 2), each logged line is also appended to it.
 */
public class Logger {

    private static final String TAG = "WkApp";
    private static int logMode = 1;
    private static File logFile;

    public static void setLogMode(int mode) {
        logMode = mode;
    }

    /** Mode 2 with a folder writes the log to app.log in it as well; mode 1 stops that. */
    public static void setFileLogMode(int mode, Object dir) {
        logFile = mode == 2 && dir instanceof File ? new File((File) dir, "app.log") : null;
    }

    private static void log(int priority, String msg, Throwable e) {
        if (priority < Log.WARN && logMode != 1) {
            return;
        }
        Log.println(priority, TAG, e == null ? msg : msg + '\n' + Log.getStackTraceString(e));
        File file = logFile;
        if (file != null) {
            file.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(msg + '\n');
            } catch (IOException ignored) {
                // the log file is best effort: logcat has the line
            }
        }
    }

    public static void debug(String msg) {
        log(Log.DEBUG, String.valueOf(msg), null);
    }

    public static void debug(String format, Object... args) {
        log(Log.DEBUG, String.format(format, args), null);
    }

    public static void debug(Throwable e) {
        log(Log.DEBUG, String.valueOf(e), e);
    }

    public static void info(String msg) {
        log(Log.INFO, String.valueOf(msg), null);
    }

    public static void info(String format, Object... args) {
        log(Log.INFO, String.format(format, args), null);
    }

    public static void warn(String msg) {
        log(Log.WARN, String.valueOf(msg), null);
    }

    public static void error(String msg) {
        log(Log.ERROR, String.valueOf(msg), null);
    }

    public static void error(Throwable e) {
        log(Log.ERROR, String.valueOf(e), e);
    }

    public static void error(String msg, Throwable e) {
        log(Log.ERROR, msg, e);
    }
}
