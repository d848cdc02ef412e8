package com.norrerel.watlas.util.thread;

/**
 * A task for {@link TaskExecutor}; subclasses put their work in {@link #onRun()}.
 */
public abstract class NewRunnable implements Runnable {

    /**
     * Final, so a subclass can only supply onRun and every task runs through it.
     */
    @Override
    public final void run() {
        onRun();
    }

    public abstract void onRun();
}
