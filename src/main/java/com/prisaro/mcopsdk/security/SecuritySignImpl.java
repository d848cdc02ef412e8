/*
 * Signs API request parameters by passing them and the app key to an MD5 helper; failures are
 * logged and the caller gets null.
 */
package com.prisaro.mcopsdk.security;

import android.content.Context;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.security.util.SecurityUtils;

import java.util.HashMap;

public class SecuritySignImpl implements ISign {
    private static final String TAG = "mcopsdk.SecuritySignImpl";


    public void init(Context context, int environment) {
        // A null context only logs and returns.
        if (context == null) {
            McopSdkLog.e(TAG, "[init]SecuritySignImpl init.context is null");
            return;
        }
        try {
            long startTime = System.currentTimeMillis();
            McopSdkLog.d(TAG, "[init]SecuritySignImpl ISign init succeed.init time="+(System.currentTimeMillis() - startTime));
        } catch (Throwable e) {
            McopSdkLog.e(TAG, "[init]SecuritySignImpl init securityguard error.---"+e.toString());
        }
    }

    @Override
    public String getMcopApiCommonSign(HashMap<String, String> inputParams, String appKey) {
        String result = null;
        // Null parameters or a null app key skip signing and yield null; an empty map is still
        // passed to the helper.
        if (inputParams != null && appKey != null) {
            try {
                result = SecurityUtils.getMd5Sign(inputParams, appKey);
            } catch (Throwable e) {
                McopSdkLog.e(TAG, "[getMcopApiCommonSign] ISecureSignatureComponent signRequest error", e);
            }
        } else {
            // The log prints the app key value, which may itself be null.
            McopSdkLog.e(TAG, "[getMcopApiCommonSign] appkey or params is null.appkey=" + appKey);
        }
        return result;
    }


}
