/*
 * Stand-in for the file cache library's default settings object, handed to the storages.
 */
package com.taobao.alivfssdk.fresco.cache.common;

public class CacheDefaults {

    private static final CacheDefaults DEFAULT = new CacheDefaults();

    public static CacheDefaults getDefault() {
        return DEFAULT;
    }
}
