/*
 * Scores how long ago /sdcard/Android/ was last modified, counted in 30-day months, with the check
 * rerun on every getScore call.
 */
package com.taobao.monitor.adapter.device;

import java.io.File;

class SdcardScore implements ApmCalScore{
    SdcardScore() {
    }

    @Override
    public int getScore() {
        float score = 7.0F;
        try {
            File dir = new File("/sdcard/Android/");
            if(dir.exists()) {
                long lastModified = dir.lastModified();
                // The absolute value means a timestamp in the future still gives a non-negative
                // age.
                long delta = Math.abs(System.currentTimeMillis() - lastModified);
                // 30 days in milliseconds
                long months = delta / 2592000000L;
                // More than 100 months scores 5, while 51–100 months scores 0.
                if(months > 100L) {
                    score = 5.0F;
                } else if(months > 50L) {
                    score = 0.0F;
                } else {
                    // The score drops 0.2 per month: 0 months gives 10, 12 months gives round(7.6)
                    // = 8, and 50 months gives 0.
                    score = (float)Math.round(10.0F - 0.2F * (float)months);
                }
            } else {
                // A missing directory or an exception keeps the score at 7.
                score = 7.0F;
            }
        } catch (Throwable ignored) {
            ;
        }

        if(score < 0.0F) {
            score = 5.0F;
        }

        return (int)score;
    }
}
