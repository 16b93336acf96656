/*
 * A process-wide singleton that runs submitted work on a shared cached thread pool.
 */
package com.obvirel.tuikit.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for the kit's work.
 */
public class ThreadHelper {
    public static final ThreadHelper INST = new ThreadHelper();

    /**
     * A cached pool creates threads as needed and reuses idle ones, so the number of tasks running
     * at once is not capped.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    private ThreadHelper() {
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
