/*
 * Hands out two lazily created and cached handlers of the nested subclass. One is bound to the
 * main looper and the other to a started background HandlerThread. Each dispatches messages
 * normally, but any exception thrown while handling a message is printed and dropped, so the
 * looper keeps running.
 */
package com.norrerel.watlas.util.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * @Description : Provide some methods of Handler initializing.
 **/
public class HandlerProvider {
    private static SafeHandler mainHandler;
    private static SafeHandler backgroundHandler;

    public static SafeHandler getHandler(boolean ui) {
        if (ui) {
            if (mainHandler == null) {
                mainHandler = new SafeHandler(Looper.getMainLooper());
            }
            return mainHandler;
        } else {
            if (backgroundHandler == null) {
                HandlerThread mHandlerThread = new HandlerThread("non-ui thread");
                // The thread must be started before getLooper is called, because getLooper waits
                // until the started thread has created its looper.
                mHandlerThread.start();
                backgroundHandler = new SafeHandler(mHandlerThread.getLooper());
            }
            return backgroundHandler;
        }
    }

    /**
     * Handler that prints and swallows exceptions thrown while dispatching a message.
     */
    public static class SafeHandler extends Handler {
        public SafeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
