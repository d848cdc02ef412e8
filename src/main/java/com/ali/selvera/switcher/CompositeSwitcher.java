package com.ali.selvera.switcher;

import android.os.Build;

/**
 * Composite switch, activating JVM and Native monitoring.
 * If the SDK version is greater than Android's {@link android.os.Build.VERSION_CODES#O}, Native method monitoring is not enabled.
 */
public class CompositeSwitcher implements ISelveraSwitcher {
    private JavaLowMemorySwitcher javaSwitcher;
    private NativeMemorySwitcher nativeSwitcher;
    private boolean suppressed = false;

    public CompositeSwitcher(){
        this.javaSwitcher = new JavaLowMemorySwitcher();
        this.nativeSwitcher = new NativeMemorySwitcher();
    }

    @Override
    public void open(){
        // While suppressed, open() does nothing; close() still closes both switchers.
        if(!suppressed){
            this.javaSwitcher.open();
            // Native polling only starts on API level O or lower; close() still closes it on any
            // version, which is harmless when it never opened.
            if(android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                this.nativeSwitcher.open();
            }
        }
    }

    @Override
    public void close(){
        this.javaSwitcher.close();
        this.nativeSwitcher.close();
    }

    /**
     * Returns this for chaining; affects only later open() calls, not switchers already open.
     */
    public CompositeSwitcher setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
        return this;
    }
}
