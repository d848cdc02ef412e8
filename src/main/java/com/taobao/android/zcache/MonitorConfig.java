/*
 * Compile-time build constants for the monitor module: a disabled debug flag, release build type,
 * package name, an empty string and version.
 */
package com.taobao.android.zcache;

public final class MonitorConfig {

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.taobao.android.zcache_monitor";

  public static final String EMPTY = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
