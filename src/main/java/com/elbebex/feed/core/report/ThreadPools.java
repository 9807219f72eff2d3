/*
 * Keeps five lazily created executors and a main-thread Handler, and maps integer types to pools:
 * 1 request, 3 report, 4 string, 5 url report, and any other value the heavy pool. Each pool is
 * built on first use with double-checked locking on its volatile field. Each has a bounded queue
 * of 30 and DiscardPolicy. Once all threads are busy and 30 tasks are waiting, further tasks are
 * dropped without an exception. executeDelayed waits on the main thread and only then submits to a
 * pool.
 */
package com.elbebex.feed.core.report;

import android.os.Handler;
import android.os.Looper;

import com.elbebex.feed.core.util.ThreadUtils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    /**
     * Bound to the main looper, so runnables posted from any thread run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile ThreadPoolExecutor reportPool;
    private static volatile ThreadPoolExecutor requestPool;
    private static volatile ThreadPoolExecutor stringPool;
    private static volatile ThreadPoolExecutor heavyPool;
    private static volatile ThreadPoolExecutor urlReportPool;

    /**
     * The type is not validated. Type 2 and any unknown value, such as 0 or -1, fall through to
     * the heavy pool.
     */
    public static ThreadPoolExecutor getExecutor(int type) {
            switch (type) {
                case 1:
                    initRequestPool();
                    return requestPool;
                case 3:
                    initReportPool();
                    return reportPool;
                case 4:
                    initStringPool();
                    return stringPool;
                case 5:
                    initUrlReportPool();
                    return urlReportPool;
                default:
                    initHeavyPool();
                    return heavyPool;
            }
    }

    public static void executeHeavy(Task request) {
            initHeavyPool();
            heavyPool.execute(request);
    }

    private static void initStringPool() {
        // The volatile write makes a thread that sees a non-null pool also see it fully built. The
        // check inside the lock stops two threads from building two pools.
        if (stringPool == null) {
            synchronized (ThreadPools.class) {
                if (stringPool == null) {
                    // The string pool has 4 threads. The other pools use ThreadUtils.getPoolSize()
                    // for both core and maximum size. With core equal to maximum, no extra threads
                    // are ever created. Since core timeout is never enabled, the 3-second
                    // keep-alive does not stop any thread.
                    stringPool = new NamedThreadPool(4, 4, 3, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(30), new ThreadPoolExecutor.DiscardPolicy())
                            .named("String");
                }
            }
        }
    }

    private static void initHeavyPool() {
        if (heavyPool == null) {
            synchronized (ThreadPools.class) {
                if (heavyPool == null) {
                    heavyPool = new NamedThreadPool(ThreadUtils.getPoolSize(),
                            ThreadUtils.getPoolSize(), 3, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(30), new ThreadPoolExecutor.DiscardPolicy())
                            .named("Heavy");
                }
            }
        }
    }

    public static void executeReport(Task request) {
            initReportPool();
            reportPool.execute(request);
    }

    private static void initReportPool() {
        if (reportPool == null) {
            synchronized (ThreadPools.class) {
                if (reportPool == null) {
                    reportPool = new NamedThreadPool(ThreadUtils.getPoolSize(),
                            ThreadUtils.getPoolSize(), 3, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(30), new ThreadPoolExecutor.DiscardPolicy())
                            .named("Report");
                }
            }
        }
    }

    private static void initUrlReportPool() {
        if (urlReportPool == null) {
            synchronized (ThreadPools.class) {
                if (urlReportPool == null) {
                    urlReportPool = new NamedThreadPool(ThreadUtils.getPoolSize(),
                            ThreadUtils.getPoolSize(), 3, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(30), new ThreadPoolExecutor.DiscardPolicy())
                            .named("UrlReport");
                }
            }
        }
    }

    public static void executeRequest(Task request) {
            initRequestPool();
            requestPool.execute(request);
    }

    private static void initRequestPool() {
        if (requestPool == null) {
            synchronized (ThreadPools.class) {
                if (requestPool == null) {
                    requestPool = new NamedThreadPool(ThreadUtils.getPoolSize(),
                            ThreadUtils.getPoolSize(), 3, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(30), new ThreadPoolExecutor.DiscardPolicy())
                            .named("Request");
                }
            }
        }
    }

    public static void postToMain(Runnable runnable) {
        if (runnable != null) {
            mainHandler.post(runnable);
        }
    }

    public static void postToMainDelayed(Runnable runnable, long delay) {
        if (runnable != null) {
            // A delay of zero or less posts right away instead of delaying.
            if (delay > 0) {
                mainHandler.postDelayed(runnable, delay);
            } else {
                mainHandler.post(runnable);
            }
        }
    }

    /**
     * With a delay of zero or less, the task is submitted on the caller's thread. Otherwise it
     * waits on the main looper, and only then is the pool fetched and given the task. The main
     * thread just hands it over.
     */
    public static void executeDelayed(final Task task, long delay, final int poolType) {
        if (task != null) {
            if (delay <= 0) {
                getExecutor(poolType).execute(task);

            } else {
                postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (task != null) {
                            getExecutor(poolType).execute(task);
                        }
                    }
                }, delay);
            }
        }
    }


    private static class NamedThreadPool extends ThreadPoolExecutor {

        private String poolName;

        public NamedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                BlockingQueue<Runnable> workQueue, RejectedExecutionHandler handler) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        }

        /**
         * Returns this so that it can be chained directly after the constructor. execute below
         * only delegates to ThreadPoolExecutor.
         */
        private NamedThreadPool named(String poolName) {
            this.poolName = "Executor_" + poolName;
            return this;
        }

        @Override
        public void execute(Runnable task) {
            super.execute(task);
        }
    }

    /**
     * The name is used only by toString, which adds the thread that calls toString. Called from
     * inside run, that thread is the pool worker.
     */
    public static abstract class Task implements Runnable {
        private String threadName;
        public Task(String threadName) {
            this.threadName = threadName;
        }

        @Override
        public String toString() {
            return threadName + "[" + Thread.currentThread().toString() + "]";
        }
    }

}
