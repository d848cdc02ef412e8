/*
 * Turns a hex code into a one-character string after trimming spaces, for example "41" parses to
 * 65 and gives "A".
 */
package com.norrerel.watlas.util;

public class HexCharUtil {
    public static String hexToChar(String hexStr) {
        StringBuffer sb = new StringBuffer();
        int intCode = 0;
        try {
            if (null != hexStr) {
                intCode = Integer.parseInt(hexStr.trim(), 16);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null input, unparsable input and "0" all leave intCode at 0 and give an empty string.
        if (intCode == 0) {
            return "";
        }

        sb.append((char) intCode);
        return sb.toString();
    }
}
