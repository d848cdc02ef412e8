/*
 * Logging contract at trace, debug, info, verbose, warning and error levels, each call keyed by a
 * tag and a point string.
 */
package com.norrerel.watlas.service.biz.tlog;

import com.norrerel.watlas.service.core.IWatlasService;

public interface ITlogService extends IWatlasService {
    /**
     * Registry key that TlogServiceNoOp returns from getServiceName.
     */
    String NAME = "watlas_tlog";

    void traceLog(String tag, String point);

    void logd(String tag, String point, String log);

    /**
     * brief info
     */
    void logi(String tag, String point, String log);

    void logv(String tag, String point, String log);

    /**
     * warning log， put details log
     */
    void logw(String tag, String point, String log);

    /**
     * Warnings and errors also have overloads that take a Throwable instead of a text message.
     */
    void logw(String tag, String point, Throwable ex);

    /**
     * error log， put details log
     */
    void loge(String tag, String point, String log);

    void loge(String tag, String point, Throwable ex);
}
