/*
 * Build-time constants for this module: a release build with debugging off, no flavor, and version
 * 1.4.15 (code 10415).
 */
package com.norrerel.watlas.commonui;

public final class AppBuildConfig {
  public static final String APPLICATION_ID = "com.norrerel.watlas.commonui";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 10415;

  public static final String VERSION_NAME = "1.4.15";

  public static final boolean DEBUG = false;
}
