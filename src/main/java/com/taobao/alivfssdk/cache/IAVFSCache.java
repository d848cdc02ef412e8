/*
 * Key-value store of objects that must also be closed; CacheImpl persists values, and NoOpCache
 * drops them.
 */
package com.taobao.alivfssdk.cache;

import java.io.Closeable;

/**
 * A key-value store of serializable objects.
 */
public interface IAVFSCache extends Closeable {

    boolean setObjectForKey(String key, Object value);

    <T> T objectForKey(String key);

    boolean removeObjectForKey(String key);

    boolean removeAllObject();
}
