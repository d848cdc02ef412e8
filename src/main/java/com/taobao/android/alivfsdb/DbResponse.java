package com.taobao.android.alivfsdb;

/**
 * Outcome of a request with its result: a ResultSetWrapper for a query, or the object an
 * extension processor made.
 */
public class DbResponse extends CacheResponse {
    public Object result;

    /**
     * Used for failures and for updates, leaving result null.
     */
    public DbResponse(DbError error) {
        super(error);
    }

    public DbResponse(DbError error, Object result) {
        super(error);
        this.result = result;
    }
}
