package com.norrerel.watlas.service.biz.storage.bean;

import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;

/**
 * Entry kept in the API cache; it is Serializable and its public fields are its whole stored
 * state.
 */
@ObfuscateKeepAll
public class ApiCacheEntry implements Serializable {

    /**
     * Absolute expiry time in milliseconds; zero means the entry never expires.
     */
    public long expireTimeInMils;
    public String data;

    public ApiCacheEntry() {

    }

    public ApiCacheEntry(long expireTimeInMils, String data) {
        this.expireTimeInMils = expireTimeInMils;
        this.data = data;
    }

    /**
     * is cache entry still valid (0 means it never expires)
     *
     * @param currentTimeMils current time in mils
     * @return is cache valid
     */
    public boolean isValid(long currentTimeMils) {
        // The expiry instant itself still counts as valid, e.g. expiry 1000 is valid at 1000 and
        // invalid at 1001.
        return expireTimeInMils == 0 || currentTimeMils <= expireTimeInMils;
    }
}
