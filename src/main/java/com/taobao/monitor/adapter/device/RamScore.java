/*
 * Estimates total physical RAM in megabytes once at construction and scores it. On API 16 and
 * later the value comes from ActivityManager.MemoryInfo; otherwise, or if that call throws, it
 * comes from the first line of /proc/meminfo. The result is then rounded up to a tier (256, 512,
 * or the next multiple of 1024), and getScore maps that tier to a score.
 */
package com.taobao.monitor.adapter.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

import com.taobao.monitor.impl.common.ApmCore;

public class RamScore implements ApmCalScore{

    /**
     * Stays 0 when ActivityManager is null, and getScore rates that as 8.
     */
    private long totalMemMb = 0;
    RamScore() {
        this.initTotalMemory();
    }

    private void initTotalMemory() {
        ActivityManager am = (ActivityManager)ApmCore.getInstance().getContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        if(am != null) {
            if(Build.VERSION.SDK_INT >= 16) {
                try {
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(memoryInfo);
                    // Converts bytes to MB.
                    this.totalMemMb = memoryInfo.totalMem / 1024L / 1024L;
                } catch (Throwable ignored) {
                    this.totalMemMb = (long)(this.readMemInfoTotalMb());
                }
            } else {
                this.totalMemMb = (long)(this.readMemInfoTotalMb());
            }

            // Under 256 becomes 256, and 256–511 becomes 512. From 512 up, the value rises to the
            // next multiple of 1024 by strict comparison, so 2900 becomes 3072 and 3072 becomes
            // 4096. Values of 20480 or more are left unchanged.
            if(this.totalMemMb < 256L) {
                this.totalMemMb = 256L;
            } else if(this.totalMemMb >= 512L) {
                for(int i = 1; i <= 20; ++i) {
                    if(this.totalMemMb < (long)(i * 1024)) {
                        this.totalMemMb = (long)(i * 1024);
                        break;
                    }
                }
            } else {
                this.totalMemMb = 512L;
            }
        }

    }

    private int readMemInfoTotalMb() {
        // Returned when the file cannot be read or parsed.
        int totalMem = 1024;

        try {
            String path = "/proc/meminfo";
            FileReader fr = new FileReader(path);
            BufferedReader localBufferedReader = new BufferedReader(fr);
            String memStr = localBufferedReader.readLine();
            localBufferedReader.close();
            // Expects the first line in the form "MemTotal: N kB". Stripping the label, the unit
            // and the spaces leaves N in kB, which is divided by 1024 for MB. A null first line
            // yields 0.
            totalMem = (memStr != null
                    ? Integer.parseInt(memStr.replace("MemTotal:", "").replace("kB", "").replace(" ", ""))
                    : 0) / 1024;
        } catch (Exception ignored) {
            ;
        }

        return totalMem;
    }

    @Override
    public int getScore() {
        // After normalization, only 256 or an unavailable 0 lies below 512; both fall to the final
        // branch and score 8.
        byte result = 1;
        if(this.totalMemMb >= 6144L) {
            result = 10;
        } else if(this.totalMemMb >= 4096L) {
            result = 9;
        } else if(this.totalMemMb >= 3072L) {
            result = 7;
        } else if(this.totalMemMb >= 2048L) {
            result = 5;
        } else if(this.totalMemMb >= 1024L) {
            result = 3;
        } else if(this.totalMemMb >= 512L) {
            result = 1;
        } else {
            result = 8;
        }

        return result;
    }
}
