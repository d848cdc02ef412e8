/*
 * Stand-in for AppMonitor's DimensionValueSet: dimension values by dimension name.
 */
package com.alibaba.mtl.appmonitor.model;

import java.util.HashMap;
import java.util.Map;

public class DimensionValueSet {
    private final Map<String, String> values = new HashMap<String, String>();

    public DimensionValueSet setValue(String name, String value) {
        values.put(name, value);
        return this;
    }
}
