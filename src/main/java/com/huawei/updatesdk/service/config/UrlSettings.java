/*
 * Lazily creates one shared instance under a lock, loading the default address list; the store
 * address is read from that list at the UrlKey ordinal.
 */
package com.huawei.updatesdk.service.config;

public final class UrlSettings {


	private static UrlSettings instance;
	private static final Object lock = new Object();
	private String[] urls = { "" };

	private UrlSettings() {
		urls = DefaultUrls.defaultUrls;
	}

	protected enum SiteType {
		ONLINE,
		MIRROR,
		DEVELOPER,
		TEST
	}

	public static UrlSettings getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new UrlSettings();
			}
			return instance;
		}

	}

	private enum UrlKey {
		STORE_URL
	}

	public String getStoreUrl() {
		String storeUrl = "";
		// A length mismatch returns an empty string rather than indexing.
		if (urls.length == UrlKey.values().length) {
			storeUrl = urls[UrlKey.STORE_URL.ordinal()];
		}
		return storeUrl;
	}



}
