/*
 * Holds a utility class with no members; the private constructor blocks any instantiation.
 */
package com.taobao.android.eagle;

public final class EagleUtils {
  private EagleUtils() {
  }
}
