package com.norrerel.network;

/**
 * Build configuration constants.
 */
public final class NetworkBuildConfig {
  /**
   * Fixed release values for the network library; nothing in these files reads them.
   */
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.norrerel.network";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10415;
  public static final String VERSION_NAME = "1.4.15";
}
