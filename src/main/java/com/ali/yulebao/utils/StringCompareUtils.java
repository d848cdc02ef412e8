package com.ali.yulebao.utils;

import android.text.TextUtils;

/**
 * Text comparison where null and "" are the same empty text.
 */
public class StringCompareUtils {

    public static boolean isSame(String str1, String str2) {
        // isSame(null, "") is true; isSame("", "a") is false.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2);
        }
        return str1.equals(str2);
    }
}
