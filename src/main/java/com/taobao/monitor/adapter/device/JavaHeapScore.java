/*
 * Scores the per-app Java heap limits reported by ActivityManager, read once in the constructor in
 * megabytes. getScore bands the normal and large-heap memory classes separately and returns their
 * integer average.
 */
package com.taobao.monitor.adapter.device;

import android.app.ActivityManager;
import android.content.Context;

import com.taobao.monitor.impl.common.ApmCore;

public class JavaHeapScore implements ApmCalScore{

    /**
     * Both classes stay 0 when ActivityManager is null, which gives bands 4 and 1 and a result of
     * 2.
     */
    private int memoryClass;
    private int largeMemoryClass;
    JavaHeapScore() {
        ActivityManager am = (ActivityManager) ApmCore.getInstance()
                .getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            this.memoryClass = am.getMemoryClass();
            this.largeMemoryClass = am.getLargeMemoryClass();
        }

    }

    @Override
    public int getScore() {
        // Below 96 MB this initial 4 is kept; exactly 256 scores 8, and only values above 256
        // score 10.
        int result1 = 4;
        if (this.memoryClass > 256) {
            result1 = 10;
        } else if (this.memoryClass >= 256) {
            result1 = 8;
        } else if (this.memoryClass >= 192) {
            result1 = 7;
        } else if (this.memoryClass >= 128) {
            result1 = 5;
        } else if (this.memoryClass >= 96) {
            result1 = 3;
        }

        int result2 = 1;
        if (this.largeMemoryClass >= 512) {
            result2 = 10;
        } else if (this.largeMemoryClass >= 256) {
            result2 = 8;
        } else if (this.largeMemoryClass >= 128) {
            result2 = 6;
        }

        // Integer division truncates: memoryClass 192 (7) with largeMemoryClass 512 (10) gives 17
        // / 2 = 8.
        return (result1 + result2) / 2;
    }
}
