/*
 * Sends a UT control-click event with optional key/value properties through the UTAnalytics
 * default tracker, skipping blank page or button names and swallowing any exception.
 */
package com.norrerel.watlas.weex.support.util;

import android.text.TextUtils;

import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;

/**
 * UT 埋点工具
 */
public class WeexUtTracker {

    public static void trackButtonClick(String pageName, String buttonName, String... properties) {
        // 自行关闭异常
        if (TextUtils.isEmpty(pageName) || TextUtils.isEmpty(buttonName)) {
            return;
        }
        try {
            UTHitBuilders.UTControlHitBuilder builder = new UTHitBuilders.UTControlHitBuilder(pageName,
                    buttonName);
            // Properties are read as key/value pairs. An odd trailing element is ignored, so ("a",
            // "1", "b") sets only a=1.
            for (int i = 0; i < properties.length - 1; i += 2) {
                String key = properties[i];
                String value = properties[i + 1];
                builder.setProperty(key, value);
            }
            LogUtil.logError("WeexUTUtil", "buttonClick:pageName=" + pageName + " controlName:" + buttonName);
            // Any failure in building or sending the hit is caught below, so tracking never throws
            // to the caller.
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            // do nothing
        }
    }
}
