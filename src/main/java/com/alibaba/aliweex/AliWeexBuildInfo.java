/*
 * Fixed build metadata as compile-time constants; readers get the values inlined, so changing one
 * means recompiling those readers.
 */
package com.alibaba.aliweex;

public final class AliWeexBuildInfo {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String sdkVersion = "0.22.0.17";
  public static final String applicationId = "com.alibaba.aliweex";
  public static final String flavor = "";
  public static final int versionCode = 1;
  public static final String configVersion = "1.0";
}
