package me.tatarka.bindingcollectionadapter2.a;

/**
 * Build constants of this module.
 */
public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "me.tatarka.bindingcollectionadapter2.recyclerview";
  public static final String FLAVOR = "";
  /**
   * This is the only numeric build value, and it is negative.
   */
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
