package com.huawei.updatesdk.sdk.base.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text helpers of the update SDK.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** URL-encodes a query value as UTF-8. */
    public static String encode(String value) {
        try {
            // Spaces become "+", e.g. "a b&c" gives "a+b%26c"; a null value throws.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
