/*
 * Stand-in for the task coordinator: background tasks run on a shared worker pool, main-thread tasks are
 * posted to the main looper. postBackgroundTask(Runnable, int) posts a background task with a priority
 * (the pool does not order by priority).
 */
package com.taobao.android.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Coordinator {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class NamedRunnable implements Runnable {
        private final String name;

        public NamedRunnable(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static void postBackgroundTask(Runnable task) {
        BACKGROUND.execute(task);
    }

    public static void postMainThreadTask(Runnable task) {
        MAIN.post(task);
    }

    public static void postBackgroundTask(Runnable task, int priority) {
        BACKGROUND.execute(task);
    }
}
