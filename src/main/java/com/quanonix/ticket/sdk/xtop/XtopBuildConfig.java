/*
 * Holds fixed constants for the xtop library: a non-debug release build with no flavor, its
 * package name and version.
 */
package com.quanonix.ticket.sdk.xtop;

public final class XtopBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.quanonix.ticket.sdk.xtop";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 701;
  public static final String VERSION_NAME = "4.13.1";
}
