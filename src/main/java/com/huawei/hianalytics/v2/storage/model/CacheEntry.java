/*
 * Holds a string key and value with a long count, set only by the constructor and read through
 * getters.
 */
package com.huawei.hianalytics.v2.storage.model;

public class CacheEntry {
    private String key,value;
    private long  count;

    public CacheEntry(String key,String value,long count){
        this.key = key;
        this.value = value;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    /**
     * The primitive count is autoboxed on each call, so the returned Long is never null.
     */
    public Long getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }
}
