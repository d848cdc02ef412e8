/*
 * Tracks the device's connection type as int codes and names. onReceive sets the static
 * currentNetworkType from ConnectivityManager, and isConnected and isNetworkAvailableOrToast read
 * that cached value. getNetworkTypeName and getNetworkTypeCode scan all networks on demand
 * instead, and each maps a mobile connection to a generation through getMobileNetworkGeneration.
 */
package com.ali.yulebao.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class NetWorkReceiver extends BroadcastReceiver {
    public static final int NETWORK_2G = 1;
    public static final int NETWORK_3G = 2;
    public static final int NETWORK_4G = 4;
    public static final int NETWORK_NONE = 0;
    public static final int TYPE_WIFI = 10;

    /**
     * Written by onReceive. It starts at 0 (NETWORK_NONE), so isConnected is false until a value
     * is set.
     */
    public static int currentNetworkType = 0;

    public static boolean isConnected() {
        return currentNetworkType != NETWORK_NONE;
    }

    /**
     * Returns the name of the first connected mobile or Wi-Fi entry in getAllNetworkInfo order.
     * getMobileNetworkGeneration returns only the 2G, 3G or 4G codes, so the first connected
     * mobile entry always returns. When no mobile or Wi-Fi entry is connected, netType keeps its
     * initial value.
     */
    public static String getNetworkTypeName(final Context context) {
        String netType = "";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        for (int i = 0; i < networkInfos.length; i++) {
            if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                if (networkInfos[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                    int netClass = getMobileNetworkGeneration(context);
                    if (netClass == NETWORK_3G) {
                        netType = "3g";
                        return netType;
                    } else if (netClass == NETWORK_2G) {
                        netType = "2g";
                        return netType;
                    } else if (netClass == NETWORK_4G) {
                        netType = "4g";
                        return netType;
                    }
                } else if (networkInfos[i].getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = "wifi";
                    return netType;
                }
            }
        }
        return netType;
    }

    /**
     * Uses the same scan as getNetworkTypeName but returns the code: the generation for mobile,
     * TYPE_WIFI (10) for Wi-Fi, or 0 (NETWORK_NONE) when neither is connected.
     */
    public static int getNetworkTypeCode(final Context context) {
        int netType = 0;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        for (int i = 0; i < networkInfos.length; i++) {
            if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                if (networkInfos[i].getType() == ConnectivityManager.TYPE_MOBILE) {
                    netType = getMobileNetworkGeneration(context);
                    return netType;
                } else if (networkInfos[i].getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = TYPE_WIFI;
                    return netType;
                }
            }
        }
        return netType;
    }

    /**
     * Reads the cached currentNetworkType instead of querying the system, so the answer is only as
     * fresh as the last onReceive. On 0 it shows a short toast and returns false.
     */
    public static boolean isNetworkAvailableOrToast(final Context context) {
        if (NetWorkReceiver.currentNetworkType == 0) {
            ToastUtils.show(context, "网络未连接，检查一下网络吧", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * Return network type
     *
     * @param context Context
     * @return Network Type
     */
    public static int getMobileNetworkGeneration(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = mTelephonyManager.getNetworkType();
        switch (networkType) {

            //2G
            case TelephonyManager.NETWORK_TYPE_CDMA:      //CDMA
            case TelephonyManager.NETWORK_TYPE_EDGE:      //EDGE
            case TelephonyManager.NETWORK_TYPE_GPRS:      //GPRS
            case TelephonyManager.NETWORK_TYPE_1xRTT:     //CDMA2000.1xRTT
            case TelephonyManager.NETWORK_TYPE_IDEN:      //IDEN
                return NETWORK_2G;

            //3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0:    //EVDO_0
            case TelephonyManager.NETWORK_TYPE_EVDO_A:    //EVDO_A
            case TelephonyManager.NETWORK_TYPE_EVDO_B:    //EVDO_B
            case TelephonyManager.NETWORK_TYPE_HSDPA:     //HSDPA
            case TelephonyManager.NETWORK_TYPE_HSPA:      //HSPA
            case TelephonyManager.NETWORK_TYPE_HSPAP:     //HSPAP
            case TelephonyManager.NETWORK_TYPE_HSUPA:     //HSUPA
            case TelephonyManager.NETWORK_TYPE_UMTS:      //UMTS
            case TelephonyManager.NETWORK_TYPE_EHRPD:     // EHRPD: EVDO Version
                return NETWORK_3G;

            //4G
            case TelephonyManager.NETWORK_TYPE_LTE:       //4G
                return NETWORK_4G;
            // Unlisted types, including unknown, count as 2G, so only the three generation codes
            // are returned.
            default:
                return NETWORK_2G;
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing active network is checked first and means none. Wi-Fi wins over mobile when
        // both report connected. If a network is active but neither Wi-Fi nor mobile is connected,
        // currentNetworkType keeps its previous value.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            currentNetworkType = NETWORK_NONE;
        } else if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            currentNetworkType = TYPE_WIFI;
        } else if (mobNetInfo != null && mobNetInfo.isConnected()) {
            currentNetworkType = getMobileNetworkGeneration(context);
        }
    }
}
