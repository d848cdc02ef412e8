/*
 * Null-tolerant string helpers for blank and empty checks, for joining trimmed parts with a "$"
 * separator (optionally lowercased) and for regex splitting. The join helpers rely on isBlank to
 * decide when to return null or to skip a part.
 */
package com.prisaro.mcopsdk.common.util;

/**
 * string util
 */
public class StringUtils {

    public static boolean isEmpty(final String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotBlank(final String str) {
        return !isBlank(str);
    }

    public static boolean isBlank(final String str) {
        int strLen;
        // Null or zero length counts as blank; otherwise every character must be whitespace, so "
        // \t" is blank but " a " is not.
        if (str == null || (strLen = str.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (Character.isWhitespace(str.charAt(i)) == false) {
                return false;
            }
        }
        return true;
    }


    /**
     * 两个字符串做字符串拼接
     *
     * @param one one
     * @param two two
     * @return result
     */
    public static String concatStr(String one, String two) {
        String twoStr = null;
        // If either part is blank the result is null, not a partial join; ("a ", " b") gives
        // "a$b".
        if (StringUtils.isBlank(one) || StringUtils.isBlank(two)) {
            return twoStr;
        }
        twoStr = one.trim() + "$" + two.trim();
        return twoStr;
    }

    /**
     * 两个字符串做字符串拼接并且变成小写
     *
     * @param one one
     * @param two two
     * @return result
     */
    public static String concatStr2LowerCase(String one, String two) {
        String twoStr = null;
        if (StringUtils.isBlank(one) || StringUtils.isBlank(two)) {
            return twoStr;
        }
        twoStr = one.trim() + "$" + two.trim();
        return twoStr.toLowerCase();
    }

    /**
     * A call with exactly two strings resolves to the fixed-arity overload above, not this one.
     * Here blank or null entries in others are skipped rather than making the result null, so
     * ("A", " ", "B") gives "a$b". Only a blank first part or a null array gives null.
     */
    public static String concatStr2LowerCase(String one, String... others) {
        String returnStr = null;
        if (StringUtils.isBlank(one) || others == null) {
            return returnStr;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(one.trim());
        if (others.length > 0) {
            for (String str:others) {
                if (StringUtils.isNotBlank(str)) {
                    sb.append("$");
                    sb.append(str.trim());
                }
            }
        }
        return sb.toString().toLowerCase();
    }

    /**
     * 分割字符串
     * @param str 待分割字符串
     * @param regex 分隔符
     * @return 结果
     */
    public static String[] splitString(String str, String regex) {

        if (str == null) {
            return null;
        }

        if (StringUtils.isBlank(regex)) {
            return new String[] {regex};
        }

        // str is split as a regular expression, so separators such as "." or "$" must be escaped
        // by the caller.
        return str.split(regex);
    }
}
