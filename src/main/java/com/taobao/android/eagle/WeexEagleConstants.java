/*
 * Defines one log tag string constant for this package's messages.
 */
package com.taobao.android.eagle;

public class WeexEagleConstants {

  public static final String TAG="WeexEagle";
}
