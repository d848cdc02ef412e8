/*
 * Stand-in for AppMonitor's Measure: the name of one measured value.
 */
package com.alibaba.mtl.appmonitor.model;

public class Measure {
    private final String name;

    public Measure(String name) {
        this.name = name;
    }

}
