/*
 * Samples CPU usage on a Handler at a fixed interval and keeps two rates as percentages. The
 * system-wide rate comes from the first line of /proc/stat as the busy-time delta over the
 * total-time delta between two samples. The process rate comes from /proc/<pid>/stat and
 * /proc/stat, read through the Process.readProcFile method obtained by reflection. The first run
 * only records a baseline and reschedules itself after initialDelayMs; later runs reschedule every
 * tickIntervalMs while scheduled is true. Each rate is guarded by its own read/write lock, so the
 * getters see only values from a completed sample.
 */
package com.ali.evaluator.cpu;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import com.ali.math.DecimalMath;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Track cpu rate. [file & proc]
 * 定时从 proc 文件系统取原始数据，根据两次数据进行计算
 */
public class CpuTracker implements Runnable {
    private static final String LOG_TAG = "CpuTracker";
    private static final boolean DEBUG = false;

    public static final int FLAG_NONE = 0;
    /**
     * Bit flags combined into the format arrays passed to readProcFile.
     */
    public static final int FLAG_SYSTEM_TIME = 1 << 10;
    public static final int FLAG_SOFTIRQ = 1 << 8;
    public static final int FLAG_STEAL = 1 << 9;
    public static final int FLAG_IDLE_TIME = 1 << 12;
    public static final int FLAG_IOWAIT_TIME = 1 << 13;
    public static final int FLAG_IRQ_TIME = 1 << 14;

    public static final int FLAG_PROC_STAT_MASK = 0x20;
    public static final int FLAG_ALL_MASK = 0xFF;

    public static final int PID_STAT_FIELD_COUNT = 9;
    /**
     * Format array for the process stat file. Four of its 15 entries carry FLAG_IOWAIT_TIME, the
     * same as the length of procStatValues.
     */
    private static final int[] PID_STAT_FLAGS =
        {
            FLAG_PROC_STAT_MASK, FLAG_PROC_STAT_MASK | FLAG_STEAL, FLAG_PROC_STAT_MASK, FLAG_PROC_STAT_MASK, FLAG_PROC_STAT_MASK,
            FLAG_PROC_STAT_MASK, FLAG_PROC_STAT_MASK, FLAG_PROC_STAT_MASK, FLAG_PROC_STAT_MASK, FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK,
            FLAG_PROC_STAT_MASK, (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK), FLAG_PROC_STAT_MASK, (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK),
            (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK)
        };
    /**
     * Format array for /proc/stat. Seven of its 8 entries carry FLAG_IOWAIT_TIME, the same as the
     * length of systemStatValues.
     */
    private static final int[] STAT_FLAGS =
        {
            (FLAG_SOFTIRQ | FLAG_PROC_STAT_MASK), (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK), (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK),
            (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK), (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK), (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK),
            (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK), (FLAG_IOWAIT_TIME | FLAG_PROC_STAT_MASK)
        };

    private String statPath;
    /**
     * readProcFile fills this array in place; indexes 2 and 3 are read as the process's user and
     * kernel ticks.
     */
    private final long[] procStatValues = new long[4];
    /**
     * Indexes 0 to 6 are read as user, nice, system, idle, iowait, irq and softirq.
     */
    private long[] systemStatValues = new long[7];
    static final int IDX_USER = 0;
    static final int IDX_NICE = 1;
    static final int IDX_SYSTEM = 2;
    static final int IDX_IDLE = 3;
    /**
     * Baselines from the previous readProcCpuRate call. They start at 0, so the first call
     * measures the totals accumulated since boot.
     */
    private long lastUserTicks, lastProcUserTicks;
    private long lastNiceTicks, lastProcKernelTicks;
    private long lastIdleTicks;
    /**
     * Fallback delta reused when the idle-derived delta is 1 or less; it is 0 until a sample
     * stores one.
     */
    private int lastIdleDelta;
    private long lastIoWaitTicks, lastIrqTicks, lastSoftIrqTicks;
    /**
     * Both rates stay -1 until a sample computes them; the getters return that value as is.
     */
    private float cpuRateFromFile = -1.0f;
    private float cpuRateFromProc = -1.0f;
    private ReadWriteLock fileLock = new ReentrantReadWriteLock();
    private ReadWriteLock procLock = new ReentrantReadWriteLock();

    private Handler handler;
    private Method readProcFileMethod;

    /** Track & Refresh Interval */
    public long tickIntervalMs = 7 * 1000L;
    private long initialDelayMs = 2 * 1000;
    /**
     * Cleared by scheduleTick(0 or less); run then stops reposting itself once the first sample is
     * done.
     */
    private volatile boolean scheduled = true;
    /**
     * Set to false by the first readSystemCpuRate, which also tells run to switch from
     * initialDelayMs to tickIntervalMs.
     */
    private volatile boolean firstSample = true;

    /**
     * Busy and idle totals from the previous /proc/stat sample.
     */
    private volatile double lastTotalCpuTime = 0;
    private volatile double lastIdleTime = 0;

    public CpuTracker(int pid) {
        HandlerThread thread = new HandlerThread(LOG_TAG);
        thread.start();
        // This constructor always samples on its own HandlerThread.
        handler = new Handler(thread.getLooper());
        initReaders(pid);
    }

    public CpuTracker(int pid, Handler handler) {
        if (null != handler) {
            this.handler = handler;
        } else {
            HandlerThread thread = new HandlerThread(LOG_TAG);
            thread.start();
            this.handler = new Handler(thread.getLooper());
        }
        initReaders(pid);
    }

    /**
     * Init Stat Reader
     *
     * @param pid process id
     */
    private void initReaders(int pid) {
        try {
            statPath = "/proc/" + pid + "/stat";
            // If this lookup throws, the method stays null and nothing is posted, so neither rate
            // is ever sampled and readProcCpuRate returns 0.
            readProcFileMethod = Process.class.getMethod("readProcFile", String.class, int[].class, String[].class, long[].class, float[].class);
            readProcFileMethod.setAccessible(true);
            // Sampling only starts below API 26; on later versions both rates stay -1 unless the
            // read methods are called directly.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                handler.post(this);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            // The next run is posted before reading, so the interval is measured from the start of
            // this run and a failing read does not end the series.
            if (firstSample) {
                handler.postDelayed(this, initialDelayMs);
            } else if (scheduled) {
                handler.postDelayed(this, tickIntervalMs);
            }
            readSystemCpuRate(); // get cpu usage
            readProcCpuRate();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any pending run first so that two loops never overlap. A positive delay becomes the
     * new interval and restarts sampling; zero or a negative value stops it. Does nothing on API
     * 26 and later.
     */
    public void scheduleTick(long delayMs) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            handler.removeCallbacks(this);
            if (delayMs > 0) {
                tickIntervalMs = delayMs;
                handler.postDelayed(this, tickIntervalMs);
                scheduled = true;
            } else {
                scheduled = false;
            }
        }
    }

    public float getFileCpuRate() {
        float val;
        fileLock.readLock().lock();
        val = cpuRateFromFile;
        fileLock.readLock().unlock();
        return val;
    }

    public float getProcCpuRate() {
        float val;
        procLock.readLock().lock();
        val = cpuRateFromProc;
        procLock.readLock().unlock();
        return val;
    }

    /**
     * get system cpu usage from /proc/stat, compared with the previous sample
     */
    public float readSystemCpuRate() {
        RandomAccessFile statFile = null;
        double cpuUsage = 0;//system cpu rate(0.00-100.00)

        // The write lock is held for the whole sample, so a concurrent getFileCpuRate waits and
        // never reads a half-updated value.
        fileLock.writeLock().lock();
        if (firstSample) { //first sample only records the baseline for the next calculation
            firstSample = false; //just once
            try { //idle time in [5]
                statFile = new RandomAccessFile("/proc/stat", "r");
                // The "cpu" line starts with two spaces, so split(" ") leaves an empty aa[1]:
                // aa[2] to aa[4] are user, nice and system, aa[5] is idle, and aa[6] to aa[8] are
                // iowait, irq and softirq.
                String[] aa = statFile.readLine().split(" ");
                lastIdleTime = Double.parseDouble(aa[5]);
                lastTotalCpuTime = Double.parseDouble(aa[2]) + Double.parseDouble(aa[3]) + Double.parseDouble(aa[4]) + Double.parseDouble(aa[6]) + Double.parseDouble(aa[8]) + Double.parseDouble(aa[7]);//busy time
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                closeQuietly(statFile);
            }
        } else {
            try {

                statFile = new RandomAccessFile("/proc/stat", "r");
                String[] aa = statFile.readLine().split(" ");
                double CpuIdleTime = Double.parseDouble(aa[5]);
                double CpuTotalTime = Double.parseDouble(aa[2]) + Double.parseDouble(aa[3]) + Double.parseDouble(aa[4]) + Double.parseDouble(aa[6]) + Double.parseDouble(aa[8]) + Double.parseDouble(aa[7]);
                double nowtotalProcessorAllTime = CpuTotalTime + CpuIdleTime;
                double lasttotalProcessorAllTime = lastTotalCpuTime + lastIdleTime;
                // Worked trace: previous busy 1000 and idle 3000, current busy 1100 and idle 3300,
                // give a total delta of 4400 - 4000 = 400, so usage is 100 * 100 / 400 = 25.00.
                // When the totals are equal, usage stays 0.
                if (0.0 != nowtotalProcessorAllTime - lasttotalProcessorAllTime) {
                    cpuUsage = DecimalMath.divide((CpuTotalTime - lastTotalCpuTime) * 100.00, nowtotalProcessorAllTime - lasttotalProcessorAllTime, 2);
                    if (cpuUsage < 0.00) {
                        cpuUsage = 0.00;
                    } else if (cpuUsage > 100.00) {
                        cpuUsage = 100.00;
                    }
                }
                //save for the next sample
                lastTotalCpuTime = CpuTotalTime;
                lastIdleTime = CpuIdleTime;
                // The first sample returns 0 without touching this field, so the getter reports -1
                // until the second sample.
                cpuRateFromFile = (float) cpuUsage;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                closeQuietly(statFile);
            }

        }
        fileLock.writeLock().unlock();

        return (float) cpuUsage;
    }

    /**
     * get cpuUsage of this process via Process.readProcFile
     *
     * @return process cpu rate, 0 on failure
     */
    public float readProcCpuRate() {
        if (null == readProcFileMethod || null == statPath) {
            Log.e(LOG_TAG, "readProcFile : " + readProcFileMethod + ", statFile : " + statPath);
            return 0.0f;
        }
        float cpuUsage = 0.0f;

        procLock.writeLock().lock();
        try {
            // The system file is read only if the process file succeeded. The early return below
            // still releases the lock through finally and leaves the baselines unchanged.
            boolean procStat = (Boolean) readProcFileMethod.invoke(null, statPath, PID_STAT_FLAGS, null, procStatValues, null);
            boolean systemStat = procStat && (Boolean) readProcFileMethod.invoke(null, "/proc/stat", STAT_FLAGS, null, systemStatValues, null);
            if (!(procStat && systemStat)) {
                return 0.0f;
            }

            // Deltas are narrowed to int after the long subtraction.
            int procUserTicks = (int) (procStatValues[2] - lastProcUserTicks); //proc [user]
            int procKernelTicks = (int) (procStatValues[3] - lastProcKernelTicks); //proc [kernel]

            long userTicks = (systemStatValues[0] + systemStatValues[1]); //system user + nice
            long niceTicks = systemStatValues[2]; //system [kernel]
            long idleTicks = systemStatValues[3]; //system [idle]
            long iowaitTicks = systemStatValues[4]; //system [iowait]
            long irqTicks = systemStatValues[5]; //system [irq]
            long softirqTicks = systemStatValues[6]; //system [softirq]

            int userTicksDelta = (int) (userTicks - lastUserTicks);
            int niceTicksDelta = (int) (niceTicks - lastNiceTicks);
            int idleTicksDelta = (int) (iowaitTicks - lastIoWaitTicks);
            int irqTicksDelta = (int) (irqTicks - lastIrqTicks);
            int softirqTicksDelta = (int) (softirqTicks - lastSoftIrqTicks);
            int iowaitTicksDelta = (int) (idleTicks - lastIdleTicks);

            //reuse the previous idle delta when the idle ticks barely moved
            if (iowaitTicksDelta <= 1) {
                iowaitTicksDelta = lastIdleDelta;
            }

            // Worked trace: a process user plus kernel delta of 30 + 10 and a summed system delta
            // of 400 give 40 * 100 / 400 = 10.00.
            int totalProcess = userTicksDelta + niceTicksDelta + idleTicksDelta + irqTicksDelta + softirqTicksDelta + iowaitTicksDelta;
            if (totalProcess > 1) { //avoid division by zero
                cpuUsage = DecimalMath.divideFloat((procUserTicks + procKernelTicks) * 100, totalProcess, 2);
                // When the total is 1 or less, the stored rate keeps its previous value, and only
                // this call returns 0.
                cpuRateFromProc = cpuUsage;
            } else {
                cpuUsage = 0.0f;
            }
            // Baselines are saved only after both reads succeed, so a failed read makes the next
            // delta span two intervals.
            lastProcUserTicks = procStatValues[2]; //keep useful data
            lastProcKernelTicks = procStatValues[3];
            lastUserTicks = userTicks;
            lastNiceTicks = niceTicks;
            lastIdleTicks = idleTicks;
            lastIoWaitTicks = iowaitTicks;
            lastIrqTicks = irqTicks;
            lastSoftIrqTicks = softirqTicks;
            lastIdleDelta = iowaitTicksDelta;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            procLock.writeLock().unlock();
        }

        return cpuUsage;
    }

    /**
     * Closes the file if one was opened; an IOException is printed and not rethrown, so the
     * caller's lock release still runs.
     */
    private void closeQuietly(RandomAccessFile closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
