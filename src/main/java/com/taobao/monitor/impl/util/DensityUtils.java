/*
 * Converts dip to pixels with the app's display density, rounding to nearest: 10 dip at density
 * 2.75 gives 28 px.
 */
package com.taobao.monitor.impl.util;

import android.content.res.Resources;

import com.taobao.monitor.impl.common.ApmCore;

public class DensityUtils {

    public static int dipToPx(int dip) {
        Resources resources = ApmCore.getInstance().getContext().getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) ((float) dip * density + 0.5F);

    }

}
