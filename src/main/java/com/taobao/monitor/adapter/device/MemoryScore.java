/*
 * Reads the available memory once at construction and scores it in fixed bands.
 */
package com.taobao.monitor.adapter.device;

import android.app.ActivityManager;
import android.content.Context;

import com.taobao.monitor.impl.common.ApmCore;

/**
 * Scores the memory still available to apps, in MB.
 */
public class MemoryScore implements ApmCalScore {

    /**
     * Memory available to apps at construction, in MB; it is not refreshed.
     */
    private long availMemMb = 0;

    MemoryScore() {
        ActivityManager am = (ActivityManager) ApmCore.getInstance().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service the value stays 0, which scores 2.
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            // Bytes down to whole MB: 3.5 GB available gives 3584, scoring 9.
            this.availMemMb = memoryInfo.availMem / 1024L / 1024L;
        }
    }

    @Override
    public int getScore() {
        if (availMemMb >= 4096L) {
            return 10;
        } else if (availMemMb >= 3072L) {
            return 9;
        } else if (availMemMb >= 2048L) {
            return 8;
        } else if (availMemMb >= 1024L) {
            return 6;
        } else if (availMemMb >= 512L) {
            return 4;
        }
        return 2;
    }
}
