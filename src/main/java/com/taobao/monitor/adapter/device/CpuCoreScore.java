/*
 * Maps the number of processors the runtime reports to a score from 2 to 10, where more cores give
 * a higher score.
 */
package com.taobao.monitor.adapter.device;

public class CpuCoreScore implements ApmCalScore {
    @Override
    public int getScore() {
        // The default of 4 is kept only for 2 or 3 cores, since every other count matches a branch
        // below.
        int score = 4;
        int cpuKNums = Runtime.getRuntime().availableProcessors();
        if (cpuKNums >= 16) {
            score = 10;
        } else if (cpuKNums >= 8) {
            score = 9;
        } else if (cpuKNums >= 6) {
            score = 8;
        } else if (cpuKNums >= 4) {
            score = 6;
        } else if (cpuKNums < 2) {
            score = 2;
        }
        return score;
    }
}
