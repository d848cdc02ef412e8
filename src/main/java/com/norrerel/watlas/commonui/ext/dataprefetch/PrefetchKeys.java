/*
 * JSON key names shared by the prefetch code. dataTokenKey joins two of them into "data.token",
 * the entry added to a prefetch array when a token is needed.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

public class PrefetchKeys {
    public static final String prefetchTag = "DataPrefetch";
    public static final String paramKey = "param";
    public static final String dataKey = "data";
    public static final String needTokenKey = "needToken";
    public static final String tokenKey = "token";
    public static final String prefetchIdKey = "prefetchId";
    public static final String prefetchKey = "prefetch";
    public static final String dataTokenKey = dataKey + "." + tokenKey;
}
