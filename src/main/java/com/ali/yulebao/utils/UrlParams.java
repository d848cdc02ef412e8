/*
 * Reads the query of a URL with android.net.Uri, into a Bundle or a Map of strings, or strips the
 * query off. Null input is tolerated, and parse errors are logged instead of thrown.
 */
package com.ali.yulebao.utils;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UrlParams {

    /**
     * getQueryParameter returns the first value of a repeated name, so a=1&a=2 stores a=1. Opaque
     * URIs make getQueryParameterNames throw; that is caught, leaving an empty or partly filled
     * Bundle.
     */
    public static Bundle getQueryBundle(String url) {
        Bundle paramBundle = new Bundle();
        if (url != null) {
            Uri uri = Uri.parse(url);

            try {
                Set<String> queryNameSet = uri.getQueryParameterNames();
                Iterator<String> iterator = queryNameSet.iterator();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    String value = uri.getQueryParameter(name);
                    paramBundle.putString(name, value);
                }
            } catch (Exception e) {
                LogUtils.debug("jdoe", "parse url error:" + e);
            }
        }
        return paramBundle;
    }

    @NonNull
    public static Map<String, String> getQueryMap(String url) {
        // Never returns null. Repeated names keep their first value, as in getQueryBundle.
        Map<String, String> params = new HashMap<>();
        if (url != null) {
            Uri uri = Uri.parse(url);

            try {
                Set<String> queryNameSet = uri.getQueryParameterNames();
                Iterator<String> iterator = queryNameSet.iterator();
                while (iterator.hasNext()) {
                    String name = iterator.next();
                    String value = uri.getQueryParameter(name);
                    params.put(name, value);
                }
            } catch (Exception e) {
                LogUtils.debug("jdoe", "parse url error:" + e);
            }
        }
        return params;
    }

    /**
     * Keeps scheme, authority, path and fragment. Returns null for null input or on failure.
     */
    public static String getUrlWithoutQuery(String url) {
        if (url != null) {
            Uri uri = Uri.parse(url);

            try {
                uri = uri.buildUpon().clearQuery().build();
                return uri == null ? null : uri.toString();
            } catch (Exception e) {
                LogUtils.debug("jdoe", "get url without params error:" + e);
            }
        }
        return null;
    }
}
