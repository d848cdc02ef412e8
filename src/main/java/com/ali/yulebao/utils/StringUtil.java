package com.ali.yulebao.utils;

/**
 * Short name some callers use for {@link StringUtils2}.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return StringUtils2.isEmpty(str);
    }
}
