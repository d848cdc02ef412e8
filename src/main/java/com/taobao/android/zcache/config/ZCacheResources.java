/*
 * Holds a constant resource id for app_name in nested holder classes that cannot be instantiated.
 */
package com.taobao.android.zcache.config;

public final class ZCacheResources {

    private ZCacheResources() {
        // hide constructor
    }

    public static final class StringRes {

        private StringRes() {
            // hide constructor
        }

        public static final int app_name = 2131755129;
    }
}
