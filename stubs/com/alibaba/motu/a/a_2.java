/*
 * Stand-in for the Motu SDK's starter class, under the name its caller uses (a_2.do__2().do__3(Context)).
 * Crash reporting is not part of the stand-in, so starting does nothing.
 */
package com.alibaba.motu.a;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 do__2() {
        return INSTANCE;
    }

    public void do__3(Context context) {
    }
}
