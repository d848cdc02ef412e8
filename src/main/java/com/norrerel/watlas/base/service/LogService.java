/*
 * Forwards each log call, with its module, tag and message, to the service that
 * Watlas.getTlogService() returns, fetched anew on every call. That service must be available
 * before any method here runs. The levels are verbose, debug, info, warn and error, plus throwable
 * forms of warn and error and a module-level trace.
 */
package com.norrerel.watlas.base.service;

import com.norrerel.watlas.base.Watlas;

/**
 * 全局日志归集
 */
public class LogService {

  public static void logVerbose(String module, String tag, String msg) {
    Watlas.getTlogService().logv(module, tag, msg);
  }

  public static void logDebug(String module, String tag, String msg) {
    Watlas.getTlogService().logd(module, tag, msg);
  }

  public static void logInfo(String module, String tag, String msg) {
    Watlas.getTlogService().logi(module, tag, msg);
  }

  public static void logWarn(String module, String tag, String msg) {
    Watlas.getTlogService().logw(module, tag, msg);
  }

  public static void logError(String module, String tag, String msg) {
    Watlas.getTlogService().loge(module, tag, msg);
  }

  public static void logWarnThrowable(String module, String tag, Throwable msg) {
    Watlas.getTlogService().logw(module, tag, msg);
  }

  public static void logErrorThrowable(String module, String tag, Throwable msg) {
    Watlas.getTlogService().loge(module, tag, msg);
  }

  public static void logTrace(String module, String msg) {
    Watlas.getTlogService().traceLog(module, msg);
  }

}
