package com.norrerel.watlas.weex;

/**
 * Build constants of the weex module.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norrerel.watlas.weex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10415;
  public static final String VERSION_NAME = "1.4.15";
}
