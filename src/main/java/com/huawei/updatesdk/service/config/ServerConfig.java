package com.huawei.updatesdk.service.config;

import android.text.TextUtils;

public interface ServerConfig {

	
	class StoreUrl {

		/** 默認URL(fallback) */
		private static String url;

		/** 是否已應用動態子網域替換 */
		private static boolean urlPatched;

		/** 是否啟用自定義 URL 功能 */
		private static boolean customEnabled;

		static {
			// The URL is read once when the class loads, so later changes to UrlSettings are not
			// seen here.
			url = UrlSettings.getInstance().getStoreUrl();
			// 初始化使用預設 URL，不啟用自定義功能
			urlPatched = false;
			customEnabled = false;
		}

		/**
		 * 獲取當前使用的 URL
		 * 
		 * @return 當前配置的 URL
		 */
		public static String getUrl() {
			return url;
		}

		/**
		 * 應用動態子網域替換（只生效一次，URL 含 "192" 時不替換）
		 * 
		 * @param stationNum 子網域號碼（0 表示不替換）
		 */
		public static void applySubdomain(int stationNum) {
			// Runs at most once: after the first nonzero number patches the URL, later calls are
			// ignored; a URL containing "192" is never patched and the flag stays false.
			if (!urlPatched && stationNum != 0 && !url.contains("192")) {
				urlPatched = true;
				// 在第一個點之前插入數字，即將第一個 "." 替換為 "數字."
				url = url.replaceFirst("\\.", stationNum + ".");
			}
		}

		/**
		 * 設置是否啟用自定義 URL 功能
		 * 
		 * @param enabled true：優先使用自定義 URL，false：始終使用預設 URL
		 */
		public static void setCustomEnabled(boolean enabled) {
			customEnabled = enabled;
		}

		/**
		 * 檢查自定義 URL 功能是否已啟用
		 * 
		 * @return true：自定義功能已啟用，false：未啟用
		 */
		public static boolean isCustomEnabled() {
			return customEnabled;
		}

		/**
		 * 獲取當前有效的 URL
		 * 如果啟用自定義功能，優先嘗試獲取自定義 URL，獲取不到返回預設 URL
		 * 如果未啟用自定義功能，直接返回預設 URL
		 * 
		 * @return 有效的 URL（自定義 URL 或預設 URL）
		 */
		public static String getEffectiveUrl() {
			String result = url; // 預設返回類成員變數 url（已經在 static 塊中初始化）
			
			if (customEnabled) {
				// 啟用自定義功能時，優先獲取自定義 URL
				String customUrl = CustomUrlProvider.getInstance().tryGetUrl();
				// A null or empty custom URL falls back to the default, so the result is never
				// replaced by an empty value.
				if (!TextUtils.isEmpty(customUrl)) {
					result = customUrl;
				}
			}
			
			return result;
		}

	}
}
