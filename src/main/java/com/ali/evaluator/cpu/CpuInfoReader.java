package com.ali.evaluator.cpu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU info reader base on cpuinfo_max_freq + cpu cores.
 */
public class CpuInfoReader {
    public float maxFrequency = 0;
    /**
     * Starts at Float.MAX_VALUE and is lowered to the smallest reading the file gives.
     */
    public float minFrequency = Float.MAX_VALUE;
    public float averageFrequency = Float.MAX_VALUE;

    public int coreCount;

    // cpu score's range = [0-10]
    public int performanceLevel = -1; //we analyze the performanceLevel by max frequency and core count

    /**
     * Reads cpuinfo_max_freq of each core and records max, min and average frequency in GHz.
     */
    private void readCoreFrequencies() {
        coreCount = Runtime.getRuntime().availableProcessors();
        // Guards the array allocation by coreCount below.
        if (coreCount <= 0) return;
        FileReader cpuFile = null; //source file read
        BufferedReader buffer = null; //buffered cpuFile read

        try {
            float nums[] = new float[coreCount]; //记录频率 (本代码暂未启用)
            float sum = 0.0f;//总和
            int readCount = 0;
            for (int i = 0; i < coreCount; i++) { //逐核读取
                File cpuInfoFile = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
                // A core whose file is missing is skipped and not counted in the divisor.
                if (!cpuInfoFile.exists()) continue;

                cpuFile = new FileReader(cpuInfoFile);
                buffer = new BufferedReader(cpuFile);
                String cpuMaxFreq = buffer.readLine();
                if (cpuMaxFreq != null) {
                    // The file gives kHz, so 1800000 becomes 1.8 GHz.
                    float freq = Long.parseLong(cpuMaxFreq) / 1000000.0f;
                    nums[i] = freq;
                    if (maxFrequency < freq) maxFrequency = freq; //最大
                    if (minFrequency > freq) minFrequency = freq; //最小
                    sum += freq;
                    readCount++;
                }
                cpuFile.close();//close source file
                cpuFile = null;
                buffer = null;
            } //end for
            // Rounds to two decimals; for example, a sum of 7.2 over 4 cores gives 1.8. If parsing
            // throws, the average stays Float.MAX_VALUE.
            averageFrequency = Math.round(sum * 100.0f / readCount) / 100.0f;//均值
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (cpuFile != null) {
                try {
                    cpuFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Thresholds are in descending GHz; devices with 8 or more cores use the lower set.
     */
    private float[] highCoreThresholds ={1.9f, 1.8f, 1.7f, 1.5f, 1.4f, 1.2f, 1.0f, 0.9f, 0.8f};
    private float[] lowCoreThresholds = {2.4f, 2.2f, 2.0f, 1.8f, 1.5f, 1.3f, 1.2f, 1.0f,0.9f};

    /**
     * Scores the max frequency and the core count into a level of [0-10].
     * Reads files, so better not run it on the main thread.
     */
    public void computeScore() {
        readCoreFrequencies();
        float[] threshold = coreCount >= 8? highCoreThresholds : lowCoreThresholds;
        int i = 0;
        // i counts the thresholds above maxFrequency; for example, 2.0 GHz on 4 cores gives i = 2
        // and freqScore 8.
        for (; i < threshold.length && maxFrequency < threshold[i]; i++) ; //find the index which  implemented  maxFrequency >= threshold[i]
        int freqScore = 10 - i; //转换为可读评分

        int coreScore = 10; //core score from kernel cores
        if (coreCount < 16) {//< 16 cores

            if (coreCount >= 8) { //core @ [8,9,10,11,12,13,14,15]
                coreScore = 9;
            } else if (coreCount >= 6) { //core @ [6,7]
                coreScore = 8;
            } else if (coreCount >= 4) {//core @ [4,5]
                coreScore = 6;
            } else if (coreCount >= 2) {//core @ [2,3]
                coreScore = 4;
            } else { //core @ [0,1]
                coreScore = 0;
            }
        }

        // Truncates rather than rounds: freqScore 8 and coreScore 6 give 4.8 + 2.4 = 7.2, so 7.
        performanceLevel = (int) (freqScore * 0.6f + coreScore * 0.4f); //weighted average
    }
}
