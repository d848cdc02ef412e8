/*
 * Exposes the app name's integer resource ID through two holder classes that cannot be
 * instantiated.
 */
package com.ali.evaluator;

public final class AppResources {
  private AppResources() {
    // No instance
  }

  public static final class StringResources {
    private StringResources() {
    }

    public static final int app_name = 2131755129;
  }
}
