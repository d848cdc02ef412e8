/*
 * Singleton that samples the device's display, GL, CPU, memory, storage and swap, and turns each
 * reading into small integer levels through levelOf, where 0 means the highest threshold was met.
 * init must run first: it stores the context and handler, registers the bridge plugin, creates the
 * shared CpuTracker and registers a lifecycle monitor; until then every getter returns a fresh
 * default object. Results are cached in volatile fields: getDeviceInfo is computed once,
 * getCpuInfo refreshes its load figures on every call, getDeviceMetrics rereads on every call, and
 * getDeviceScore combines cached levels from all three. setScore stores an fps value and its level
 * on the cached score.
 */
package com.ali.evaluator;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.taobao.windvane.jsbridge.WVPluginManager;

import com.ali.evaluator.bridge.EvaluationBridgePlugin;
import com.ali.evaluator.memory.MemoryReader;
import com.ali.display.DisplayInfo;
import com.ali.evaluator.cpu.CpuInfoReader;
import com.ali.evaluator.cpu.CpuTracker;
import com.ali.gpu.GlVersion;
import com.ali.math.ActivityLifecycleMonitor;

import java.util.HashMap;

public class HADeviceEvaluator {
    public static final int SCORE_LOWEST = 0; //差

    public static final int SCORE_MIDDLE = 1; //中

    public static final int SCORE_HIGHEST = 3; //高

    public static final int LEVEL_HIGH = 0;

    public static final int LEVEL_MEDIUM = 1;

    public static final int LEVEL_LOW = 2;

    public static final int LEVEL_VERY_LOW = 2;

    /**
     * Key looked up in the map handed to setCpuTrackTick; its value must parse as a long number of
     * milliseconds.
     */
    public static final String CPU_TRACK_TICK_KEY = "cpuTrackTick";


    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once.
     */
    private static class InstanceHolder {
        private static HADeviceEvaluator instance = new HADeviceEvaluator();
    }

    public static HADeviceEvaluator getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Stays null until init; every getter checks it and returns a default object while it is null.
     */
    private Context appContext;
    /**
     * May be null, in which case CpuTracker starts its own HandlerThread for sampling.
     */
    private Handler handler;
    private ActivityLifecycleMonitor lifecycleMonitor;

    private HADeviceEvaluator() {
    }

    public void init(Application app, Handler handler) {
        this.appContext = app;
        this.handler = handler;
        WVPluginManager.registerPlugin("AliHADeviceEvaluationBridge", EvaluationBridgePlugin.class, true);

        // An existing tracker is kept so that a repeated init does not start a second sampling
        // loop; the lifecycle monitor below, however, is created and registered again on each
        // call.
        if (cpuTracker == null) {
            cpuTracker = new CpuTracker(Process.myPid(), this.handler);
        }
        lifecycleMonitor = new ActivityLifecycleMonitor();
        app.registerActivityLifecycleCallbacks(lifecycleMonitor);
    }

    public void init(Application app) {
        init(app, null);
    }

    public Context getContext() {
        return appContext;
    }

    /**
     * scheduleTick(0) removes the pending sample and clears the tracker's scheduled flag; on API
     * 26 and later scheduleTick does nothing.
     */
    public void stopCpuTracking() {
        if (cpuTracker != null) {
            cpuTracker.scheduleTick(0L);
        }
    }

    /**
     * Resumes with the tracker's current interval, 7000 ms unless setCpuTrackTick changed it.
     */
    public void restartCpuTracking() {
        if (cpuTracker != null) {
            cpuTracker.scheduleTick(cpuTracker.tickIntervalMs);
        }
    }

    public void setCpuTrackTick(HashMap<String, String> tickInfo) {
        if (tickInfo == null) {
            return;
        }

        if (cpuTracker == null) { //如果track实例尚未创建，返回
            return;
        }

        String tickSrc = tickInfo.get(CPU_TRACK_TICK_KEY); //取出延迟时间
        // -1 is the "no value" sentinel: a missing key makes Long.valueOf throw
        // NumberFormatException, which is caught, so nothing is rescheduled. Zero or any other
        // negative value reaches scheduleTick and stops tracking.
        Long tick = -1L;
        try {
            tick = Long.valueOf(tickSrc);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (tick != -1) { //如果取到值
            cpuTracker.scheduleTick(tick);
        }
    }


    public class DeviceInfo {
        public float memoryGb = 0;
        public int screenWidth = 0;
        public int screenHeight = 0;
        public String deviceId = "0";
        public int deviceLevel = -1;
    }

    /**
     * Filled on the first getDeviceInfo call after init and never rebuilt.
     */
    private volatile DeviceInfo deviceInfo;

    // index of the first level the score reaches; levels.length if it reaches none
    private int levelOf(int score, int... levels) {
        // Worked trace for levelOf(score, 8, 6): 9 gives 0, 7 gives 1, 5 gives 2 (levels.length),
        // and -1 stays -1. Any other negative score also ends as -1, because it passes no
        // threshold and fails the score >= 0 check below.
        if (-1 == score) {
            return -1;
        }
        int ret = -1;
        for (int i = 0; i < levels.length; i++) {
            if (score >= levels[i]) {
                ret = i;
                break;
            }
        }

        if (ret == -1 && score >= 0) {
            ret = levels.length;
        }

        return ret;
    }

    /**
     * Returns the same cached object after the first successful call, so display and GL values are
     * read only once per process.
     */
    public DeviceInfo getDeviceInfo() {
        if (appContext == null) {
            return new DeviceInfo();
        }

        if (deviceInfo == null) {
            DisplayInfo displayInfo = DisplayInfo.getInstance(appContext);

            deviceInfo = new DeviceInfo();
            deviceInfo.memoryGb = displayInfo.density;
            deviceInfo.screenHeight = displayInfo.heightPixels;
            deviceInfo.screenWidth = displayInfo.widthPixels;

            GlVersion deviceVersion = new GlVersion();
            deviceVersion.detect(appContext);
            deviceInfo.deviceId = String.valueOf(deviceVersion.glVersion);
            // Levels GlVersion's apiLevel as follows: 8 and above gives 0, 6 to 7 gives 1, and 0
            // to 5 gives 2.
            deviceInfo.deviceLevel = levelOf(deviceVersion.apiLevel, 8, 6);
        }

        return deviceInfo;
    }

    public class CpuInfo {
        public int usageLevel = -1;
        public int coreCount = 0; //核心数
        public float currentLoad = -1.0f; //当前负载，本进程, processCpuRate 结果
        public float minFrequency = 0;
        public float cpuUsage = -1; //瞬时值 cpu利用率，取值范围[0-100]
        public int cpuLevel = -1;
        public int frequencyLevel = -1; //频率分级
    }

    private volatile CpuInfo cpuInfo;
    private volatile CpuTracker cpuTracker;

    /**
     * The core count, frequency and both performance levels are computed once; currentLoad,
     * cpuUsage and usageLevel are refreshed from the tracker on every call.
     */
    public CpuInfo getCpuInfo() {
        if (appContext == null) {
            return new CpuInfo();
        }

        if (cpuInfo == null) {
            CpuInfoReader coreThredders = new CpuInfoReader();
            // computeScore reads each core's cpuinfo_max_freq file and yields a performanceLevel
            // between 0 and 10.
            coreThredders.computeScore();

            if (cpuTracker == null) {
                cpuTracker = new CpuTracker(Process.myPid(), handler);
            }

            cpuInfo = new CpuInfo();
            cpuInfo.coreCount = coreThredders.coreCount;
            cpuInfo.minFrequency = coreThredders.averageFrequency;
            cpuInfo.cpuLevel = coreThredders.performanceLevel;
            // performanceLevel 8 to 10 gives 0, 5 to 7 gives 1, and 0 to 4 gives 2.
            cpuInfo.frequencyLevel = levelOf(coreThredders.performanceLevel, 8, 5);
        }

        // Both rates stay -1 until the tracker has completed a sample. On API 26 and later no
        // sampling is scheduled, so they keep that value.
        cpuInfo.currentLoad = cpuTracker.getProcCpuRate();
        cpuInfo.cpuUsage = cpuTracker.getFileCpuRate();

        // Idle share as a score. For example, usage 35.5 gives (int) 64.5 = 64, which meets the 60
        // threshold and yields level 1. Usage of -1 gives 101, which yields level 0.
        int cpuUsageScore = (int) (100.0f - cpuInfo.cpuUsage);
        cpuInfo.usageLevel = levelOf(cpuUsageScore, 90, 60, 20);


        return cpuInfo;
    }

    public class DeviceMetrics {
        public long totalMemory;
        public long availableMemory;

        public long totalStorage;
        public long availableStorage;

        public long processMemory;
        public long processSwap;
        public long processTotal;

        public long totalSwap;
        public long freeSwap;

        public int memoryLevel = -1;
        public int cpuLevel = -1;
    }

    private volatile MemoryReader memoryReader;
    private volatile DeviceMetrics deviceMetrics;

    public DeviceMetrics getDeviceMetrics() {
        if (appContext == null) {
            return new DeviceMetrics();
        }

        // The object and reader are created once; all fields are reread below on every call.
        if (deviceMetrics == null) {
            deviceMetrics = new DeviceMetrics();
            memoryReader = new MemoryReader();
        }

        // Runs once. If a read throws, the fields written before it keep their new values and the
        // rest keep their previous values.
        do {
            try {
                long[] memMetrics = memoryReader.readMemoryInfo();
                deviceMetrics.totalMemory = memMetrics[0];
                deviceMetrics.availableMemory = memMetrics[1];

                long[] storageMetrics = memoryReader.readStorageInfo();
                deviceMetrics.totalStorage = storageMetrics[0];
                deviceMetrics.availableStorage = storageMetrics[1];

                // Percentage of available to total storage. It stays -1 when the total is 0, which
                // makes the score below 101 and the level 0.
                int totalCpuUsage = -1;
                if (0 != storageMetrics[0]) {
                    totalCpuUsage = (int) (100.0 * storageMetrics[1] / storageMetrics[0]);
                }

                long[] swapMetrics = memoryReader.readSwapInfo();
                deviceMetrics.totalSwap = swapMetrics[0];
                deviceMetrics.freeSwap = swapMetrics[1];

                // Percentage of free to total swap. It stays -1 when the device reports no swap.
                int memoryUsage = -1;
                if (0 != swapMetrics[0]) {
                    memoryUsage = (int) ((100.0 * swapMetrics[1]) / swapMetrics[0]);
                }

                long[] proStats = memoryReader.readProcessMemory(appContext, Process.myPid());
                deviceMetrics.processMemory = proStats[0];
                deviceMetrics.processSwap = proStats[1];
                deviceMetrics.processTotal = proStats[2];

                deviceMetrics.memoryLevel = levelOf((int) deviceMetrics.totalMemory, 5242880, 2621440);
                int totalCpuScore = 100 - totalCpuUsage;
                int memoryUsageScore = 100 - memoryUsage;
                // Example: a storage score of 40 gives level 2 (it only meets 30), and a swap
                // score of 70 gives level 0; the average is (2 + 0) / 2 = 1.0, which rounds to 1.
                deviceMetrics.cpuLevel = Math.round(1.0f * (levelOf(totalCpuScore, 70, 50, 30) + levelOf(memoryUsageScore, 60, 40, 20)) / 2);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } while (false);

        return deviceMetrics;
    }

    public class DeviceScore {
        public int level = -1; // fps评分
        public int overallScore;
        public int cpuScore = -1;
        public int fps;

        /**
         * Requires deviceMetrics and deviceScore to be set already, for example by getDeviceScore,
         * because both are dereferenced without a check. It writes into the evaluator's cached
         * score, not into this object, and does not reread the memory metrics.
         */
        public DeviceScore refresh() {
            getCpuInfo();
            getDeviceInfo();

            // Example: cpuLevel 1 and usageLevel 2 give (0.8 + 2.4) / 2 = 1.6, which rounds to 2.
            deviceScore.cpuScore = Math.round(1.0f * (deviceMetrics.cpuLevel * 0.8f + cpuInfo.usageLevel * 1.2f) / 2);
            return this;
        }
    }

    private volatile DeviceScore deviceScore;

    public DeviceScore getDeviceScore() {
        if (appContext == null) {
            return new DeviceScore();
        }

        // On the first call, each missing input is built before the combined scores are computed.
        if (deviceScore == null) {
            deviceScore = new DeviceScore();


            if (deviceMetrics == null) {
                getDeviceMetrics();
            }

            if (cpuInfo == null) {
                getCpuInfo();
            }

            if (deviceInfo == null) {
                getDeviceInfo();
            }

            // Example: memory level 0, frequency level 1 and device level 2 give (0 + 1.5 + 1.2) /
            // 3 = 0.9, which rounds to 1.
            deviceScore.overallScore = Math.round(1.0f * (deviceMetrics.memoryLevel * 0.9f + cpuInfo.frequencyLevel * 1.5f + deviceInfo.deviceLevel * 0.6f) / 3);
            // The first call uses an unweighted mean: levels 1 and 2 give 1.5, which rounds to 2.
            deviceScore.cpuScore = Math.round(1.0f * (deviceMetrics.cpuLevel + cpuInfo.usageLevel) / 2);
        } else {

            // Later calls reuse cached inputs: getCpuInfo runs only if cpuInfo is null, so
            // usageLevel is not refreshed here, and deviceMetrics is not reread.
            if (deviceMetrics == null) {
                getDeviceMetrics();
            }

            if (cpuInfo == null) {
                getCpuInfo();
            }

            if (deviceInfo == null) {
                getDeviceInfo();
            }

            deviceScore.cpuScore = Math.round(1.0f * (deviceMetrics.cpuLevel * 0.8f + cpuInfo.usageLevel * 1.2f) / 2);
        }
        return deviceScore;
    }

    /**
     * Without a context, getDeviceScore returns an object it does not store, hence the second null
     * check. fps 90 and above gives level 0, 70 to 89 gives 1, and anything lower gives 2.
     */
    public void setScore(int fps) {
        if (deviceScore == null) {
            getDeviceScore();
        }
        if (deviceScore != null) {
            deviceScore.fps = fps;
            if (deviceScore.fps >= 90) {
                deviceScore.level = 0;
            } else if (deviceScore.fps >= 70) {
                deviceScore.level = 1;
            } else {
                deviceScore.level = 2;
            }
        }


    }

}
