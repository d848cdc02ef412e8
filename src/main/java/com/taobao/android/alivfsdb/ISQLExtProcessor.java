package com.taobao.android.alivfsdb;

/**
 * Turns an extension request's parameter into SQL, and its raw response into a result object.
 */
public interface ISQLExtProcessor {
    /**
     * Both methods may throw any exception, so callers must catch broadly.
     */
    String getSQL(String param) throws Exception;

    Object processResult(CacheResponse response) throws Exception;
}
