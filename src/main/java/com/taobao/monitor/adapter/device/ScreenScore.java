/*
 * Scores the display from the density and pixel size in the application's DisplayMetrics, read
 * once at construction. getScore bands density and total pixel count separately and returns their
 * rounded average. If the metrics could not be read, width or height stays 0 and a neutral 5 is
 * returned.
 */
package com.taobao.monitor.adapter.device;

import android.content.Context;
import android.util.DisplayMetrics;

import com.taobao.monitor.impl.common.ApmCore;

public class ScreenScore implements ApmCalScore{
    private int screenWidth;
    private int screenHeight;

    private float density;

    ScreenScore() {
        Context context = ApmCore.getInstance()
                .getContext();
        try {
            // Any exception, including a null context, leaves every field 0.
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            if(dm != null) {
                this.density = dm.density;
                this.screenWidth = dm.widthPixels;
                this.screenHeight = dm.heightPixels;
            }
        } catch (Throwable ignored) {
            ;
        }

    }

    @Override
    public int getScore() {
        // 检查屏幕参数是否获取成功
        if(this.screenWidth == 0 || this.screenHeight == 0) {
            return 5;
        }
        float densityScore = 0.0F;
        // Pixel totals from 2073601 to 3686399 match no branch and keep this 8.
        float resolutionScore = 8.0F;
        if(this.density <= 1.4F) {
            densityScore = 1.0F;
        } else if(this.density <= 1.5F) {
            densityScore = 2.0F;
        } else if(this.density <= 2.0F) {
            densityScore = 4.0F;
        } else if(this.density <= 2.5F) {
            densityScore = 6.0F;
        } else if(this.density <= 3.0F) {
            densityScore = 8.0F;
        } else if(this.density <= 3.5F){
            densityScore = 9.0F;
        } else {
            densityScore = 10.0F;
        }

        // Width times height, so swapping orientation gives the same total.
        int resolution = this.screenWidth * this.screenHeight;
        if(resolution >= 8847360) {
            resolutionScore = 10.0F;
        } else if(resolution >= 3686400) {
            resolutionScore = 9.0F;
        } else if(resolution <= 2073600) {
            // Within this range, exactly 2073600 scores 7, anything above 921600 scores 6, and
            // exactly 921600 scores 4; lower totals step down to 1.
            if(resolution == 2073600) {
                resolutionScore = 7.0F;
            } else if(resolution > 921600) {
                resolutionScore = 6.0F;
            } else if(resolution >= 921600) {
                resolutionScore = 4.0F;
            } else if(resolution >= 786432) {
                resolutionScore = 3.0F;
            } else if(resolution >= 614400) {
                resolutionScore = 2.0F;
            } else {
                resolutionScore = 1.0F;
            }
        }

        // For example, density 2.75 (8) with a 2592000-pixel screen (8) gives round(16 / 2) = 8,
        // and density 1.5 (2) with 921600 pixels (4) gives 3.
        return Math.round((densityScore + resolutionScore) / 2.0F);
    }
}
