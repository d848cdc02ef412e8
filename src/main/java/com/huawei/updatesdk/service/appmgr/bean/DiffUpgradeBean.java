package com.huawei.updatesdk.service.appmgr.bean;

import com.huawei.updatesdk.sdk.service.storekit.bean.ResponseBean;

/**
 * Reply of the store's upgrade check.
 */
public class DiffUpgradeBean extends ResponseBean {
}
