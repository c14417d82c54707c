/*
 * Owns one cached thread pool, created when the class loads; execute and runInThread both hand
 * tasks to it.
 */
package com.nd.hilauncherdev.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs work off the UI thread on a shared pool of daemon threads.
 */
public final class ThreadUtils {

    /**
     * A cached pool starts each task at once on an idle or new thread. Daemon threads don't keep
     * the process alive when other work ends.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "diy-theme-worker");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static void runInThread(Runnable task) {
        POOL.execute(task);
    }
}
