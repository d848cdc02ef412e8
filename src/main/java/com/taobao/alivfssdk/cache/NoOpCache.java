/*
 * Implements IAVFSCache as one shared instance that keeps nothing: writes and removals report
 * false, reads give null and close does nothing, so callers follow the same path as for a store
 * that failed.
 */
package com.taobao.alivfssdk.cache;

/**
 * Stores nothing: used where no directory is available.
 */
public class NoOpCache implements IAVFSCache {

    private static final NoOpCache INSTANCE = new NoOpCache();

    public static NoOpCache getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean setObjectForKey(String key, Object value) {
        return false;
    }

    @Override
    public <T> T objectForKey(String key) {
        return null;
    }

    @Override
    public boolean removeObjectForKey(String key) {
        return false;
    }

    @Override
    public boolean removeAllObject() {
        return false;
    }

    @Override
    public void close() {
    }
}
