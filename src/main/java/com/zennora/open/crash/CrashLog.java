/*
 * Fans log calls out to a set of Tree loggers, each of which formats and writes the message. The
 * static methods forward to treeDelegate, which loops over the volatile forest array; each Tree
 * then runs prepareLog, which takes the thread's one-time tag, checks isLoggable, formats the
 * arguments, adds any stack trace and calls the subclass's log. With forest empty, every call does
 * nothing.
 */
package com.zennora.open.crash;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class CrashLog {

    private static final Tree[] EMPTY_TREES = new Tree[0];

    /**
     * trees is a plain list; forest is the array the delegate reads, marked volatile so a newly
     * stored array is seen by all threads.
     */
    private static final List<Tree> trees = new ArrayList<>();

    /**
     * Each loop reads forest once, so it walks a fixed array even if a new one is stored
     * meanwhile.
     */
    static volatile Tree[] forest = EMPTY_TREES;


    private static final Tree treeDelegate = new Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // The delegate overrides every public method to forward, so it never reaches
            // prepareLog and this log should not run.
            throw new AssertionError("Missing override for log method.");
        }

        @Override
        public void verbose(String message, Object... args) {
            for (Tree tree : forest) {
                tree.verbose(message, args);
            }
        }

        @Override
        public void error(Throwable t) {
            for (Tree tree : forest) {
                tree.error(t);
            }
        }

        @Override
        public void error(Throwable t, String message, Object... args) {
            for (Tree tree : forest) {
                tree.error(t, message, args);
            }
        }

        @Override
        public void debug(String message, Object... args) {
            for (Tree tree : forest) {
                tree.debug(message, args);
            }
        }

        @Override
        public void info(String message, Object... args) {
            for (Tree tree : forest) {
                tree.info(message, args);
            }
        }

        @Override
        public void wtf(String message, Object... args) {
            for (Tree tree : forest) {
                tree.wtf(message, args);
            }
        }
    };

    public static void verbose(String message, Object... args) {
        treeDelegate.verbose(message, args);
    }


    public static void error(Throwable t) {
        treeDelegate.error(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        treeDelegate.error(t, message, args);
    }


    public static void debug(String message, Object... args) {
        treeDelegate.debug(message, args);
    }

    public static void info(String message, Object... args) {
        treeDelegate.info(message, args);
    }


    public static void wtf(String message, Object... args) {
        treeDelegate.wtf(message, args);
    }


    public static abstract class Tree {
        /**
         * Per thread, so a tag set on one thread never labels another thread's message.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        private void prepareLog(int priority, Throwable t, String message, Object... args) {

            // The tag is taken before the loggable check, so it is used up even when the message
            // is filtered out.
            String tag = popTag();

            if (!isLoggable(tag, priority)) {
                return;
            }

            // An empty message counts as missing; with no throwable either, nothing is logged.
            if (message != null && message.length() == 0) {
                message = null;
            }
            if (message == null) {
                if (t == null) {
                    return;
                }
                message = stackTraceToString(t);
            } else {
                // Formatting runs only when arguments are given, so a message like "100%" with no
                // arguments passes through untouched.
                if (args.length > 0) {
                    message = formatMessage(message, args);
                }
                if (t != null) {
                    // For example, error(t, "failed %d", 3) logs "failed 3", a newline, then the
                    // stack trace.
                    message += "\n" + stackTraceToString(t);
                }
            }

            log(priority, tag, message, t);
        }

        private String stackTraceToString(Throwable t) {
            // The PrintWriter does not autoflush, so it is flushed before the buffer is read.
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }


        public String popTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                // Removing the tag makes it apply to a single log call; null means no tag was set.
                explicitTag.remove();
            }
            return tag;
        }


        protected abstract void log(int priority, String tag, String message, Throwable t);

        public void verbose(String message, Object... args) {
            prepareLog(Log.VERBOSE, null, message, args);
        }


        public void error(Throwable t) {
            prepareLog(Log.ERROR, t, null);
        }


        public void error(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }

        @Deprecated protected boolean isLoggable(int priority) {
            return true;
        }

        /**
         * Subclasses may override either isLoggable; by default both accept every priority.
         */
        protected boolean isLoggable(String tag, int priority) {
            return isLoggable(priority);
        }

        public void debug(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        public void info(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        public void wtf(String message, Object... args) {
            prepareLog(Log.ASSERT, null, message, args);
        }

        protected String formatMessage(String message, Object[] args) {
            // String.format uses the default locale and throws on a pattern that does not match
            // the arguments.
            return String.format(message, args);
        }
    }


}
