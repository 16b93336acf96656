package com.obvirel.media.player.liveplayer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs barrage work (which sleeps between batches) one task at a time, off the main thread.
 */
public class BarrageThreadUtil {
    private static final BarrageThreadUtil INSTANCE = new BarrageThreadUtil();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "barrage");
        thread.setDaemon(true);
        return thread;
    });

    private BarrageThreadUtil() {
    }

    public static BarrageThreadUtil getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        mExecutor.execute(task);
    }
}
