/*
 * Contract for a network layer that fetches a URL into a CacheResponse, reports SPDY support per
 * URL and resets per-URL statistics.
 */
package com.taobao.zcache.network;

import android.content.Context;

import java.util.Map;

public interface INetWorkProxy {
    boolean isSupportSpdy(Context context, String url);

    CacheResponse getWebResourceResponse(Context context, String url, Map<String, String> header, boolean fromWebview, boolean isZipApi, int retryCount);

    void resetStat(String url);
}
