/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent: session start/stop calls (nothing is uploaded).
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
