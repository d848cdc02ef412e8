/*
 * Fans a Java low-memory level out to registered listeners, starting with SelveraActivityManager.
 * Adding, removing and notifying are all posted to SelveraContext's handler thread, so the list is
 * only touched there. An event posted after an add reaches the new listener.
 */
package com.ali.selvera.core;

import com.ali.selvera.context.SelveraContext;

import java.util.ArrayList;

/**
 * 用于统一分发低内存
 */
public class JavaLowMemoryDispatcher implements IJavaLowMemoryListener {

    /**
     * 低内存监听器
     */
    private ArrayList<IJavaLowMemoryListener> listeners = new ArrayList<>();

    private JavaLowMemoryDispatcher() {
        // The manager is added directly rather than through addListener, so it is present before
        // the first event is posted.
        listeners.add(SelveraActivityManager.getInstance());
    }

    public static JavaLowMemoryDispatcher getInstance() {
        return JavaLowMemoryDispatcher.Holder.instance;
    }

    public void addListener(final IJavaLowMemoryListener listener) {
        if (listener != null) {
            SelveraContext.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // A duplicate registration is ignored, and removal drops one matching entry.
                    if (!listeners.contains(listener)) {
                        listeners.add(listener);
                    }
                }
            });

        }
    }

    public void removeListener(final IJavaLowMemoryListener listener) {
        if (listener != null) {
            SelveraContext.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    listeners.remove(listener);
                }
            });
        }
    }

    @Override
    public void onJavaLowMemory(final SelveraLevel level) {

        SelveraContext.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Listeners run one after another on the handler thread, so a slow listener delays
                // later ones and any other posted work.
                for(IJavaLowMemoryListener listener: listeners){
                    if(listener != null) {
                        listener.onJavaLowMemory(level);
                    }
                }
            }
        });

    }

    private static class Holder {
        final static JavaLowMemoryDispatcher instance = new JavaLowMemoryDispatcher();
    }
}
