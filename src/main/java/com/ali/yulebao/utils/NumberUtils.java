/*
 * Turns loosely typed values into numbers with fallbacks, checks numeric text with regular
 * expressions, rounds decimals to strings, writes primitives as little-endian bytes and converts
 * between hex, binary and decimal text. Each Object argument is judged by its toString() form. The
 * to* converters swallow parse failures and return a default, and the radix helpers read unknown
 * digits as zero.
 */
package com.ali.yulebao.utils;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtils {

    /*
     * 判断是否为整数
     * @param s 传入的对象
     * @return 是整数返回true,否则返回false
     */
    public static boolean isInteger(Object s) {
        if (s == null)
            return false;

        String str = s.toString();
        // The pattern allows an optional leading minus and then digits only, with no plus sign,
        // spaces or separators. Length is not bounded, so a match can still overflow int.
        Pattern pattern = Pattern.compile("^-?\\d+$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    public static boolean isNumeric(Object s) {
        if (s == null)
            return false;

        String str = s.toString();
        // Accepts forms such as 12, 12., 12.5, .5 and -.5, and rejects a plus sign, exponents and
        // a bare dot.
        Pattern pattern = Pattern.compile("^-?([0-9]+\\.?[0-9]*|\\.[0-9]+)$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    public static String formatDecimal(Object s, Integer decimalCount) {
        // Null or non-numeric input is formatted as zero instead of failing.
        Double d = 0D;

        if (isNumeric(s) == true) {
            d = Double.valueOf(s.toString());
        }

        int _decimalCount = 2;
        // A null or negative count falls back to two places.
        if (decimalCount != null && decimalCount >= 0) {
            _decimalCount = decimalCount.intValue();
        }

        // BigDecimal(double) keeps the double's exact binary value, so 2.675 is stored just below
        // 2.675 and rounds half-up to 2.67.
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(_decimalCount, BigDecimal.ROUND_HALF_UP);//四舍五入
        return bd.toString();
    }

    public static String formatDecimal(Object s) {
        return formatDecimal(s, 2);
    }

    public static Integer toInteger(Object s, Integer defaultValue) {
        // The default is unboxed before the try, so a null default throws NullPointerException. A
        // null s, non-integer text and int overflow all fall back to the default.
        int value = defaultValue;
        try {
            value = Integer.valueOf(s.toString());
        } catch (Exception e) {

        }

        return value;
    }

    public static Integer toInteger(Object s) {
        return toInteger(s, 0);
    }

    public static Long toLong(Object s, Long defaultValue) {
        long value = defaultValue;
        try {
            value = Long.valueOf(s.toString());
        } catch (Exception e) {

        }

        return value;
    }

    public static Long toLong(Object s) {
        return toLong(s, 0L);
    }


    /**
     * Unlike the integer versions, the default is returned as is and may be null.
     */
    public static Double toDouble(Object s, Double defaultValue) {
        try {
            return Double.valueOf(s.toString());
        } catch (Exception e) {

        }

        return defaultValue;
    }

    public static Double toDouble(Object s) {
        return toDouble(s, 0D);
    }

    public static Float toFloat(Object s, Float defaultValue) {
        try {
            return Float.valueOf(s.toString());
        } catch (Exception e) {

        }

        return defaultValue;
    }

    public static Float toFloat(Object s) {
        return toFloat(s, 0F);
    }

    /**
     * 低字节在前,高字节在后
     */
    public static byte[] toBytes(char c) {
        byte[] bytes = new byte[2];

        for (int i = 0; i < bytes.length; i += 1) {
            // Each step shifts the wanted byte down and narrows it, so 'A' (0x0041) gives {0x41,
            // 0x00}.
            bytes[i] = (byte) (c >>> (i * 8));
        }

        return bytes;
    }

    /**
     * 低字节在前,高字节在后
     */
    public static byte[] toBytes(short s) {
        byte[] bytes = new byte[2];

        for (int i = 0; i < bytes.length; i += 1) {
            bytes[i] = (byte) (s >>> (i * 8));
        }
        return bytes;
    }

    /**
     * 低字节在前,高字节在后
     */
    public static byte[] toBytes(int i) {
        byte[] bytes = new byte[4];
        for (int j = 0; j < bytes.length; j += 1) {
            // For 0x01020304 the loop yields {0x04, 0x03, 0x02, 0x01}.
            bytes[j] = (byte) (i >>> (j * 8));
        }
        return bytes;
    }

    /**
     * 低字节在前,高字节在后
     */
    public static byte[] toBytes(long l) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < bytes.length; i += 1) {
            bytes[i] = (byte) (l >>> (i * 8));
        }
        return bytes;
    }

    /**
     * 低字节在前,高字节在后
     */
    public static void putShort(int offset, byte[] dst, short src) {
        byte[] bytes = toBytes(src);
        // dst must hold offset+2 bytes, or arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(bytes, 0, dst, offset, 2);
    }

    /**
     * 低字节在前,高字节在后
     */
    public static void putInt(int dstOffset, byte[] dst, int src) {
        byte[] bytes = toBytes(src);
        System.arraycopy(bytes, 0, dst, dstOffset, 4);
    }

    /**
     * 低字节在前,高字节在后
     */
    public static void putLong(int dstOffset, byte[] dst, long src) {
        byte[] bytes = toBytes(src);
        System.arraycopy(bytes, 0, dst, dstOffset, 8);
    }

    public static String hexToBinary(String hex) {
        // The conversion goes through decimal text: "1f" becomes "31", then 31, then "11111".
        int decimal = Integer.valueOf(parseRadix(hex, 16));
        return Integer.toBinaryString(decimal);
    }

    public static String binaryToHex(String binaryStr) {
        int decimal = Integer.valueOf(parseRadix(binaryStr, 2));
        return Integer.toHexString(decimal);
    }

    /**
     * 将"其他进制"的字符串转换成十进制的,以10为底数
     *
     * @param str
     * @param radix 被转的字符串进制
     */
    public static String parseRadix(String str, int radix) {
        int decimal = 0;
        for (int i = 0; i < str.length(); i++) {
            // Each digit is weighted by radix raised to its distance from the right end, and +=
            // adds in double and casts the sum back to int. For "1f" in base 16 this is 1*16 +
            // 15*1 = 31.
            decimal += digitValue(str.substring(i, i + 1)) * Math.pow(radix,
                    (str.length() - i - 1));
        }

        return String.valueOf(decimal);
    }

    /**
     * 将一位数转换成十进制的
     */
    public static int digitValue(String str) {
        int num = 0;
        // Only 0-9 and lowercase a-f are recognised. Uppercase letters, other characters and empty
        // text all give 0 without error.
        for (int i = 0; i < 10; i++) {
            if (str.equals(String.valueOf(i))) {
                num = i;
            }
        }
        if (str.equals("a")) {
            num = 10;
        }
        if (str.equals("b")) {
            num = 11;
        }
        if (str.equals("c")) {
            num = 12;
        }
        if (str.equals("d")) {
            num = 13;
        }
        if (str.equals("e")) {
            num = 14;
        }
        if (str.equals("f")) {
            num = 15;
        }

        return num;
    }

    public static int toUnsignedInt(byte b){
        // Maps the signed range to 0-255, so -1 becomes 255 and 127 stays 127.
        return b<0?b+256:b;
    }
}
