/*
 * Reads device and network facts from system services and the build properties, and turns platform
 * type codes into short names. The network helpers ask the connectivity service, the radio helpers
 * ask the telephony service, and the MAC address comes from the Wi-Fi service. createUniqueId
 * builds a 15-character id from the clock, the model name and a random value seeded with that same
 * clock reading.
 */
package com.ali.yulebao.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Random;

public final class DeviceInfo {

	private DeviceInfo() {

	}

	/**
	 * 获取设备唯一识别号
	 * 
	 * @type String
	 */
	public static String getDeviceId(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	/**
	 * 获取Subscriber Identity
	 * 
	 * @type String
	 */
	public static String getSubscriberId(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
	}

	/**
	 * Returns the MCC+MNC (Mobile Country Code + Mobile Network Code) of the
	 * current network operator.
	 * 
	 * @return networkID String
	 */
	public static String getNetworkOperator(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
	}

	/**
	 * 返回该设备的手机格式
	 * 
	 * @return String
	 */
	public static String getPhoneTypeName(Context context) {
		String phoneType;
		// Any phone type other than the three listed, such as no radio, maps to "none".
		switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType()) {
		case TelephonyManager.PHONE_TYPE_CDMA:
			phoneType = "cdma";
			break;
		case TelephonyManager.PHONE_TYPE_GSM:
			phoneType = "gsm";
			break;
		case TelephonyManager.PHONE_TYPE_SIP:
			phoneType = "sip";
			break;
		default:
			phoneType = "none";
			break;
		}

		return phoneType;
	}

	/**
	 * 网络连接类型,完整规格
	 * 
	 * @return String
	 */
	public static String getActiveNetworkTypeName(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing service is reported the same way as having no active network.
		if (connectivityManager == null) {
			return "offline";
		}
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo == null) {
			return "offline";
		} else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
			// 判断是否为WIFI
			return "WIFI";
		} else {
			// For non-Wi-Fi networks, returns the platform's subtype name as given, not one of the
			// short names from getNetworkTypeName.
			return networkInfo.getSubtypeName();
		}
	}

	/**
	 * 网络连接标准（精简）
	 * 
	 * @return String
	 */
	public static String getNetworkTypeName(Context context) {
		String networkTypeName;
		// Maps the telephony network type to a fixed label. Codes with no case fall through to
		// "unknown".
		switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
			networkTypeName = "GPRS";
			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			networkTypeName = "EDGE";
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			networkTypeName = "UMTS";
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			networkTypeName = "HSDPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			networkTypeName = "HSPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			networkTypeName = "HSUPA";
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			networkTypeName = "CDMA";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			networkTypeName = "EVDO0";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			networkTypeName = "EVDOA";
			break;
		case TelephonyManager.NETWORK_TYPE_1xRTT:
			networkTypeName = "1xRTT";
			break;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			networkTypeName = "IDEN";
			break;
		// These labels use the class's own int constants instead of TelephonyManager fields.
		case NETWORK_TYPE_EVDOB:
			networkTypeName = "EVDOB";
			break;
		case NETWORK_TYPE_LTE:
			networkTypeName = "LTE";
			break;
		case NETWORK_TYPE_EHRPD:
			networkTypeName = "EHRPD";
			break;
		case NETWORK_TYPE_HSPAP:
			networkTypeName = "HSPAP";
			break;
		case TelephonyManager.NETWORK_TYPE_UNKNOWN:
		default:
			networkTypeName = "unknown";
			break;
		}

		return networkTypeName;
	}

	/**
	 * Device Model Type
	 * 
	 * @return String
	 */
	public static String getDeviceModel() {
		// Example: manufacturer "Acme" and model "X1" give "Acme-X1".
		return Build.MANUFACTURER + "-" + Build.MODEL;
	}

	/**
	 * Get Mac Address
	 * 
	 * @return String
	 */
	public static final String getMacAddress(Context context) {
		return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
	}

	/**
	 * 判断网络是否已经连接。所谓连接，只要是不是OFFLINE，就算是has connection 包括 CONNECTED and
	 * CONNECTING
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (null == cm) {
			return false;
		}
		// Looks at every network, not just the active one, so any interface that is connecting
		// already counts as connected.
		NetworkInfo[] infos = cm.getAllNetworkInfo();
		if (null == infos) {
			return false;
		}
		for (NetworkInfo info : infos) {
			if (null != info) {
				NetworkInfo.State state = info.getState();
				if (null != state) {
					// Any other state, such as DISCONNECTED or SUSPENDED, moves on to the next
					// network.
					if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * 判断当前是否为2G移动网络（GPRS、EDGE、CDMA）。无活动网络或判断出现异常时，默认返回true
	 * 
	 * @return
	 */
	public static boolean is2GNetwork(Context context) {
		NetworkInfo networkInfo;
		try {
			networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		} catch (Exception e) {
			Log.e("PhoneInfo library", "Get NetworkType error", e);
			return true;
		}

		if (networkInfo == null) {
			return true;
		}

		// Only mobile networks are checked by subtype. Wi-Fi and other types return false below.
		if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
			switch (networkInfo.getSubtype()) {
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_CDMA:
				return true;
			default:
				return false;
			}
		}

		return false;
	}

	/**
	 * Case labels for getNetworkTypeName; they are kept as plain ints here.
	 */
	public static final int NETWORK_TYPE_UMTS = 3;
	public static final int NETWORK_TYPE_EVDOB = 12;
	public static final int NETWORK_TYPE_LTE = 13;
	public static final int NETWORK_TYPE_EHRPD = 14;
	public static final int NETWORK_TYPE_HSPAP = 15;

	/**
	 * 获取unique id
	 */
	public static final String createUniqueId() {
		// 采用 长度为15位的id
		StringBuffer deviceId = new StringBuffer();

		// 前面5位是时间戳
		long time = System.currentTimeMillis();
		String timeString = Long.toString(time);
		// Keeps the last five digits of the millisecond time, for example 1400000012345 gives
		// "12345".
		deviceId.append(timeString.substring(timeString.length() - 5));

		// 中间6位是设备型号
		StringBuffer modelId = new StringBuffer();
		// Spaces are stripped, then the name is padded with '0' to at least six characters, so "AB
		// 1" becomes "AB1000".
		modelId.append(Build.MODEL.replaceAll(" ", ""));
		while (modelId.length() < 6) {
			modelId.append('0');
		}

		deviceId.append(modelId.substring(0, 6));

		// 后面4位是随机数
		long random = 0;
		Random randomInstance = new Random(time);
		// Draws until the value is at least 4096, which also rejects negatives. Its hex form is
		// then at least four digits, so substring(0, 4) below cannot fail.
		while (random < 4096) {
			random = randomInstance.nextLong();
		}

		String mhex = Long.toHexString(random);
		// Takes the leading hex digits, for example 0x1a2b3c gives "1a2b".
		deviceId.append(mhex.substring(0, 4));

		// 去除里面其他的空格
		String retId = deviceId.toString().replaceAll(" ", "").trim();
		// The three parts normally add up to 5 + 6 + 4 = 15 characters. This loop only left-pads a
		// shorter result with '0'.
		while (retId.length() < 15) {
			retId = '0' + retId;
		}
		return retId;
	}

}
