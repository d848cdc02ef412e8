package com.sdk.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.sampleco.sdk_watlas";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 701;
  public static final String VERSION_NAME = "4.13.1";
}
