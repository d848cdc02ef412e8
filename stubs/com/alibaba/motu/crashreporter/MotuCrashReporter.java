/*
 * Stand-in for the Motu crash reporter. Crash upload is not part of the stand-in: enable() and the user
 * nick are accepted, and crashes go to the platform's default handler as before.
 */
package com.alibaba.motu.crashreporter;

import android.content.Context;

public class MotuCrashReporter {
    private static final MotuCrashReporter INSTANCE = new MotuCrashReporter();

    public static MotuCrashReporter getInstance() {
        return INSTANCE;
    }

    public void enable(Context context, String appId, String appKey, String appVersion, String channel,
                       String userNick, ReporterConfigure configure) {
    }

    public void setUserNick(String userNick) {
    }
}
