/*
 * Construction scans the per-core sysfs entries once and keeps the highest maximum frequency;
 * getScore maps it to 0 to 10 in bands, and getFallbackScore scores the CPU brand instead.
 */
package com.taobao.monitor.adapter.device;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Scores the highest CPU frequency; 0 when no core reports one. The fallback scores the chip
 * maker found by the hardware info.
 */
public class CpuFreqScore implements ApmCalScore {

    /**
     * In kHz, as the sysfs files give it; stays 0 if no core could be read.
     */
    private long maxFreqKhz = 0;

    CpuFreqScore(ApmHardWareInfo hardWareInfo) {
        File[] cpus = new File("/sys/devices/system/cpu/").listFiles();
        if (cpus == null) {
            return;
        }
        for (File cpu : cpus) {
            // Only entries like "cpu0" or "cpu7" are cores; others, such as "cpufreq", are
            // skipped.
            if (!cpu.getName().matches("cpu[0-9]+")) {
                continue;
            }
            long freq = readLong(new File(cpu, "cpufreq/cpuinfo_max_freq"));
            if (freq > maxFreqKhz) {
                maxFreqKhz = freq;
            }
        }
    }

    private static long readLong(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            // An empty, missing or non-numeric file counts as 0.
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (Exception ignored) {
            return 0;
        }
    }

    @Override
    public int getScore() {
        // Integer division to MHz: 2841600 kHz gives 2841, scoring 10, and 1804800 gives 1804,
        // scoring 6. No band gives 5, 3 or 1.
        long mhz = maxFreqKhz / 1000L;
        if (mhz >= 2800L) {
            return 10;
        } else if (mhz >= 2500L) {
            return 9;
        } else if (mhz >= 2200L) {
            return 8;
        } else if (mhz >= 2000L) {
            return 7;
        } else if (mhz >= 1800L) {
            return 6;
        } else if (mhz >= 1500L) {
            return 4;
        } else if (mhz > 0L) {
            return 2;
        }
        return 0;
    }

    public int getFallbackScore(ApmHardWareInfo hardWareInfo) {
        String brand = hardWareInfo.cpuBrand;
        // An empty brand scores 0; any non-empty brand not listed below scores 4.
        if (TextUtils.isEmpty(brand)) {
            return 0;
        }
        if (ApmHardWareInfo.BRAND_QUALCOMM.equals(brand)) {
            return 8;
        } else if (ApmHardWareInfo.BRAND_HISILICON.equals(brand) || ApmHardWareInfo.BRAND_SAMSUNG.equals(brand)) {
            return 7;
        } else if (ApmHardWareInfo.BRAND_MEDIATEK.equals(brand)) {
            return 5;
        }
        return 4;
    }
}
