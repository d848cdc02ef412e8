package com.taobao.android.alivfsdb;

/**
 * Holds no members; the private constructor blocks instances.
 */
public final class Utils2 {
    private Utils2() {
    }
}
