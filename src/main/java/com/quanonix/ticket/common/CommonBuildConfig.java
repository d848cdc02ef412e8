/*
 * Compile-time build constants for the common module: a release, non-debug build with no flavor,
 * plus its application id and version.
 */
package com.quanonix.ticket.common;

public final class CommonBuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.quanonix.ticket.common";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 701;

    public static final String VERSION_NAME = "4.13.1";

}
