/*
 * Build-time constants. Because they are compile-time constants, Java copies their values into
 * every class that reads them, so changing one requires recompiling those classes.
 */
package com.taobao.android.zcache.config;

public final class ZCacheConstants {

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 1;

    /**
     * extra信息
     */
    public static final String EXTRA = "";

    /**
     * 编译类型 (debug or release)
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 调试开关
     */
    public static final boolean DEBUG = false;

    /**
     * 调试包名
     */
    public static final String DEV_PACKAGE = "com.taobao.android.zcache.dev";
}
