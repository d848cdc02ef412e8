/*
 * Works out a low-memory threshold in bytes once, at construction, by interpolating between two
 * parallel tables of per-level values. The position between each base and max value comes from a
 * ratio of total RAM or screen pixel count, whichever is larger, clamped to 0..1. Only the first
 * level's threshold is returned by getSystemLowMemoryValue; the other levels are computed but not
 * read here.
 */
package com.ali.selvera.core.lowmem;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.meminfo.MemoryInfoUtil;

public class LegacyLowMemoryCalculator implements ILowMemoryCalculator {

    static final int LEVEL_INDEX_0 = 0;

    static final int LEVEL_INDEX_1 = 1;

    static final int LEVEL_INDEX_2 = 2;

    static final int LEVEL_INDEX_3 = 3;

    static final int LEVEL_INDEX_4 = 4;

    static final int LEVEL_INDEX_5 = 5;

    static final int LEVEL_INDEX_6 = 6;

    static int LEVEL_INDEX_9 = 9;

    static final int LEVEL_INDEX_7 = 7;

    static final int LEVEL_INDEX_8 = 8;

    static final int LEVEL_INDEX_15 = 15;

    static final int OFFSET_NEG12 = -12;

    static final int OFFSET_NEG16 = -16;

    static final int LEVEL_INDEX_15_B = 15;

    static final int LEVEL_INDEX_2_B = 2;

    static final int SIZE_4K = 4096;

    static final int DELAY_60S = 60000;

    static final long DELAY_120S = 120000;

    static final long DELAY_15S = 15000;

    /**
     * Only the length of this array is used, to size thresholds and bound the loop, so
     * BASE_THRESHOLDS and MAX_THRESHOLDS must keep the same length and order.
     */
    private final int[] LEVEL_INDEX_VALUES = new int[]{
            LEVEL_INDEX_0,
            LEVEL_INDEX_1,
            LEVEL_INDEX_2,
            LEVEL_INDEX_4,
            LEVEL_INDEX_9,
            LEVEL_INDEX_15
    };

    // thresholds are in kb
    private final long[] BASE_THRESHOLDS = new long[]{
            /* LEVEL_INDEX_0 */ (32*1024*1024) / 4096, // kb
            /* LEVEL_INDEX_1 */ (48*1024*1024) / 4096, // kb
            /* LEVEL_INDEX_2 */ (64*1024*1024) / 4096, // kb
            /* LEVEL_INDEX_4 */ (96*1024*1024) / 4096, // kb
            /* LEVEL_INDEX_9 */ (112*1024*1024) / 4096, // kb
            /* LEVEL_INDEX_15 */ (128*1024*1024) / 4096}; // kb

    private final long[] MAX_THRESHOLDS = new long[]{
            /* LEVEL_INDEX_0 */ (128*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_1 */ (160*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_2 */ (192*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_4 */ (224*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_9 */ (256*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_15 */ (320*1024*1024) / 4096
    }; //kb

    /**
     * Indexed by table position, not by the level number at that position; filled once by
     * initThresholds.
     */
    private final long[] thresholds = new long[LEVEL_INDEX_VALUES.length];


    public LegacyLowMemoryCalculator() {
        initThresholds();
    }

    private void initThresholds() {
        float ratio = 0;
        // RAM above 350 MB scaled so 700 MB extra gives 1.0; e.g. 525 MB total gives 175 / 350 =
        // 0.5. If total memory is unknown, getTotalMemoryMb yields 0, giving -1.0.
        long freeMemory = MemoryInfoUtil.getTotalMemoryMb() - 350;
        float totalMemRatio = freeMemory / 350f;

        WindowManager wm = (WindowManager)SelveraContext.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Default of -0.6 when no display is found, so RAM alone decides, or the ratio clamps to
        // 0.
        float screenSizeRatio = (0 - 384000) / 640000f;
        if (wm != null) {
            Display d = wm.getDefaultDisplay(); //为获取屏幕宽、高
            if (d != null) {
                // E.g. 720x1280 = 921600 pixels gives (921600 - 384000) / 640000 = 0.84.
                screenSizeRatio = (d.getWidth() * d.getHeight() - 384000) / 640000f;
            }
        }

        if (totalMemRatio > screenSizeRatio) {
            ratio = totalMemRatio;
        } else {
            ratio = screenSizeRatio;
        }

        if (ratio < 0.0f) {
            ratio = 0.0f;
        } else if(ratio > 1.0f) {
            ratio = 1.0f;
        }

        for (int i=0; i<LEVEL_INDEX_VALUES.length; i++) {
            long base = BASE_THRESHOLDS[i];
            long max = MAX_THRESHOLDS[i];
            // E.g. ratio 0.84 at position 0: 8192 + (32768 - 8192) * 0.84 = 28835.84, truncated to
            // 28835.
            thresholds[i] = (long)(base + (max - base) * ratio);
        }
    }

    @Override
    public long getSystemLowMemoryValue() {
        // Position 0 of thresholds; at ratio 1.0 this returns 32768 * 1024 = 33554432.
        return thresholds[LEVEL_INDEX_0] * 1024; // kb -> bytes
    }

}
