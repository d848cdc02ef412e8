package com.amap.a.a;

/**
 * Build constants: debug flag, build type, package, flavor, version code and version name.
 */
public final class a_2 {
  public static final boolean do__2 = false;
  public static final String for_ = "release";
  public static final String if__2 = "com.amap.map2d.demo";
  public static final String int_ = "";
  public static final int new_ = 701;
  public static final String try_ = "4.13.1";
}
