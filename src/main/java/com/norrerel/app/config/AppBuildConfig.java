/*
 * Holds fixed build constants for a release, non-debug build: application id, an empty flavor, and
 * the version code and name.
 */
package com.norrerel.app.config;

/**
 * Build configuration constants.
 */
public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.norrerel.moviepro.util";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
