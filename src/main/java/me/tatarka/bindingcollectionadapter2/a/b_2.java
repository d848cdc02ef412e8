package me.tatarka.bindingcollectionadapter2.a;

/**
 * Build constants of this module.
 */
public final class b_2 {

  public static final boolean do__2 = false;
  public static final String for_ = "release";
  public static final String if__2 = "me.tatarka.bindingcollectionadapter2.recyclerview";
  public static final String int_ = "";
  /**
   * This is the only numeric build value, and it is negative.
   */
  public static final int new_ = -1;
  public static final String try_ = "";
}
