/*
 * Exposes TLog through the ITlogService interface under the name "watlas_tlog". Each level method
 * and the trace call forwards its module tag, sub-module tag and message or throwable straight to
 * the matching static TLog method, adding nothing of its own.
 */
package com.norrerel.watlas.lib.ha;

import com.norrerel.watlas.service.biz.tlog.ITlogService;
import com.taobao.tao.log.TLog;

public class TLogServiceImpl implements ITlogService {
    @Override
    public String getServiceName() {
        return "watlas_tlog";
    }

    /**
     * The registration notice is ignored, and no state is kept.
     */
    @Override
    public void notifyServiceRegistered(String s) {

    }

    @Override
    public void logv(String moduleTag, String subModuleTag, String message) {
        TLog.logv(moduleTag, subModuleTag, message);
    }

    @Override
    public void logd(String moduleTag, String subModuleTag, String message) {
        TLog.logd(moduleTag, subModuleTag, message);
    }

    @Override
    public void logi(String moduleTag, String subModuleTag, String message) {
        TLog.logi(moduleTag, subModuleTag, message);
    }

    @Override
    public void logw(String moduleTag, String subModuleTag, String message) {
        TLog.logw(moduleTag, subModuleTag, message);
    }

    @Override
    public void loge(String moduleTag, String subModuleTag, String message) {
        TLog.loge(moduleTag, subModuleTag, message);
    }

    /**
     * Throwable overloads exist only for the warn and error levels.
     */
    @Override
    public void logw(String moduleTag, String subModuleTag, Throwable throwable) {
        TLog.logw(moduleTag, subModuleTag, throwable);
    }

    @Override
    public void loge(String moduleTag, String subModuleTag, Throwable throwable) {
        TLog.loge(moduleTag, subModuleTag, throwable);
    }

    @Override
    public void traceLog(String moduleTag, String subModuleTag) {
        // traceLog passes only the two tags, with no message.
        TLog.traceLog(moduleTag, subModuleTag);
    }

}
