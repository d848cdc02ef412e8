/*
 * Decides whether a fastjson parameter object asks for prefetch. It is true when "prefetch" is a
 * non-empty JSONArray or "prefetchId" is a non-empty String, and false for null input or values of
 * any other type.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 预取数据校验器
 *
 */
public class PrefetchValidator {
    public static boolean hasPrefetchData(JSONObject param) {
        boolean hasPrefetch = false;
        if (param != null) {
            Object prefetch = param.get("prefetch");
            Object prefetchId = param.get("prefetchId");

            boolean hasPreFetchData = (prefetch != null && prefetch instanceof JSONArray && !((JSONArray) prefetch).isEmpty());
            boolean hasPreFetchId = (prefetchId != null && prefetchId instanceof String && !TextUtils.isEmpty((String) prefetchId));

            hasPrefetch = hasPreFetchData || hasPreFetchId;
        }
        return hasPrefetch;
    }
}
