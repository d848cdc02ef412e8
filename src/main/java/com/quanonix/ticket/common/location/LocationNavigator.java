/*
 * Opens driving navigation to a coordinate in an installed map app. It checks the
 * com.autonavi.minimap package first and builds its navi URI. Otherwise it checks
 * com.baidu.BaiduMap and parses an intent URI that also labels the destination. If neither package
 * is installed nothing happens, and any exception shows the install_gaode_baidu toast.
 */
package com.quanonix.ticket.common.location;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.util.AppHelper;

public class LocationNavigator {

	private LocationNavigator() {
	}

	/**
	 * The nested class is initialized on the first getInstance call, so the instance is created
	 * lazily once.
	 */
	public static class Holder {
		public static LocationNavigator instance = new LocationNavigator();
	}

	public static LocationNavigator getInstance() {
		return Holder.instance;
	}

	public void navigate(Context context, double lat, double lon, String cinemaName) {
		try {
			if (AppHelper.getInstance().isPackageInstalled(context, "com.autonavi.minimap")) {
				Intent intent = new Intent();
				intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + context.getPackageName()
						+ "&lat=" + lat + "&lon=" + lon + "&dev=0&style=2"));
				AppHelper.startBrowser(intent,context);
			} else if (AppHelper.getInstance().isPackageInstalled(context, "com.baidu.BaiduMap")) {
				// Flag 0 parses intent-URI syntax; lat 31.2 and lon 121.5 give
				// destination=latlng:31.2,121.5.
				Intent intent = Intent.parseUri("intent://map/direction?destination=latlng:" + lat + ","
								+ lon + "|name:" + cinemaName + "&mode=driving&src=yueke.#Intent;"
								+ "scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
				AppHelper.startBrowser(intent,context);
			}
		} catch (Exception e) {
			AppHelper.getInstance().showToast(context, context.getString(AppResources.StringRes.install_gaode_baidu));
		}
	}

}
