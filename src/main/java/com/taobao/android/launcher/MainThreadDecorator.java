/*
 * Wraps a chain of executables so that the whole chain runs later as a named task posted to the
 * main thread through Coordinator.
 */
package com.taobao.android.launcher;

import com.taobao.android.task.Coordinator;

public abstract class MainThreadDecorator<T> extends ExecutorChain<T> {
    public MainThreadDecorator(IExecutable... executors) {
        super(executors);
    }

    @Override
    public boolean execute(final T input) {
        Coordinator.postMainThreadTask(new Coordinator.NamedRunnable(getTaskName(input)) {
            @Override
            public void run() {
                MainThreadDecorator.super.execute(input);
            }
        });
        // Returns false at once because the chain has not run yet, so an enclosing chain continues
        // to its next executable.
        return false;
    }

    protected abstract String getTaskName(T input);
}
