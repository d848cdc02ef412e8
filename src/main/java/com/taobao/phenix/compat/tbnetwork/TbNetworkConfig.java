/*
 * Compile-time build constants for this module (release build, debug off, its package name,
 * version and channel), inlined wherever read.
 */
package com.taobao.phenix.compat.tbnetwork;

public final class TbNetworkConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String moduleName = "com.taobao.phenix.compat.tbnetwork";
  public static final String versionName = "";
  public static final int versionCode = -1;
  public static final String channel = "";
}
