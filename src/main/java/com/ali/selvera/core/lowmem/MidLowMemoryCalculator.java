/*
 * Same interpolation as the legacy calculator, but with larger max values: a ratio from total RAM
 * or screen pixel count, clamped to 0..1, positions each level between its base and max entry, and
 * only position 0 is returned, in bytes. The result is fixed at construction.
 */
package com.ali.selvera.core.lowmem;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.meminfo.MemoryInfoUtil;

public class MidLowMemoryCalculator implements ILowMemoryCalculator {

    static final int LEVEL_INDEX_0 = 0;

    static final int LEVEL_INDEX_1 = 1;

    static final int LEVEL_INDEX_2 = 2;

    static final int LEVEL_INDEX_3 = 3;

    static final int LEVEL_INDEX_4 = 4;

    static final int LEVEL_INDEX_5 = 5;

    static final int LEVEL_INDEX_6 = 6;

    static final int LEVEL_INDEX_9 = 9;

    static final int LEVEL_INDEX_7 = 7;

    static final int LEVEL_INDEX_8 = 8;

    static final int LEVEL_INDEX_15 = 15;

    static final int LEVEL_INDEX_16 = 16;

    static final int DELAY_60S = 60000;

    /**
     * Only its length is used; it must match BASE_THRESHOLDS and MAX_THRESHOLDS position for
     * position.
     */
    private final int[] MIN_FREE_LEVELS = {LEVEL_INDEX_0,
            LEVEL_INDEX_1,
            LEVEL_INDEX_2,
            LEVEL_INDEX_3,
            LEVEL_INDEX_9,
            LEVEL_INDEX_15};

    // thresholds are in kb
    private final long[] BASE_THRESHOLDS = new long[]{
            /* LEVEL_INDEX_0 */ (32*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_1 */ (48*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_2 */ (64*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_3 */ (96*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_9 */ (112*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_15 */ (128*1024*1024) / 4096}; // kb

    private final long[] MAX_THRESHOLDS = new long[]{
            /* LEVEL_INDEX_0 */ (192*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_1 */ (240*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_2 */ (288*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_3 */ (336*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_9 */ (384*1024*1024) / 4096, //kb
            /* LEVEL_INDEX_15 */ (480*1024*1024) / 4096
    }; //kb

    private final long[] thresholds = new long[MIN_FREE_LEVELS.length];

    public MidLowMemoryCalculator() {
        initThresholds();
    }

    private void initThresholds() {
        float ratio = 0;
        // E.g. 1050 MB total gives 700 / 350 = 2.0, later clamped to 1.0; unknown memory gives 0
        // MB and -1.0.
        long freeMemory = MemoryInfoUtil.getTotalMemoryMb() - 350;
        float totalMemRatio = freeMemory / 350f;

        WindowManager wm = (WindowManager)SelveraContext.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Without a display this stays at -0.6, so RAM decides or the ratio clamps to 0.
        float screenSizeRatio = (0 - 384000) / 640000f;
        if (wm != null) {
            Display d = wm.getDefaultDisplay(); //为获取屏幕宽、高
            if (d != null) {
                // E.g. 1080x1920 = 2073600 pixels gives (2073600 - 384000) / 640000 = 2.64,
                // clamped to 1.0.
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

        for (int i=0; i<MIN_FREE_LEVELS.length; i++) {
            long base = BASE_THRESHOLDS[i];
            long max = MAX_THRESHOLDS[i];
            // At ratio 0 position 0 is 8192; at ratio 1 it is 49152, since (192 * 1024 * 1024) /
            // 4096 = 49152.
            thresholds[i] = (long)(base + (max - base) * ratio);
        }
    }

    @Override
    public long getSystemLowMemoryValue() {
        // At ratio 1.0 this is 49152 * 1024 = 50331648 bytes; at ratio 0, 8192 * 1024 = 8388608.
        return thresholds[LEVEL_INDEX_0] * 1024; // kb -> bytes
    }

}
