package com.huawei.updatesdk.sdk.service.storekit.bean;

/**
 * Base of the store's replies.
 */
public class ResponseBean extends JsonBean {
}
