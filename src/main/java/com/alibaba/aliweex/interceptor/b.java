package com.alibaba.aliweex.interceptor;

/**
 * Switches of the network inspector.
 */
public class b {

    public static class a_2 {
        /**
         * The field is volatile, so a switch made on one thread is seen by every other thread.
         */
        private static volatile boolean enabled;

        /**
         * Turns network inspection on or off.
         */
        public static void do__3(boolean enable) {
            enabled = enable;
        }

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
