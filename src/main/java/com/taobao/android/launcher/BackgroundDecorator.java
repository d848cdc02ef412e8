/*
 * Wraps a chain of executables so that the whole chain runs later as a named background task
 * posted through Coordinator, not on the caller's thread.
 */
package com.taobao.android.launcher;

import com.taobao.android.task.Coordinator;

public abstract class BackgroundDecorator<T> extends ExecutorChain<T>{
    public BackgroundDecorator(IExecutable... executables) {
        super(executables);
    }

    @Override
    public boolean execute(final T input) {
        Coordinator.postBackgroundTask(new Coordinator.NamedRunnable(getTaskName(input)) {
            @Override
            public void run() {
                BackgroundDecorator.super.execute(input);
            }
        });
        // Returns false at once because the chain's result is not yet known, so an enclosing chain
        // moves on to its next executable.
        return false;
    }

    protected abstract String getTaskName(T input);

}
