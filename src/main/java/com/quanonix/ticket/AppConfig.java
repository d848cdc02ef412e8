/*
 * Build constants for flavor, environment, channel, keys, base URL, version and build type. All
 * are public static final literals, so javac inlines them into callers, and callers must be
 * recompiled for an edit to reach them.
 */
package com.quanonix.ticket;

final public class AppConfig {

    public static final String FLAVOR_NAME = "正式包";
    public static final String ENV = "ONLINE";
    public static final String CHANNEL = "mingyang";
    public static final String SUB_CHANNEL = "";
    public static final String PUSH_KEY = "";
    public static final String ENCRYPTED_DATA = "iey8IaO26+RsUydSyT9m+rLWKBkiklsHuSpSWjstfTfp1wfcu0L4nNwSdzv4klh7Wr3+AS1d0IkZNv0yny3tlA==";
    public static final String SECRET = "";
    public static final String APP_KEY = "";
    public static final String BASE_URL = "https://app.example";
    public static final int VERSION_CODE = 701;
    public static final String VERSION_NAME = "4.13.1";
    public static final String BUILD_TYPE = "release";

    /**
     * Both flags are constant false, so code guarded by if (IS_DEBUG) or if (LOG_ENABLED) can be
     * dropped at compile time.
     */
    public static final boolean IS_DEBUG = false;
    public static final boolean LOG_ENABLED = false;

    public static final String APPLICATION_ID = "com.quanonix.ticket.mingyang";

}
