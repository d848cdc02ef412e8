/*
 * Resource id constants grouped by type, with private constructors that keep the holder classes
 * from being instantiated.
 */
package com.taobao.monitor.performance.config;

/**
 * 所有资源类集中管理
 */
public final class PerformanceResources {

    private PerformanceResources() {
    }

    public static final class StringResources {

        private StringResources() {
        }

        public static final int app_name = 2131755129;

    }
}
