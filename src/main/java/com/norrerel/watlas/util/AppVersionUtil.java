/*
 * Caches the app version name in static fields and derives a short version that keeps only its
 * first three dot-separated parts. getAppVersion builds on getAppVersionName, and each recomputes
 * only while its cache is null or empty.
 */
package com.norrerel.watlas.util;

import android.content.Context;
import android.text.TextUtils;

import com.ali.yulebao.utils.VersionUtils;

public class AppVersionUtil {
    private static String cachedVersion;
    private static String cachedVersionName;

    public static String getAppVersion(Context context) {
        // An empty result leaves the cache empty, so the next call tries again.
        if (TextUtils.isEmpty(cachedVersion)) {
            String versionName = getAppVersionName(context);
            if (!TextUtils.isEmpty(versionName)) {
                // The dot is escaped because split takes a regex; for example "2.5.1.1024" becomes
                // "2.5.1", while "2.5" has fewer than three parts and is kept whole.
                String[] array = versionName.split("\\.");
                if (array.length >= 3) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(array[0]).append(".");
                    sb.append(array[1]).append(".");
                    sb.append(array[2]);
                    versionName = sb.toString();
                }
            }
            cachedVersion = versionName;
        }
        return cachedVersion;
    }

    public static String getAppVersionName(Context context) {
        if (TextUtils.isEmpty(cachedVersionName)) {
            cachedVersionName = VersionUtils.getVersionName(context);
        }
        return cachedVersionName;
    }

}
