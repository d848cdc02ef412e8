/*
 * Holds a cache key with a timestamp and a count, and checks whether they form a usable record.
 */
package com.huawei.hianalytics.v2.storage.model;

import android.text.TextUtils;

public class CacheRecord {
    private String key = "";
    private long time = 0,count = 0;

    /**
     * Count keeps its default of 0 here, which still passes the non-negative check in isValid.
     */
    public CacheRecord(String key,long time){
        this.key = key;
        this.time = time;
    }

    public CacheRecord(String key,long time,long count){
        this.key = key;
        this.time = time;
        this.count = count;
    }

    public String getKey() {
        return key;
    }

    public long getCount() {
        return count;
    }

    public long getTime() {
        return time;
    }

    /**
     * A null or empty key fails first; otherwise time must be positive and count non-negative, so
     * time 0 with count 5 is invalid.
     */
    public boolean isValid(){
        if(TextUtils.isEmpty(key)){
            return false;
        }
        if( time > 0 && count >= 0){
            return true;
        }
        return false;
    }
}
