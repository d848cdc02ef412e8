package com.norrerel.watlas.h5;

import android.os.Build;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.WatlasConfig;
import com.norrerel.watlas.util.AppVersionUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Web view settings shared by the H5 containers: the user agent pages see, and the devices whose
 * web view is drawn without hardware acceleration.
 */
public class H5Helper {

    private static final H5Helper INSTANCE = new H5Helper();

    /**
     * Device models (Build.MODEL) whose web view is drawn in software.
     */
    private static final Set<String> HARDWARE_ACCELERATION_BLACK_LIST = new HashSet<>();

    public static H5Helper getInstance() {
        return INSTANCE;
    }

    public static boolean isInBackListForHardwareAcceleration() {
        // An exact, case-sensitive match on Build.MODEL.
        return HARDWARE_ACCELERATION_BLACK_LIST.contains(Build.MODEL);
    }

    /**
     * Appends the app and framework marks to the web view's own user agent, and "SoftLayer" for a
     * web view drawn in software.
     */
    public String buildUserAgent(boolean softwareLayer, String userAgent) {
        // A null user agent becomes empty, so the result then starts with a space.
        StringBuilder sb = new StringBuilder(userAgent == null ? "" : userAgent);
        // Ttid "t1" and version name "2.0.1" give "<web view UA> AliApp(t1/2.0.1) Watlas/" plus
        // the framework version, then " SoftLayer" when drawn in software.
        sb.append(" AliApp(").append(Watlas.getConfig().getTtid()).append('/')
                .append(AppVersionUtil.getAppVersionName(Watlas.getApplication())).append(')')
                .append(" Watlas/").append(WatlasConfig.versionName);
        if (softwareLayer) {
            sb.append(" SoftLayer");
        }
        return sb.toString();
    }
}
