/*
 * Reads the kernel low memory killer minfree parameter, a comma-separated list, and keeps its
 * first entry multiplied by 4 * 1024 as the byte threshold. Any failure to open, read or parse
 * leaves the value at -1, which LowMemoryProvider treats as unavailable and falls back on a
 * table-based calculator.
 */
package com.ali.selvera.core.lowmem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class LowMemoryKillerCalculator implements ILowMemoryCalculator {

    /**
     * -1 means the minfree file could not be read or parsed.
     */
    private long lowMemoryBytes = -1;

    private int[] minFreeValues;

    public LowMemoryKillerCalculator() {
        readMinFree();
    }

    private void readMinFree() {
        BufferedReader reader = null;

        try {
            String path = "/sys/module/lowmemorykiller/parameters/minfree";
            reader = new BufferedReader(new FileReader(new File(path)));
            String line = reader.readLine();
            // A null line from an empty file throws here and is caught, leaving -1.
            String[] minFreeValuesStr = line.split(",");
            minFreeValues = new int[minFreeValuesStr.length];
            for (int i=0; i<minFreeValuesStr.length; i++) {
                minFreeValues[i] = Integer.valueOf(minFreeValuesStr[i]);
            }
            // E.g. a first entry of 18432 gives 18432 * 4 * 1024 = 75497472 bytes.
            lowMemoryBytes = minFreeValues[0] * 4 * 1024;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getSystemLowMemoryValue() {
        return lowMemoryBytes;
    }

}
