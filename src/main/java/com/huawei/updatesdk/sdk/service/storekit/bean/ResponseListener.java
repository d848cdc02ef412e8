package com.huawei.updatesdk.sdk.service.storekit.bean;

/**
 * Receives the request parameters and response bean on success or failure.
 */
public interface ResponseListener {
    void handleFailure(ParamBean paramBean, ResponseBean responseBean);

    void handleSuccess(ParamBean paramBean, ResponseBean responseBean);
}
