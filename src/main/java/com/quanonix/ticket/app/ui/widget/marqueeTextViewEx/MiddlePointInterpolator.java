/*
 * Time curve for the marquee: moves linearly, holds at the given fraction for 0.05 of each cycle,
 * then continues shifted back by 0.05.
 */
package com.quanonix.ticket.app.ui.widget.marqueeTextViewEx;

import android.animation.TimeInterpolator;

public class MiddlePointInterpolator implements TimeInterpolator {

    private float middlePointRatio = 0.0f;

    public MiddlePointInterpolator(float middlePointRatio) {


        // Clamps to 0 to 0.5; the negated test also maps NaN to 0.
        if (middlePointRatio > 0.5) {
            middlePointRatio = 0.5f;
        } else if (!(middlePointRatio >= 0)) {
            middlePointRatio = 0;
        }
        this.middlePointRatio = middlePointRatio;

    }

    @Override
    public float getInterpolation(float input) {
        //在中点后的 0.05 区间内停顿
        if (input >= middlePointRatio && input <= (middlePointRatio + 0.05)) {
            return middlePointRatio;
        }
        //input - 0.05f 去除间隔时间
        if (input > middlePointRatio) {
            // Example, ratio 0.286: input 0.4 gives 0.35.
            input = input - 0.05f;
        }
        return input;
    }
}
