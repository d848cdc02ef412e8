/*
 * Stand-in for the image library's statistics switch (set(report, sample)); nothing is reported here.
 */
package com.taobao.phenix.compat;

public class StatSwitch {
    private static boolean report;
    private static boolean sample;

    public static void set(boolean reportEnabled, boolean sampleEnabled) {
        report = reportEnabled;
        sample = sampleEnabled;
    }
}
