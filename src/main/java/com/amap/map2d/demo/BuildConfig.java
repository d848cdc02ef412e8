package com.amap.map2d.demo;

/**
 * Build constants: debug flag, build type, package, flavor, version code and version name.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.amap.map2d.demo";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 701;
  public static final String VERSION_NAME = "4.13.1";
}
