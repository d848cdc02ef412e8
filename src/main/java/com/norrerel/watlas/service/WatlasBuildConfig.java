/*
 * Build constants for this module.
 */
package com.norrerel.watlas.service;

public final class WatlasBuildConfig {
  /**
   * Static final constants with constant values are inlined into callers at compile time, so
   * changing them needs callers rebuilt.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_NAME = "com.norrerel.watlas.service";
  public static final String CHANNEL = "";
  public static final int VERSION_CODE = 10415;
  public static final String VERSION_NAME = "1.4.15";
}
