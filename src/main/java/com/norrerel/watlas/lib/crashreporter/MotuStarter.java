package com.norrerel.watlas.lib.crashreporter;

import android.content.Context;

/**
 * 通过 Motu 的入口使用给定的 Context 启动
 */
public class MotuStarter {
  /**
   * Starts Motu with the given context only; it does not read any of the configuration used by
   * CrashReporterInitializer.
   */
  public static void start(Context context) {
    com.alibaba.motu.a.MotuEntry.getInstance().start(context);
  }
}
