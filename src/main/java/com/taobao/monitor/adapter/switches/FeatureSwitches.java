/*
 * Process-wide mutable flags: reporting starts enabled, while logging and tracing start disabled.
 */
package com.taobao.monitor.adapter.switches;

public class FeatureSwitches {
    public static boolean enableReporting = true;

    public static boolean enableLogging = false;

    public static boolean enableTracing = false;
}
