/*
 * Reads total device RAM from ActivityManager on the first call that can get the service and
 * caches it in a static field; later calls return the cached value. getTotalMemoryMb converts it
 * to whole megabytes.
 */
package com.ali.selvera.meminfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.ali.selvera.context.SelveraContext;

public class MemoryInfoUtil {

    private static long cachedTotalMem = -1;

    private MemoryInfoUtil() {
    }

    public static long getTotalMemory() {
        // -1 means not yet read; if the service lookup returns null it stays -1 and the lookup is
        // retried on the next call.
        if (cachedTotalMem == -1) {
            ActivityManager manager = (ActivityManager) SelveraContext.getInstance().getContext().
                    getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                manager.getMemoryInfo(outInfo);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    cachedTotalMem = outInfo.totalMem;
                } else {
                    // MemoryInfo.totalMem exists only from Jelly Bean on, so older SDKs get a
                    // fixed 700 MB, 734003200 bytes.
                    cachedTotalMem = 700 * 1024 * 1024;
                }
            }
        }
        return cachedTotalMem;
    }

    public static long getTotalMemoryMb() {
        // Integer division truncates, e.g. -1 bytes gives 0 MB and 1610612736 bytes gives 1536 MB.
        return getTotalMemory() / 1024 / 1024;
    }

}
