/*
 * Stand-in for AppMonitor, the performance statistics uploader. Upload is not part of the stand-in:
 * registering a table is accepted and nothing is sent.
 */
package com.alibaba.mtl.appmonitor;

import com.alibaba.mtl.appmonitor.model.DimensionSet;
import com.alibaba.mtl.appmonitor.model.MeasureSet;

public class AppMonitor {

    public static void register(String module, String monitorPoint, MeasureSet measures, DimensionSet dimensions) {
    }
}
