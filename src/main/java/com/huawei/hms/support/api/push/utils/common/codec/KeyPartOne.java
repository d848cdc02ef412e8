/*
 * Holds one static accessor for the first key part; the private constructor keeps the class from
 * being instantiated.
 */
package com.huawei.hms.support.api.push.utils.common.codec;

/**
 * First part of the push key. It is not in the tree, so it stays blank and no key can be
 * derived.
 */
public final class KeyPartOne {
    private KeyPartOne() {
    }

    public static String getKeyPartOne() {
        return "";
    }
}
