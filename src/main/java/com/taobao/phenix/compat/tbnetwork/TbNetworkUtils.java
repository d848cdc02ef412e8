/*
 * Non-instantiable holder: the private constructor blocks construction from outside the class.
 */
package com.taobao.phenix.compat.tbnetwork;

public final class TbNetworkUtils {
  private TbNetworkUtils() {
  }
}
