/*
 * Produces a device score and CPU and GPU descriptions, then hands them to the wrapped callback.
 * restoreCachedInfo first tries the "apm" SharedPreferences cache and otherwise computes the score
 * and stores it. computeScore builds a hardware probe that reports back through this object's
 * callback methods. When GPU details arrive later, through fetchGpuInfo or the probe, the score is
 * computed again and stored again.
 */
package com.taobao.monitor.adapter.device;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taobao.monitor.impl.common.ApmCore;

public class DeviceScoreManager implements ApmDeviceInfoCallback {

    private final static String DEVICE_SCORE_KEY = "DEVICE_SCORE";

    private final static String CPU_BRAND_KEY = "CPU_BRAND";

    private final static String CPU_NAME_KEY = "CPU_NAME";

    private final static String GPU_NAME_KEY = "GPU_NAME";

    private final static String GPU_BRAND_KEY = "GPU_BRAND";

    private final ApmDeviceInfoCallback callback;

    private ApmHardWareInfo hardwareInfo;

    public DeviceScoreManager(ApmDeviceInfoCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns true only when the GPU name and brand, the CPU name and brand, and the score are all
     * cached. On a partial cache hit, the callback may already have received gpuInfo or cpuInfo
     * before the score is computed.
     */
    public boolean restoreCachedInfo() {
        Context context = ApmCore.getInstance().getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("apm", Context.MODE_PRIVATE);

        String cachedGpuInfo = sharedPreferences.getString(GPU_NAME_KEY, "");
        String manufacturerGpuInfo = sharedPreferences.getString(GPU_BRAND_KEY, "");
        if (!TextUtils.isEmpty(manufacturerGpuInfo) && !TextUtils.isEmpty(cachedGpuInfo)) {
            callback.gpuInfo(cachedGpuInfo, manufacturerGpuInfo);

            String cachedCpuInfo = sharedPreferences.getString(CPU_NAME_KEY, "");
            String manufacturerCpuInfo = sharedPreferences.getString(CPU_BRAND_KEY, "");
            if (!TextUtils.isEmpty(cachedCpuInfo) && !TextUtils.isEmpty(manufacturerCpuInfo)) {
                callback.cpuInfo(cachedCpuInfo, manufacturerCpuInfo);

                int cachedScore = sharedPreferences.getInt(DEVICE_SCORE_KEY, -1);
                // -1 is the default used when no score was stored, so it marks a missing value.
                if (cachedScore != -1) {
                    callback.deviceScore(cachedScore);
                    return true;
                }
            }
        }

        //cache is invalid, calculate the score
        int score = computeScore();
        callback.deviceScore(score);

        // Only the score is written here, so the cached names are not refreshed by a cache miss.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(DEVICE_SCORE_KEY, score);
        editor.apply();

        return false;
    }

    /**
     * Sets hardwareInfo as a side effect, so fetchGpuInfo works only after this has run. The
     * weighted sum is rounded and capped at 100, and no lower bound is applied.
     */
    private int computeScore() {
        hardwareInfo = new ApmHardWareInfo(this);
        int memory_score = new MemoryScore().getScore();
        int cpuCore_score = new CpuCoreScore().getScore();
        CpuFreqScore cpuFreqScore = new CpuFreqScore(hardwareInfo);
        int cpuFreq_Score = cpuFreqScore.getScore();
        int sdk_Score = new SdkVersionScore().getScore();
        int ram_Score = new RamScore().getScore();
        int JavaHeap_Score = new JavaHeapScore().getScore();
        int screen_Score = new ScreenScore().getScore();
        int storage_Score = new StorageScore().getScore();
        int gl_Score = new GlEsVersionScore().getScore();
        int sdcard_score = new SdcardScore().getScore();
        int cpuFallback_Score = cpuFreqScore.getFallbackScore(hardwareInfo);

        int HardwareFallbackScore = new HardwareFallbackScore(hardwareInfo).getScore();

        float compensationScore = 0;
        // A zero hardware score is treated as unavailable. For example, frequency 8, cores 6 and
        // fallback 4 give 4 + 3 + 1 = 8, and the int cast drops any fraction.
        if (HardwareFallbackScore == 0) {
            // no hardware score available: estimate it from the CPU scores
            compensationScore = (int) (cpuFreq_Score * 0.5f + cpuCore_score * 0.5f + cpuFallback_Score * 0.25f);
        } else {
            compensationScore = HardwareFallbackScore;
        }

        float score = memory_score + compensationScore + 0.5f * cpuCore_score + 2f * cpuFreq_Score + sdk_Score
                + 1.5f * ram_Score + JavaHeap_Score * 0.5f + 0.5f * screen_Score + 0.5f * storage_Score + 0.5f * gl_Score + sdcard_score;

        int scoreInt = Math.round(score);
        return scoreInt > 100 ? 100 : scoreInt;
    }

    public void fetchGpuInfo(Activity activity) {
        // The field is null until computeScore runs, so after a full cache hit this method does
        // nothing.
        if (hardwareInfo == null) {
            return;
        }
        //若gpu判断失败，则获取gpu信息
        if (TextUtils.isEmpty(hardwareInfo.gpuName) || TextUtils.isEmpty(hardwareInfo.gpuBrand)) {
            hardwareInfo.getGpuInfo(activity);
        }
    }

    @Override
    public void deviceScore(int score) {
        callback.deviceScore(score);
    }

    @Override
    public void cpuInfo(String model, String brand) {
        callback.cpuInfo(model, brand);
    }

    /**
     * GPU details can change the hardware-based part of the score, so the score is recalculated,
     * reported and persisted after they are forwarded.
     */
    @Override
    public void gpuInfo(String model, String brand) {
        callback.gpuInfo(model, brand);
        //update the score
        int score = computeScore();
        callback.deviceScore(score);

        Context context = ApmCore.getInstance().getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("apm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(DEVICE_SCORE_KEY, score);
        editor.apply();
    }
}
