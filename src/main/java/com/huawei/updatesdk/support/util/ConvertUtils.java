/*
 * Turns a byte count into a megabyte label and decodes hexadecimal text into bytes, using static
 * methods that share no state.
 */
package com.huawei.updatesdk.support.util;

import java.lang.ref.SoftReference;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public class ConvertUtils {
    private static WeakHashMap<String, SoftReference<String>> softCache = new WeakHashMap<>();

    /**
     * Divides by 1024 twice and formats with the US locale, so 1572864 gives 1.5MB and 1048576
     * gives 1MB.
     */
    public static String formatMegabytes(long l) {
        DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("#.#");
        return decimalFormat.format((double)l / 1024.0 / 1024.0) + "MB";
    }

    public static byte[] hexToBytes(String hex) {
        char[] chars = hex.toCharArray();
        byte[] bytes = new byte[chars.length / 2];
        for (int i = 0; i < bytes.length; ++i) {
            int offset = i * 2;
            int high = Character.digit(chars[offset], 16);
            // Each character pair forms one byte, high digit first, so "a3" gives 10<<4|3 = 163;
            // an odd trailing character is ignored.
            int value = Character.digit(chars[offset + 1], 16) | high << 4;
            // map unsigned 0..255 onto the signed byte range
            if (value > 127) {
                value -= 256;
            }
            bytes[i] = (byte)value;
        }
        return bytes;
    }
}
