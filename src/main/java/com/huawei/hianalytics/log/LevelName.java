/*
 * Maps android.util.Log level numbers to one-letter names for record headers.
 */
package com.huawei.hianalytics.log;

/**
 * Short names of the android.util.Log levels used in record headers.
 */
public final class LevelName {
    private LevelName() {
    }

    public static String getName(int level) {
        switch (level) {
            case 2:
                return "V";
            case 3:
                return "D";
            case 4:
                return "I";
            case 5:
                return "W";
            case 6:
                return "E";
            default:
                // Levels outside 2 to 6, such as 7 for assert, fall back to the number as text,
                // e.g. "7".
                return String.valueOf(level);
        }
    }
}
