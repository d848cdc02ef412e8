/*
 * Supplies the default site index and fallback server address list for UrlSettings.
 */
package com.huawei.updatesdk.service.config;

public class DefaultUrls {

	static final int defaultSite = UrlSettings.SiteType.ONLINE.ordinal();


	static final String[] defaultUrls = { "https://store.hispace.hicloud.com/hwmarket/api/" };

}
