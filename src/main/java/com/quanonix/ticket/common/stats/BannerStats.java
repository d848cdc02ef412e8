/*
 * Singleton for banner and page statistics that holds the context and package name set by init or
 * initWithParams. Until one of these has run, flush, release and the banner show and click methods
 * return at once.
 */
package com.quanonix.ticket.common.stats;

import android.content.Context;

import java.util.Properties;

public class BannerStats {
	private static BannerStats instance;

	private Context context;

	private String packageName;

	private BannerStats() {

	}

	/**
	 * Lazily created under synchronization; context stays null until init or initWithParams runs.
	 */
	public static synchronized BannerStats getInstance() {
		if (instance == null) {
			instance = new BannerStats();
		}

		return instance;
	}

	public void init(Context context, String appKey, String app) {
		this.context = context;
		packageName = this.context.getPackageName();
	}

	public void initWithParams(Context context, String appkey, String app, String IMEI, String uuid) {
		this.context = context;
		packageName = this.context.getPackageName();
	}

	public void flush() {
		if (context == null) {
			return;
		}
	}
	
	public void release() {
		if (context == null) {
			return;
		}
	}
	
	public void onBannerShow(String banner) {
		if (context == null) {
			return;
		}
	}
	
	public void onBannerClick(String banner) {
		if (context == null) {
			return;
		}
	}
	
	public void notifyBanner(String banner) {
	}
	
	
	public void logScreen(String screen) {
	}

	public void bannerKey(String pageName, String event, int action) {
		// The key has the form banner_ followed by the event, an underscore and the action; for
		// event "click" and action 2 it reads banner_click_2.
		new StringBuilder().append("banner_").append(event).append("_").append(action);
	}
	
	public void buildEventProperties(String currentPage, String keysContent, long startTime) {
		Properties properties = new Properties();
		properties.setProperty("action", keysContent);
		// Integer division by 1000 drops the remainder, so a startTime of 12345 is stored as "12".
		properties.setProperty("time", String.valueOf(startTime / 1000));
	}

	/**
	 * 空实现
	 */
	public void recordEvent(String key, String value) {

	}

	/**
	 * 空实现
	 */
	public void trackAction(String view, String action) {
	}

	public void trackPage(String view) {
	}

	public void reportEvent(String category, String label) {
	}
}
