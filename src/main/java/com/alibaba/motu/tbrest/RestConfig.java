/*
 * Fixed build settings for the REST sender, exposed as static constants.
 */
package com.alibaba.motu.tbrest;

public final class RestConfig {

    public static final String buildType = "release";

    public static final String packageName = "com.alibaba.motu.tbrest";

    public static final String emptyValue = "";

    public static final int defaultLevel = 1;

    /**
     * Parsing the literal makes enabled a runtime value, not a compile-time constant, so readers
     * see it without inlining.
     */
    public static final boolean enabled = Boolean.parseBoolean("true");

    public static final String sdkVersion = "1.0";
}
