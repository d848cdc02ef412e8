package com.huawei.updatesdk.framework.http.bean;

import com.huawei.updatesdk.sdk.service.storekit.bean.ResponseBean;

/**
 * Reply of the store's front request.
 */
public class FrontRequestBean extends ResponseBean {
}
