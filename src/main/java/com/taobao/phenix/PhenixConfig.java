/*
 * Compile-time build constants for the library: version code and name, package name, debug flag
 * and build type.
 */
package com.taobao.phenix;

public final class PhenixConfig {
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String PACKAGE_NAME = "com.taobao.phenix";
  public static final String SUFFIX = "";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
