/*
 * Compile-time build constants; as static final literals they are inlined into callers, which must
 * be recompiled after any change.
 */
package com.selvera.support;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.example.selvera";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
