/*
 * Appends log lines to a per-process, per-day text file under the app's external files directory,
 * and echoes each line to Logger when logging is enabled. The public level methods funnel into
 * writeLog, which lazily creates the directory, echoes the entry on the calling thread, then
 * queues a LogWriter on a single background thread. Each LogWriter captures its timestamp and
 * caller thread when created and writes later while holding writeLock, so lines reach the file in
 * submission order.
 */
package com.elbebex.feed.core.util;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.belvodor.log.Logger;
import com.elbebex.core.CoreApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class OnlineLog {
	
	public static String pushProcessSuffix = ":push";
	public static String syncProcessSuffix = ":sync";
	
	private static volatile File logDir;
	/**
	 * Indexed by the level passed to writeLog, 0 for verbose through 4 for error; any other value
	 * throws ArrayIndexOutOfBoundsException there.
	 */
	private static final String[] levelNames = new String[]{ "V", "D", "I", "W", "E" };
	private static final Object writeLock = new Object();
	
	private static Executor writerExecutor = Executors.newSingleThreadExecutor();
	
	private static class LogWriter implements Runnable {
		private String tag, level, message;
		private String timestamp;
		private String threadInfo;
		
		public LogWriter(String level, String tag, String message) {
			this.timestamp = DateUtils2.formatMillis(System.currentTimeMillis(), "HH:mm:ss:SSS");
			this.level = level;
			this.tag = tag;
			this.message = message;
			// Caller thread id and priority, captured now because run executes on the executor's
			// thread.
			this.threadInfo = Thread.currentThread().getId()+"-"+Thread.currentThread().getPriority();
		}
		
		@Override
		public void run() {
            synchronized (writeLock) {
                // The file date is taken at write time while timestamp was taken at creation, so
                // an entry created at 23:59:59 and written after midnight lands in the next day's
                // file.
                String datestr = DateUtils2.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
                
                BufferedWriter writer = null;
                
                try {
                    // A call from the push process writes to a file named push_ plus the date plus
                    // .txt, opened in append mode and closed again for each entry.
                    File logFile = new File(logDir, getProcessName()+"_" + datestr + ".txt");
                    writer = new BufferedWriter(new FileWriter(logFile, true));
                    
                    writer.append(timestamp);
                    writer.append(" ");
                    writer.append(threadInfo);
                    writer.append(" ");
                    writer.append(level);
                    writer.append("/[");
                    writer.append(tag);
                    writer.append("]");
                    writer.append(":");
                    writer.append(message);
                    writer.append("\n");
                    
                    writer.flush();
                } catch (Throwable t) {
                    Logger.error("Write: " + t);
                } finally {
                    CollectionUtils.closeQuietly(writer);
                }
            }
		}
	}
	
	private static synchronized void ensureLogDir() {
		// Rechecked under the class lock because writeLog tests the volatile field without it, so
		// threads racing past that test build the directory only once.
		if (logDir == null) {
			try {
                logDir = new File(CoreApplication.getContext().getExternalFilesDir(null), "onlineLog");
				if (!logDir.exists()) {
					logDir.mkdirs();
				}
			} catch(Throwable t) {
			}
		}
	}
	
	public static void verbose(String tag, String msg) {
		OnlineLog.writeLog(0, tag, msg);
	}

	public static void debug(String tag, String msg) {
		OnlineLog.writeLog(1, tag, msg);
	}
	
	public static void debugMessage(String msg) {
		OnlineLog.writeLog(1, "", msg);
	}

	public static void error(String tag, String msg) {
		OnlineLog.writeLog(4, tag, msg);
	}
	
	public static void errorMessage(String msg) {
		OnlineLog.writeLog(4, "", msg);
	}
	
	public static void writeLog(int level, String tag, String message) {
		if (Environment.isExternalStorageEmulated()) {
			if (logDir == null) {
				ensureLogDir();
			}
			
			// Verbose entries are echoed through Logger.debug, as there is no separate verbose
			// call.
			dispatchLog(levelNames[level], tag, message);
			writerExecutor.execute(new LogWriter(levelNames[level], tag, message));
		} else {
			Log.e("LOG", "sdCard unmounted!");
		}
	}
	
	private static void dispatchLog(String level, String tag, String message) {
		if (CollectionUtils.isLogEnabled() && !TextUtils.isEmpty(level)) {
			if (level.equals("E")) {
				Logger.error(tag + ": " + message);
			} else if (level.equals("W")) {
				Logger.warn(tag + ": " + message);
			} else if (level.equals("I")) {
				Logger.info(tag + ": " + message);
			} else if (level.equals("D")) {
				Logger.debug(tag + ": " + message);
			} else if (level.equals("V")) {
				Logger.debug(tag + ": " + message);
			}
		}
	}
	
	private static String getProcessName() {
		String pName = CoreApplication.getProcessName();
		if (!TextUtils.isEmpty(pName)) {
			// The push suffix is checked first, so a name containing both suffixes maps to push;
			// an empty or unmatched name maps to main.
			if (pName.contains(pushProcessSuffix)) {
				return "push";
			} else if (pName.contains(syncProcessSuffix)) {
				return "sync";
			}
		}
		
		return "main";
	}
}
