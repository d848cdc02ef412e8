/*
 * Compile-time build constants for the security module: a release, non-debug build with no flavor,
 * with its own application id and version.
 */
package com.quanonix.ticket.config;

public final class SecurityBuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.quanonix.ticket.security";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 701;

    public static final String VERSION_NAME = "4.13.1";

}
