/*
 * Maps the running Android API level to a score from 1 to 10, recomputed on each call with no
 * stored state.
 */
package com.taobao.monitor.adapter.device;

import android.os.Build;

public class SdkVersionScore implements ApmCalScore{
    @Override
    public int getScore() {
        // Levels below 16 keep 1. Unlisted levels fall into the band below them, so 22 scores 7
        // and 25 scores 9.
        byte result = 1;
        if(Build.VERSION.SDK_INT >= 26) {
            result = 10;
        } else if(Build.VERSION.SDK_INT >= 24) {
            result = 9;
        } else if(Build.VERSION.SDK_INT >= 23) {
            result = 8;
        } else if(Build.VERSION.SDK_INT >= 21) {
            result = 7;
        } else if(Build.VERSION.SDK_INT >= 19) {
            result = 5;
        } else if(Build.VERSION.SDK_INT >= 18) {
            result = 4;
        } else if(Build.VERSION.SDK_INT >= 17) {
            result = 3;
        } else if(Build.VERSION.SDK_INT >= 16) {
            result = 2;
        }

        return result;
    }
}
