package com.ali.evaluator.memory;

import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads memory, storage and swap figures of the device and of one process, in KB.
 */
public class MemoryReader {

    /** {MemTotal, MemAvailable} from /proc/meminfo. */
    public long[] readMemoryInfo() throws IOException {
        return readKb("/proc/meminfo", "MemTotal:", "MemAvailable:");
    }

    /** {total, available} of the data partition. */
    public long[] readStorageInfo() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Bytes are divided by 1024 to match the KB of the other readers, truncating, so 1535
        // bytes gives 1.
        return new long[]{statFs.getTotalBytes() / 1024, statFs.getAvailableBytes() / 1024};
    }

    /** {SwapTotal, SwapFree} from /proc/meminfo. */
    public long[] readSwapInfo() throws IOException {
        return readKb("/proc/meminfo", "SwapTotal:", "SwapFree:");
    }

    /** {resident, swapped, resident + swapped} of the process, from /proc/pid/status. */
    public long[] readProcessMemory(Context context, int pid) throws IOException {
        // /proc/self names the current process, so both paths read the same file for our own pid.
        String dir = pid == Process.myPid() ? "self" : String.valueOf(pid);
        long[] values = readKb("/proc/" + dir + "/status", "VmRSS:", "VmSwap:");
        // The third value is the sum, e.g. VmRSS 120000 and VmSwap 3000 give 123000.
        return new long[]{values[0], values[1], values[0] + values[1]};
    }

    /**
     * A key not found in the file leaves 0 in its slot, and a key on several lines keeps the last
     * value; keys[i] and values[i] pair by index.
     */
    private long[] readKb(String path, String... keys) throws IOException {
        long[] values = new long[keys.length];
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                for (int i = 0; i < keys.length; i++) {
                    if (line.startsWith(keys[i])) {
                        // "MemTotal:    3842316 kB" gives 3842316; a non-numeric value throws
                        // NumberFormatException.
                        values[i] = Long.parseLong(line.substring(keys[i].length()).replace("kB", "").trim());
                    }
                }
            }
        } finally {
            reader.close();
        }
        return values;
    }
}
