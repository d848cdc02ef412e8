/*
 * Registers two method-name strings with ResponseBeanRegistry, pairing the front call with
 * FrontRequestBean and the diffUpgrade call with DiffUpgradeBean; registerUrls keeps no state of
 * its own.
 */
package com.huawei.updatesdk.service.registration;

import com.huawei.updatesdk.framework.http.bean.FrontRequestBean;
import com.huawei.updatesdk.sdk.service.storekit.ResponseBeanRegistry;
import com.huawei.updatesdk.service.appmgr.bean.DiffUpgradeBean;

public class StoreKitRegistrar {

	public static final String KEY = "a";

	public static void registerUrls() {
		ResponseBeanRegistry.registerBean("client.https.front", FrontRequestBean.class);
		ResponseBeanRegistry.registerBean("client.https.diffUpgrade", DiffUpgradeBean.class);
	}

}
