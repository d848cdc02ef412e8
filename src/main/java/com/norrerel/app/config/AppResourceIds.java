/*
 * Groups integer resource ids into nested holder classes for one layout, one string and one
 * drawable. Private constructors keep the outer class and every holder from being instantiated.
 * The layout and drawable ids are assigned in static initializers, so unlike app_name they are not
 * compile-time constants and are read at run time rather than copied into callers.
 */
package com.norrerel.app.config;

/**
 * Generated resource constants.
 */
public final class AppResourceIds {
  private AppResourceIds() {
  }

  public static final class LayoutIds {
    public static final int movie_toast;

    static {
      movie_toast = 2131821430;
    }

    private LayoutIds() {
    }
  }


  /**
   * String resource ids.
   */
  public static final class StringIds {
    public static final int app_name = 2131755129;

    private StringIds() {
    }
  }

  /**
   * Drawable resource ids.
   */
  public static final class DrawableIds {
    public static final int shape_bg_toast;

    static {
      shape_bg_toast = 2131231312;
    }

    private DrawableIds() {
    }
  }
}
