package com.taobao.monitor.impl.common;

/**
 * Switches of the monitor, read each time a processor is created.
 */
public class MonitorConfig {

    public static boolean pageProcessorEnabled = true;

    /**
     * Gates both the page load and the page pop processors.
     */
    public static boolean pageLoadEnabled = true;

    /**
     * Gates both the fragment load and the fragment pop processors.
     */
    public static boolean fragmentLoadEnabled = true;
}
