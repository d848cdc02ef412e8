/*
 * Native counterpart of the Java dispatcher. It fans a native low-memory level out to its
 * listeners, starting with SelveraActivityManager. Every add, remove and notification is posted to
 * SelveraContext's handler thread, so the list is only changed and walked there.
 */
package com.ali.selvera.core;

import com.ali.selvera.context.SelveraContext;

import java.util.ArrayList;

/**
 * 用于统一分发低内存
 */
public class NativeLowMemoryDispatcher implements INativeLowMemoryListener {
    private ArrayList<INativeLowMemoryListener> listeners = new ArrayList<>();

    private NativeLowMemoryDispatcher() {
        // Registering the manager in the constructor means it receives events before any listener
        // is added through addListener.
        listeners.add(SelveraActivityManager.getInstance());
    }

    public static NativeLowMemoryDispatcher getInstance() {
        return NativeLowMemoryDispatcher.Holder.instance;
    }

    public void addListener(final INativeLowMemoryListener listener) {
        if (listener != null) {
            SelveraContext.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The change is posted rather than applied at once, so it waits behind events
                    // already queued; a listener equal to one already present is not added again.
                    if (!listeners.contains(listener)) {
                        listeners.add(listener);
                    }
                }
            });

        }
    }

    public void removeListener(final INativeLowMemoryListener listener) {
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
    public void onNativeLowMemory(final SelveraLevel level) {
        // The level is captured at call time and delivered later on the handler thread, one
        // listener after another.
        SelveraContext.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                for(INativeLowMemoryListener listener: listeners){
                    if(listener != null) {
                        listener.onNativeLowMemory(level);
                    }
                }
            }
        });
    }



    private static class Holder {
        final static NativeLowMemoryDispatcher instance = new NativeLowMemoryDispatcher();
    }

    public static void registerDefaultListener(String[] whiteList){
      // Registration goes through addListener, so it happens on the handler thread; each call
      // makes a distinct instance and adds another.
      getInstance().addListener(new INativeLowMemoryListener(){
          @Override
          public void onNativeLowMemory(SelveraLevel level) {
              if (level != SelveraLevel.HIGH && level!=SelveraLevel.DANGEROUS) {
                  SelveraLevel criticalLevel = SelveraLevel.CRITICAL;
              }

          }
      });
    }
}
