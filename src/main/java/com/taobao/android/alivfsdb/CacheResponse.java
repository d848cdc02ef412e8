package com.taobao.android.alivfsdb;

/**
 * Outcome of a request; error is null on success.
 */
public class CacheResponse {
    public DbError error;

    /**
     * A null error marks success; the field stays public and can be overwritten later.
     */
    public CacheResponse(DbError error) {
        this.error = error;
    }
}
