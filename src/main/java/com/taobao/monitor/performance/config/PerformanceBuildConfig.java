/*
 * Build-time constants; as compile-time constants their values are copied into any class that
 * reads them, so a change only reaches code recompiled against this class.
 */
package com.taobao.monitor.performance.config;

/**
 * 集中管理构建时信息。
 */
public final class PerformanceBuildConfig {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.taobao.monitor.performance.weex";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

}
