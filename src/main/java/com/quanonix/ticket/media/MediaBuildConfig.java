/*
 * Compile-time constants for the media module's release build: debug off, empty flavor, version
 * code 701 labelled 4.13.1.
 */
package com.quanonix.ticket.media;

public final class MediaBuildConfig {
  public static final boolean isDebug = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.quanonix.ticket.media";
  public static final String flavor = "";
  public static final int versionCode = 701;
  public static final String versionName = "4.13.1";
}
