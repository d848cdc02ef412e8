/*
 * Compile-time constants for the nocaptcha module's release build: debug off, no flavor, version
 * code 701 labelled 4.13.1.
 */
package com.quanonix.ticket.nocaptcha;

public final class NocaptchaBuildConfig {
  public static final boolean isDebug = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.quanonix.ticket.nocaptcha";
  public static final String flavor = "";
  public static final int versionCode = 701;
  public static final String versionName = "4.13.1";
}
