/*
 * Copies a bundle response field by field into a new bundle config, which the hot patch flow hands
 * to the bundle cache.
 */
package com.norrerel.watlas.weex.support.util;

import androidx.annotation.NonNull;

import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexBundleResponseBean;

import java.util.concurrent.ConcurrentHashMap;

public class BundleConvertor {
    private static final String logTag = WeexPaths.PREFIX + "WeexBundleConvertor";

    /**
     * The response must be non-null. The first schemeConfig assignment is replaced later: the
     * result gets its own ConcurrentHashMap, which is empty when the source map is null or empty
     * and is never shared with the response. ConcurrentHashMap rejects null keys and values, so
     * putAll throws if the source map holds any.
     */
    public static WeexBundleConfig toBundleConfig(@NonNull WeexBundleResponseBean bundleResponse) {
        LogUtil.logDebug(logTag, "convert WeexBundleResponseBean to  WeexBundleConfig  for bizName:" + bundleResponse.bizName + "   bundleVersion:" + bundleResponse.bundleVersion);
        WeexBundleConfig bundle = new WeexBundleConfig();
        bundle.bizName = bundleResponse.bizName;
        bundle.bundleVersion = bundleResponse.bundleVersion;
        bundle.minAWeexVersion = bundleResponse.minAWeexVersion;
        bundle.useLocalPrePath = bundleResponse.useLocalPrePath;
        bundle.schemeConfig = bundleResponse.schemeConfig;
        ConcurrentHashMap<String, Object> schemeConfig = new ConcurrentHashMap<>();
        if (null != bundleResponse.schemeConfig && bundleResponse.schemeConfig.size() > 0) {
            schemeConfig.putAll(bundleResponse.schemeConfig);
        }
        bundle.schemeConfig = schemeConfig;
        return bundle;
    }
}
