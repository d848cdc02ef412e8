/*
 * Stand-in for AppMonitor's MeasureValueSet: measured values by measure name.
 */
package com.alibaba.mtl.appmonitor.model;

import java.util.HashMap;
import java.util.Map;

public class MeasureValueSet {
    private final Map<String, Double> values = new HashMap<String, Double>();

    public MeasureValueSet setValue(String name, double value) {
        values.put(name, value);
        return this;
    }
}
