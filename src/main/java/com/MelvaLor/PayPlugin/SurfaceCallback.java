/*
 * Forwards each SurfaceHolder lifecycle event to the owning view's native methods, passing its
 * nativeHandle, but only while the view reports nativeAttached. Each callback holds the view's
 * surfaceLock, so the attached check and the native call cannot interleave with other code that
 * locks the same object.
 */
package com.MelvaLor.PayPlugin;

import android.view.SurfaceHolder;

final class SurfaceCallback implements SurfaceHolder.Callback {
    final PluginSurfaceView view;

    SurfaceCallback(PluginSurfaceView pluginSurfaceView) {
        this.view = pluginSurfaceView;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        synchronized(this.view.surfaceLock) {
            if(this.view.nativeAttached) {
                this.view.nativeSurfaceChanged(this.view.nativeHandle, format, width, height);
            }

        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        synchronized(this.view.surfaceLock) {
            if(this.view.nativeAttached) {
                this.view.nativeSurfaceCreated(this.view.nativeHandle);
            }

        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        synchronized(this.view.surfaceLock) {
            if(this.view.nativeAttached) {
                this.view.nativeSurfaceDestroyed(this.view.nativeHandle);
            }

        }
    }
}
