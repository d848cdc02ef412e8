package com.ali.selvera.switcher;

import com.ali.selvera.core.IJavaLowMemoryListener;
import com.ali.selvera.core.JavaLowMemoryDispatcher;
import com.ali.selvera.core.SelveraLevel;
import com.ali.selvera.gcdetector.GcFinalizer;

/**
 * Life cycle of open/close listener. When open, add listener to {@link JavaLowMemoryDispatcher}, remove from {@link JavaLowMemoryDispatcher} when close.
 * Call when memory is insufficient. Start GC strategy.
 */
class JavaLowMemorySwitcher implements IJavaLowMemoryListener, ISelveraSwitcher {
    private volatile boolean opened = false;

    @Override
    public void open(){
        // Guards against adding the listener twice and creating a second detection chain on
        // repeated open().
        if(!opened) {
            opened = true;
            JavaLowMemoryDispatcher.getInstance().addListener(this);
            triggerGcDetection();
        }
    }


    @Override
    public void close(){
        // Runs even when not opened; opened is cleared after removal, so a callback racing with
        // close still sees opened and may trigger one more detection.
        JavaLowMemoryDispatcher.getInstance().removeListener(this);
        opened = false;
    }

    @Override
    public void onJavaLowMemory(SelveraLevel level) {
        if(opened){
            triggerGcDetection();
        }
    }

    /**
     * The object is unreachable at once; when a GC collects it, its finalizer schedules another
     * check, so detection re-arms itself after each collection as well as on low-memory events.
     */
    private void triggerGcDetection(){
        new GcFinalizer();
    }
}
