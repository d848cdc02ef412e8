/*
 * Stand-in for the Motu crash reporter's crash listener: adds entries to a crash report.
 */
package com.alibaba.motu.crashreporter;

import java.util.Map;

public interface IUTCrashCaughtListener {
    Map<String, Object> onCrashCaught(Thread thread, Throwable throwable);
}
