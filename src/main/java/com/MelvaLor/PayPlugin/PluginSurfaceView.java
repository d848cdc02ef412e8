/*
 * Provides a SurfaceView whose holder reports to a SurfaceCallback, plus native methods that each
 * take the handle kept in nativeHandle.
 */
package com.MelvaLor.PayPlugin;

import android.content.Context;
import android.view.SurfaceView;

/**
 * Surface the native pay plugin draws on. The plugin (libucpayplugin, not in the tree)
 * attaches by setting nativeHandle and nativeAttached; surface changes are then handed to it.
 */
public class PluginSurfaceView extends SurfaceView {
    final Object surfaceLock = new Object();
    volatile boolean nativeAttached = false;
    volatile long nativeHandle = 0;

    static {
        // Runs once, when the class is first loaded; if the library cannot be found, loading fails
        // with UnsatisfiedLinkError.
        System.loadLibrary("ucpayplugin");
    }

    public PluginSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(new SurfaceCallback(this));
    }

    native void nativeSurfaceChanged(long handle, int format, int width, int height);

    native void nativeSurfaceCreated(long handle);

    native void nativeSurfaceDestroyed(long handle);
}
