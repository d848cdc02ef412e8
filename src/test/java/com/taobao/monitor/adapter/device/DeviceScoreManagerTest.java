/*
 * Checks device scoring. With no cached hardware names, DeviceScoreManager works out a score,
 * reports it through the callback and stores it in the apm preferences. Once GPU and CPU names and
 * brands are stored, it restores the cached score instead. A second test checks the fallback score
 * taken from the GPU name alone. ApmCore gets the application context before either test builds a
 * manager.
 */
package com.taobao.monitor.adapter.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.taobao.monitor.impl.common.ApmCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceScoreManagerTest {

    /**
     * Every score the callback reports, in order; the CPU and GPU callbacks are ignored.
     */
    private final List<Integer> scores = new ArrayList<>();

    private final ApmDeviceInfoCallback callback = new ApmDeviceInfoCallback() {
        @Override
        public void deviceScore(int score) {
            scores.add(score);
        }

        @Override
        public void cpuInfo(String model, String brand) {
        }

        @Override
        public void gpuInfo(String model, String brand) {
        }
    };

    @Test
    public void scoreIsComputedAndStoredThenRestoredOnlyWithHardwareNames() {
        ApmCore.getInstance().setContext(RuntimeEnvironment.getApplication());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apm", Context.MODE_PRIVATE);

        // restoreCachedInfo returns false when nothing usable is cached, yet the callback still
        // gets a freshly computed score between 1 and 100, which is also stored under
        // DEVICE_SCORE.
        assertFalse(new DeviceScoreManager(callback).restoreCachedInfo());
        int score = scores.get(0);
        assertTrue(score > 0 && score <= 100);
        assertEquals(score, prefs.getInt("DEVICE_SCORE", -1));

        // Stores hardware names and brands along with a score of 77. commit writes synchronously,
        // so the next manager sees all of them.
        prefs.edit().putString("GPU_NAME", "Adreno (TM) 640").putString("GPU_BRAND", "Qualcomm")
                .putString("CPU_NAME", "SM8150").putString("CPU_BRAND", "Qualcomm")
                .putInt("DEVICE_SCORE", 77).commit();
        // With the names present, the cached 77 is restored and reported as the latest score
        // rather than a recomputed one.
        assertTrue(new DeviceScoreManager(callback).restoreCachedInfo());
        assertEquals(77, (int) scores.get(scores.size() - 1));
    }

    @Test
    public void gpuFallbackScoreFollowsSeries() {
        ApmCore.getInstance().setContext(RuntimeEnvironment.getApplication());
        ApmHardWareInfo info = new ApmHardWareInfo(callback);
        // An empty name scores 0. A 640-series name scores 10, a 505 one scores 8, and a name from
        // a different family scores 7.
        info.gpuName = "";
        assertEquals(0, new HardwareFallbackScore(info).getScore());
        info.gpuName = "Adreno (TM) 640";
        assertEquals(10, new HardwareFallbackScore(info).getScore());
        info.gpuName = "Adreno (TM) 505";
        assertEquals(8, new HardwareFallbackScore(info).getScore());
        info.gpuName = "Mali-G76";
        assertEquals(7, new HardwareFallbackScore(info).getScore());
    }
}
