/*
 * Reads one bundle entry as type T: a String value is treated as JSON and parsed with Gson into
 * clazz, and any other value is cast directly.
 */
package com.norrerel.watlas.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.google.gson.Gson;

public class BundleUtil {
    public static <T> T getBundleValue(Bundle params, String key, Class<?> clazz) {
        // Null is returned for a null bundle, an empty key, a missing key or a null value.
        if (params != null && !TextUtils.isEmpty(key) && params.containsKey(key)) {
            T inputParam = null;
            Object bundleParam = params.get(key);
            if (bundleParam != null) {
                if (bundleParam instanceof String) {
                    String tempParam = (String) bundleParam;
                    Gson gson = new Gson();
                    try {
                        // A parse failure is printed and logged, and the method then returns null.
                        inputParam = (T) gson.fromJson(tempParam, clazz);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.error("watlas", "" + e);
                    }
                } else {
                    // Unchecked cast: a type mismatch only surfaces where the caller uses the
                    // result.
                    inputParam = (T) bundleParam;
                }
            }
            return inputParam;
        }
        return null;
    }
}
