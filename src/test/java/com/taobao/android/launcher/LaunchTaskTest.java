/*
 * Checks how launch tasks are dispatched and chained. The first test wraps two recording tasks in
 * a main-thread decorator and a background decorator inside an ExecutorChain, and shows each task
 * runs on the thread its decorator names. The second shows that a chain runs its members in order
 * and stops at the first that returns true. It also shows that a task whose runTask throws still
 * goes through onError and onFinally, and that an empty chain returns false.
 */
package com.taobao.android.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.SparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchTaskTest {

    /**
     * Records the thread it ran on and counts down its latch, so a test can wait for a run on
     * another thread before reading the thread. The field is volatile because it is written on the
     * task's thread and read on the test's.
     */
    private static class ThreadTask extends LaunchTask<String> {
        volatile Thread thread;
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        protected void runTask(String input, SparseArray<Object> context) {
            thread = Thread.currentThread();
            done.countDown();
        }
    }

    @Test
    public void decoratorsRunTheirTasksOnTheThreadTheyName() throws Exception {
        ThreadTask mainTask = new ThreadTask();
        ThreadTask backgroundTask = new ThreadTask();
        ExecutorChain<String> launch = new ExecutorChain<String>(
                new MainThreadDecorator<String>(mainTask) {
                    @Override
                    protected String getTaskName(String input) {
                        return "main-" + input;
                    }
                },
                new BackgroundDecorator<String>(backgroundTask) {
                    @Override
                    protected String getTaskName(String input) {
                        return "bg-" + input;
                    }
                });

        // The chain returns false, so neither decorator reports the input as handled, and both
        // members are reached.
        assertFalse(launch.execute("start"));
        // The background task runs off the main thread, so the test waits up to five seconds on
        // its latch before checking which thread that was.
        assertTrue(backgroundTask.done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), backgroundTask.thread);
        // Idling the main looper runs whatever the main-thread decorator posted there, so the
        // thread check comes after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), mainTask.thread);
    }

    @Test
    public void chainStopsAtFirstTrueAndFailedTaskStillFinishes() {
        final List<String> calls = new ArrayList<>();
        LaunchTask<String> failing = new LaunchTask<String>() {
            @Override
            protected void runTask(String input, SparseArray<Object> context) throws Exception {
                calls.add("run");
                throw new IllegalStateException("boom");
            }

            @Override
            protected void onError(String input, SparseArray<Object> context, Throwable e) {
                calls.add("error:" + e.getMessage());
            }

            @Override
            protected void onFinally(String input, SparseArray<Object> context) {
                calls.add("finally");
            }
        };
        IExecutable<String> handled = new IExecutable<String>() {
            @Override
            public boolean execute(String input) {
                calls.add("handled");
                return true;
            }
        };
        IExecutable<String> never = new IExecutable<String>() {
            @Override
            public boolean execute(String input) {
                calls.add("never");
                return false;
            }
        };

        // failing throws, but the chain still moves on to handled. handled returns true, so never
        // is not reached and the chain returns true.
        assertTrue(new ExecutorChain<String>(failing, handled, never).execute("x"));
        // The recorded order is run, then error with the exception's message, then finally, and
        // only then the next executable.
        assertEquals(java.util.Arrays.asList("run", "error:boom", "finally", "handled"), calls);
        // With no members nothing can return true, so the chain returns false.
        assertFalse(new ExecutorChain<String>().execute("x"));
    }
}
