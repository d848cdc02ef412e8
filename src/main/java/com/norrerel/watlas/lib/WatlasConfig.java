/*
 * Compile-time build constants for this library: version name and code, extra info, build type,
 * package name and a fixed debug flag.
 */
package com.norrerel.watlas.lib;

public final class WatlasConfig {
  public static final String versionName = "1.4.15";
  public static final int versionCode = 10415;
  public static final String extraInfo = "";

  public static final String buildType = "release";
  public static final String packageName = "com.norrerel.watlas.lib";

  public static final boolean debug = false;
}
