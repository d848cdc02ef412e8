package com.huawei.hms.support.api.push.utils.common.codec;

import android.util.Base64;

/**
 * Base64 text to bytes; empty bytes for text that is not Base64.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String text) {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
