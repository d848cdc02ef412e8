/*
 * Holds one process-wide flag for network inspection, set and read through static methods; the
 * field is volatile so readers on other threads see a change.
 */
package com.alibaba.aliweex.interceptor;

/**
 * Switches of the network inspector.
 */
public class InspectorSwitches {

    public static class Network {
        private static volatile boolean enabled;

        /**
         * Turns network inspection on or off.
         */
        public static void setEnabled(boolean enable) {
            enabled = enable;
        }

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
