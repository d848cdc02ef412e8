/*
 * Holds a generated string resource identifier in a non-instantiable nested holder.
 */
package com.taobao.phenix.compat.statmonitor;

public final class AppResources {
  private AppResources() {
  }

  public static final class Strings {
    public static final int app_name = 2131755129;

    private Strings() {
    }
  }
}
