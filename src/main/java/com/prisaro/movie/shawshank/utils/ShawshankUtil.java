/*
 * Request helpers: isNeedLogin reads a NEED_LOGIN field by reflection from the wrapped request
 * object, and networkStatusOK checks the device's active network.
 */
package com.prisaro.movie.shawshank.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prisaro.movie.shawshank.ShawshankRequest;

import mtopsdk.mtop.util.ReflectUtil;

public class ShawshankUtil {

	public static boolean isNeedLogin(ShawshankRequest<?> shawshankRequest) {
		if (shawshankRequest == null || shawshankRequest.request == null) {
			return false;
		}
		return getNeedLoginValue(shawshankRequest.request);
	}
	
	/**
	 * A null field value gives false, and a non-null value is cast to Boolean, so a field of any
	 * other type throws ClassCastException.
	 */
	private static boolean getNeedLoginValue(Object obj) {
		Object flag = ReflectUtil.getFieldValueByName("NEED_LOGIN", obj);
		if (flag != null) {
			return (Boolean) flag;
		} else {
			return false;
		}
	}

	public static boolean networkStatusOK(Context context) {
		ConnectivityManager connectivityManager;
		NetworkInfo netInfo;
		try {
			connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			netInfo = connectivityManager.getActiveNetworkInfo();
			// The network must be both available and connected; no active network, or any
			// exception such as one from a null Context, yields false.
			if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
				return true;
			}
		} catch (Exception e) {
			ShawshankLog.e("Shawshank", e);
		}
		return false;
	}
}
