/*
 * Holds process-wide static settings: default base URLs keyed by environment mode, a shared
 * default-headers map, and the application Context. updateHeaders writes the current network type
 * into the headers map before each request. setContext must run first, or getNetType fails inside
 * its try block and reports "unknown".
 */
package com.prisaro.mcopsdk.mcop.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.SparseArray;

import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;

import java.util.Map;

/**
 * 定义一些常量
 */
public class McopProxyConstant {

    public static final int MCOP_BIZID = 4099;

    /**
     * Keys are the int env modes; values have no scheme. TEST and TEST_SANDBOX map to the same
     * address.
     */
    public static SparseArray<String> defaultEnvBaseUrls = new SparseArray(4);

    static {
        defaultEnvBaseUrls.put(EnvModeEnum.ONLINE.getEnvMode(), "acs.m.taobao.com/");
        defaultEnvBaseUrls.put(EnvModeEnum.PREPARE.getEnvMode(), "acs.wapa.taobao.com/");
        defaultEnvBaseUrls.put(EnvModeEnum.TEST.getEnvMode(), "203.0.113.10:8080/testmocker/job/mock/slKOSk");
        defaultEnvBaseUrls.put(EnvModeEnum.TEST_SANDBOX.getEnvMode(), "203.0.113.10:8080/testmocker/job/mock/slKOSk");
    }

    private static Map<String,String> headers;

    public static Map<String, String> getDefaultHeaders() {
        return headers;
    }

    public static void setDefaultHeaders(Map<String, String> header) {
        // Stores the caller's map itself, so later updateHeaders calls change that map.
        headers = header;
    }

    private static Context context;
    public static void setContext(Context mContext){
        context = mContext;
    }

    public static void updateHeaders (){
        // Without headers set, nothing is written and no network header is sent.
        if (headers != null){
            headers.put("network",getNetType());
        }
    }

    /**
     * A connected mobile network reports its subtype name, such as "LTE"; other networks report
     * their type name, such as "WIFI". No active or connected network, or any exception such as a
     * missing context, yields "unknown".
     */
    static String getNetType(){
        try{
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if(null != activeNetworkInfo && activeNetworkInfo.isConnected()){
                if(activeNetworkInfo.getType()  == ConnectivityManager.TYPE_MOBILE){
                    return activeNetworkInfo.getSubtypeName();
                }
                return activeNetworkInfo.getTypeName();
            }
        }catch(Exception e){
        }
        return "unknown";
    }
}
