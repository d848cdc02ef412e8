/*
 * Scores the internal data partition by its total size and by the share still available, both
 * measured with StatFs in whole gigabytes at construction. getScore bands each value and returns
 * their truncated average.
 */
package com.taobao.monitor.adapter.device;

import android.os.Environment;
import android.os.StatFs;

public class StorageScore implements ApmCalScore{
    /**
     * Defaults kept if StatFs throws.
     */
    private int totalGb = 48;
    private int availableGb = 48;

    StorageScore() {
        try {
            String path = Environment.getDataDirectory().getPath();
            StatFs stat = new StatFs(path);
            // Widening to long before multiplying keeps block count times block size from
            // overflowing int.
            long blockSize = (long)stat.getBlockSize();
            long totalBytes = (long)stat.getBlockCount() * blockSize;
            // Integer division truncates, so less than 1 GB becomes 0.
            this.totalGb = (int)(totalBytes / 1024L / 1024L / 1024L);
            long availableBytes = (long)stat.getAvailableBlocks() * blockSize;
            this.availableGb = (int)(availableBytes / 1024L / 1024L / 1024L);
        } catch (Exception ignored) {
            ;
        }

    }

    @Override
    public int getScore() {
        // 避免异常情况下计算异常
        if(totalGb <= 0)  {
            totalGb = 48;
        }
        if(availableGb <= 0) {
            availableGb = 24;
        }

        // Totals under 5 GB keep this 8.
        int totalScore = 8;
        int availableScore;
        if (totalGb >= 220) {
            totalScore = 10;
        } else if (totalGb >= 100) {
            totalScore = 9;
        } else if (totalGb >= 80) {
            totalScore = 8;
        } else if (totalGb >= 48) {
            totalScore = 6;
        } else if (totalGb >= 24) {
            totalScore = 5;
        } else if (totalGb >= 10) {
            totalScore = 2;
        } else if (totalGb >= 5) {
            totalScore = 1;
        }

        // Example: 12 GB available of 64 GB gives 1200 / 64 = 18 percent, which scores 3.
        int availablePercent = availableGb * 100 / totalGb;
        availableScore = 6;
        // Shares from 40 to 49 percent match no branch and keep 6.
        if (availablePercent >= 80) {
            availableScore = 10;
        } else if (availablePercent >= 70) {
            availableScore = 9;
        } else if (availablePercent >= 60) {
            availableScore = 8;
        } else if (availablePercent >= 50) {
            availableScore = 7;
        } else if (availablePercent < 40) {
            if (availablePercent >= 30) {
                availableScore = 5;
            } else if (availablePercent >= 20) {
                availableScore = 4;
            } else if (availablePercent >= 10) {
                availableScore = 3;
            } else if (availablePercent >= 5) {
                availableScore = 2;
            } else if (availablePercent >= 1) {
                availableScore = 1;
            } else {
                availableScore = 0;
            }
        }

        // Continuing the example, a 64 GB total scores 6, so (6 + 3) / 2 truncates to 4.
        return (totalScore + availableScore) / 2;
    }
}
