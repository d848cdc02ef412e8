/*
 * Reads the MIUI version-name system property and turns it into a small integer, returning -1 when
 * the property is missing or unparseable.
 */
package com.ali.yulebao.utils;

public class MiuiVersionReader {

    private static final String MIUI_VERSION_PROPERTY = "ro.miui.ui.version.name";

    /**
     * 若未找到miui版本或解析失败,返回-1,否则解析版本名中V后的一位数字(V5,V6,...)并返回
     */
    public static int getMiuiVersion() {
        String version = SystemPropertiesUtils.getProperty(MIUI_VERSION_PROPERTY);
        int DEFAULT = -1;
        if (version == null) {
            return DEFAULT;
        }
        int result;
        try {
            // Only the single character after the first one is parsed, so "V6" gives 6; a string
            // shorter than two characters or a non-digit there throws and falls back to -1.
            result = Integer.parseInt(version.substring(1, 2));
        } catch (Exception e) {
            result = DEFAULT;
        }
        return result;
    }
}
