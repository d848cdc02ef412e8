/*
 * Rates the device's OpenGL ES version on a 0–10 scale. The version is read once at construction
 * from ActivityManager's device configuration, and getScore maps it to a fixed band.
 */
package com.taobao.monitor.adapter.device;

import android.app.ActivityManager;
import android.content.Context;

import com.taobao.monitor.impl.common.ApmCore;

public class GlEsVersionScore implements ApmCalScore{
    /**
     * Default kept when ActivityManager is null or the version string fails to parse; it scores 3.
     */
    private float glEsVersion = 2.0F;

    GlEsVersionScore() {
        ActivityManager am = (ActivityManager)ApmCore.getInstance()
                .getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if(am != null) {
            try {
                // The version string is parsed as a float, and any failure keeps the default.
                this.glEsVersion = Float.valueOf(am.getDeviceConfigurationInfo().getGlEsVersion()).floatValue();
            } catch (Throwable ignored) {
                ;
            }
        }

    }

    @Override
    public int getScore() {
        // Versions below 2.0 keep this initial 8.
        byte result = 8;
        if(this.glEsVersion > 4.0F) {
            result = 10;
        } else if(this.glEsVersion >= 4.0F) {
            result = 9;
        } else if(this.glEsVersion >= 3.2F) {
            result = 8;
        } else if(this.glEsVersion >= 3.1F) {
            result = 7;
        } else if(this.glEsVersion >= 3.0F) {
            result = 6;
        } else if(this.glEsVersion >= 2.0F) {
            result = 3;
        }

        return result;
    }
}
