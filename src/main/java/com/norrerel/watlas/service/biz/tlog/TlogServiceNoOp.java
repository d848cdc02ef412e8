/*
 * Implements every logging method of the log contract with an empty body, so each message and
 * exception passed in is discarded. The registration callback also does nothing, and only
 * getServiceName returns a value.
 */
package com.norrerel.watlas.service.biz.tlog;

/**
 * @desc tlog service that does nothing
 */
public class TlogServiceNoOp implements ITlogService {

    @Override
    public void traceLog(String bizType, String bizId) {

    }

    @Override
    public void logd(String bizType, String bizId, String data) {

    }

    /**
     * brief info
     */
    @Override
    public void logi(String bizType, String bizId, String data) {

    }

    @Override
    public void logv(String bizType, String bizId, String data) {

    }


    /**
     * warning log， put details log
     */
    @Override
    public void logw(String bizType, String bizId, String data) {

    }

    @Override
    public void logw(String bizType, String bizId, Throwable e) {

    }

    /**
     * error log， put details log
     */
    @Override
    public void loge(String bizType, String bizId, String data) {

    }

    @Override
    public void loge(String bizType, String bizId, Throwable e) {

    }

    @Override
    public void notifyServiceRegistered(String serviceName) {

    }

    @Override
    public String getServiceName() {
        // Returning the contract's NAME means WatlasServiceRegistry.registerService stores this
        // instance under the same key as any other log implementation, replacing whichever one was
        // registered before.
        return ITlogService.NAME;
    }
}
