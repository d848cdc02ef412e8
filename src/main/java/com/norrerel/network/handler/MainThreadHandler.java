/*
 * Singleton Handler bound to the main looper, so its messages and posted runnables run on the UI
 * thread. A MSG_HANDLE_ERROR message must carry an HttpEngine in obj, and that engine's
 * handleError is then called on the main thread.
 */
package com.norrerel.network.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norrerel.network.HttpEngine;

public class MainThreadHandler extends Handler {

    public static final int MSG_ERROR = 1;
    public static final int MSG_HANDLE_ERROR = 2;
    private volatile static MainThreadHandler instance;

    private MainThreadHandler(Looper looper) {
        super(looper);
    }


    /**
     * Double-checked locking on the volatile field builds the handler at most once.
     */
    public static MainThreadHandler getInstance() {
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what value get only the base handling.
        switch (msg.what) {
            case MSG_HANDLE_ERROR:
                // The cast throws if obj is anything other than an HttpEngine.
                HttpEngine httpEngine = (HttpEngine) msg.obj;
                httpEngine.handleError();
                break;
        }
    }


    /**
     * Posts through the static field, so getInstance must have been called first.
     */
    public void runOnMainThread(Runnable runnable) {
        instance.post(runnable);
    }

}
