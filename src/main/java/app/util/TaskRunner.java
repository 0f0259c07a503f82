/*
 * Shares one two-thread scheduled pool for background and delayed work, and a main-looper Handler
 * for UI work; callers pick the thread by the method they call.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on a background thread, or posts it to the main thread.
 */
public class TaskRunner {

    /**
     * execute and schedule share these two threads, so a long task delays the others queued behind
     * it.
     */
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }
}
