/*
 * Exposes the resource id of the app name string as a constant; neither class can be instantiated.
 */
package com.taobao.android.zcache;

public final class AppResources {
  private AppResources() {
  }

  public static final class StringIds {
    public static final int app_name = 0x7f100079;

    private StringIds() {
    }
  }
}
