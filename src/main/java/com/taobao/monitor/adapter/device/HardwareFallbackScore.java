/*
 * Scores the GPU name captured at construction: Adreno by its first number, Mali-G at a flat 7,
 * anything else 4.
 */
package com.taobao.monitor.adapter.device;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scores the GPU by its family and series; 0 while the GPU is unknown.
 */
public class HardwareFallbackScore implements ApmCalScore {

    private static final Pattern SERIES = Pattern.compile("(\\d+)");

    /**
     * Copied once, so a GPU found after construction is not seen.
     */
    private final String gpuName;

    HardwareFallbackScore(ApmHardWareInfo hardWareInfo) {
        this.gpuName = hardWareInfo.gpuName;
    }

    @Override
    public int getScore() {
        if (TextUtils.isEmpty(gpuName)) {
            return 0;
        }
        String name = gpuName.toLowerCase();
        if (name.contains("adreno")) {
            Matcher matcher = SERIES.matcher(name);
            // Uses the first run of digits: "Adreno (TM) 640" gives 640 and scores 10; with no
            // digits the series is 0, which scores 4.
            int series = matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
            if (series >= 600) {
                return 10;
            } else if (series >= 500) {
                return 8;
            } else if (series >= 400) {
                return 6;
            }
            return 4;
        } else if (name.contains("mali-g")) {
            return 7;
        }
        return 4;
    }
}
