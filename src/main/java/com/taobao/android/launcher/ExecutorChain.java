/*
 * Runs an array of executables in order against one input, stopping at the first that returns true
 * and reporting whether any did. The background and main-thread decorators reuse this loop through
 * super.execute after switching threads.
 */
package com.taobao.android.launcher;

import android.util.Log;

public class ExecutorChain<T> implements IExecutable<T> {

    private IExecutable[] executables;

    public ExecutorChain(IExecutable... executables) {
        this.executables = executables;
    }

    /**
     * if any of the child task return true,return true
     */
    @Override
    public boolean execute(T T) {
        // A null or empty array is logged as an error and reported as false rather than thrown.
        if (executables == null || executables.length == 0) {
            Log.e("LauncherError", "mExecutors in Decorator can not be null");
            return false;
        }

        if (executables.length == 1) {
            return executables[0].execute(T);
        }

        int length = executables.length;
        for (int i = 0; i < length; i++) {
            // Later executables are skipped once one returns true, so order in the constructor
            // sets priority.
            if (executables[i].execute(T)) {
                return true;
            }
        }
        return false;
    }


}
