/*
 * Base class for one launch step: execute builds an optional context, runs the subclass's runTask,
 * passes any throwable to onError and then calls onFinally. It returns false, so an enclosing
 * chain goes on to its next executable.
 */
package com.taobao.android.launcher;

import android.util.SparseArray;

public abstract class LaunchTask<T> implements IExecutable<T> {
    @Override
    public boolean execute(T input) {
        SparseArray<Object> context = createContext(input);
        try {
            runTask(input, context);
        } catch (Throwable e) {
            e.printStackTrace();
            onError(input,context,e);
        } finally {
            onFinally(input,context);
        }
        return false;
    }

    /**
     * The default context is null; subclasses that need per-run state override this, and runTask,
     * onError and onFinally then receive that same object.
     */
    protected SparseArray<Object> createContext(T input) {
        return null;
    }


    protected abstract void runTask(T input, SparseArray<Object> context) throws Exception;


    protected void onError(T input,SparseArray<Object> context, Throwable e) {

    }

    protected void onFinally(T input,SparseArray<Object> context) {

    }
}
