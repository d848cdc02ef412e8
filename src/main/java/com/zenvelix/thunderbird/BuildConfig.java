package com.zenvelix.thunderbird;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "debug";
  public static final String APPLICATION_ID = "com.zenvelix.thunderbird";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean ENABLED = Boolean.parseBoolean("true");
}
