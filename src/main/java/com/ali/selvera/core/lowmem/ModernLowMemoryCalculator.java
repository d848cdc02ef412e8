/*
 * Computes a byte threshold from int tables using the same RAM-or-screen ratio, clamped to 0..1,
 * as the other table calculators. On a device reporting 64-bit support, the max values at
 * positions 4 and 5 are raised before interpolating. Only position 0 is returned, so that raise
 * does not change the returned value.
 */
package com.ali.selvera.core.lowmem;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.ali.selvera.context.SelveraContext;
import com.ali.selvera.meminfo.MemoryInfoUtil;

import java.lang.reflect.Method;

public class ModernLowMemoryCalculator implements ILowMemoryCalculator {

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

    private final int[] MIN_FREE_LEVELS = {LEVEL_INDEX_0,
            LEVEL_INDEX_1,
            LEVEL_INDEX_2,
            LEVEL_INDEX_3,
            LEVEL_INDEX_9,
            LEVEL_INDEX_15};

    // thresholds are in kb

    private final int[] BASE_THRESHOLDS = new int[]{
            /* LEVEL_INDEX_0 */ 12288,
            /* LEVEL_INDEX_1 */ 18432,
            /* LEVEL_INDEX_2 */ 24576,
            /* LEVEL_INDEX_3 */ 36864,
            /* LEVEL_INDEX_9 */ 43008,
            /* LEVEL_INDEX_15 */ 49152};

    private final int[] MAX_THRESHOLDS = new int[]{
            /* LEVEL_INDEX_0 */ 73728,
            /* LEVEL_INDEX_1 */ 92160,
            /* LEVEL_INDEX_2 */ 110592,
            /* LEVEL_INDEX_3 */ 129024,
            /* LEVEL_INDEX_9 */ 147456,
            /* LEVEL_INDEX_15 */ 184320};

    /**
     * Holds one value per table position, set once by initThresholds.
     */
    private final int[] thresholds = new int[MIN_FREE_LEVELS.length];


    public ModernLowMemoryCalculator() {
        initThresholds();
    }

    private void initThresholds() {
        boolean support64bitApk = false;
        float ratio = 0;
        long freeMemory = MemoryInfoUtil.getTotalMemoryMb() - 350;
        // E.g. 525 MB total gives 0.5; unknown memory gives 0 MB, so -1.0.
        float totalMemRatio = freeMemory / 350f;

        WindowManager wm = (WindowManager)SelveraContext.getInstance().getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Without a display this stays at -0.6, leaving RAM to decide.
        float screenSizeRatio = (0 - 384000) / 640000f;
        if (wm != null) {
            Display d = wm.getDefaultDisplay(); //为获取屏幕宽、高
            if (d != null) {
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

        // SDK 21 exposes the 64-bit ABI list directly; older SDKs read VMRuntime.is64Bit by
        // reflection, and any failure there leaves false.
        if (Build.VERSION.SDK_INT >= 21) {
            support64bitApk = Build.SUPPORTED_64_BIT_ABIS.length > 0;
        } else {
            try {
                Class<?> clazz = Class.forName("dalvik.system.VMRuntime");
                Method vmRuntimeMethod = clazz.getDeclaredMethod("is64Bit");
                vmRuntimeMethod.setAccessible(true);
                vmRuntimeMethod.invoke(null);
                support64bitApk = (Boolean) vmRuntimeMethod.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (int i=0; i<MIN_FREE_LEVELS.length; i++) {
            int base = BASE_THRESHOLDS[i];
            int max = MAX_THRESHOLDS[i];

            if (support64bitApk) {
                // Compares the loop position, not the level value at that position, so positions 4
                // and 5 are the ones raised.
                if (i == LEVEL_INDEX_4) {
                    // E.g. 147456 * 3 / 2 = 221184; at position 5, 184320 * 7 / 4 = 322560.
                    max = max * 3 / 2;
                } else if (i == LEVEL_INDEX_5) {
                    max = max * 7 / 4;
                }
            }

            // E.g. ratio 0.5 at position 0: 12288 + (73728 - 12288) * 0.5 = 43008.
            thresholds[i] = (int)(base + (max - base) * ratio);
        }
    }

    @Override
    public long getSystemLowMemoryValue() {
        // The int multiply is widened to long on return; e.g. 43008 * 1024 = 44040192 bytes.
        return thresholds[LEVEL_INDEX_0] * 1024; // kb -> bytes
    }

}
