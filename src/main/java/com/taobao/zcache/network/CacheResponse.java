package com.taobao.zcache.network;

import java.util.Map;

/**
 * A web resource served from the cache or the network.
 */
public class CacheResponse {
    /**
     * Null when the file extension has no known MIME type.
     */
    public final String mimeType;
    public final String encoding;
    public final Map<String, String> headers;
    public final byte[] data;

    public CacheResponse(String mimeType, String encoding, Map<String, String> headers, byte[] data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.headers = headers;
        this.data = data;
    }
}
