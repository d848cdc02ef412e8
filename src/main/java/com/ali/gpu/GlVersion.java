package com.ali.gpu;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

/**
 * The OpenGL ES version the device supports: glVersion as major.minor, apiLevel as major * 2 + minor
 * (2.0 gives 4, 3.0 gives 6, 3.2 gives 8); both stay 0 when it can't be read.
 */
public class GlVersion {
    public float glVersion;
    public int apiLevel;

    public void detect(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        if (info == null) {
            // The fields keep their previous values, 0 before any successful call.
            return;
        }
        // reqGlEsVersion holds major in the high 16 bits and minor in the low 16, so 0x00030002
        // gives 3 and 2.
        int major = info.reqGlEsVersion >> 16;
        int minor = info.reqGlEsVersion & 0xffff;
        glVersion = Float.parseFloat(major + "." + minor);
        apiLevel = major * 2 + minor;
    }
}
