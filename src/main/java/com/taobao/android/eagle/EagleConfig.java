/*
 * Compile-time build constants for this package: a disabled debug flag, the release build type,
 * the package name, an empty string and the version code and name.
 */
package com.taobao.android.eagle;

public final class EagleConfig {

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.taobao.android.eagle";

  public static final String EMPTY = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";
}
