/*
 * Stand-in for the image library's statistics switch (do__2(report, sample)); nothing is reported here.
 */
package com.taobao.phenix.compat;

public class g {
    private static boolean report;
    private static boolean sample;

    public static void do__2(boolean reportEnabled, boolean sampleEnabled) {
        report = reportEnabled;
        sample = sampleEnabled;
    }
}
