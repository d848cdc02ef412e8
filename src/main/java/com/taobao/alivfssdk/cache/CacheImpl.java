/*
 * Stores Java-serialized objects in a DiskStorage under string keys, with an optional in-memory
 * LruCache of the serialized bytes. A write serializes the value first, checks the projected
 * storage size against params.maxCacheSize, and then writes disk and memory. A read tries memory,
 * then disk, and deserializes through CacheObjectInputStream with the owning AvfsCache's class
 * loader. Every operation is synchronized on the instance, and I/O failures are logged and
 * reported as false or null instead of being thrown, except in close.
 */
package com.taobao.alivfssdk.cache;

import android.util.Log;
import android.util.LruCache;

import com.taobao.alivfssdk.fresco.cache.disk.CacheDisk;
import com.taobao.alivfssdk.fresco.cache.disk.DiskStorage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * Serializes objects into a disk storage, keeping recently used entries in memory up to
 * memMaxSize bytes. A write that would take the storage over the size limit is refused.
 */
public class CacheImpl implements IAVFSCache {

    private static final String TAG = "AVFSCache";

    private final AvfsCache cache;
    private final String type;
    private final DiskStorage storage;
    private final CacheDisk.CacheParams params;
    private final LruCache<String, byte[]> memoryCache;

    public CacheImpl(AvfsCache cache, String type, DiskStorage storage, CacheDisk.CacheParams params, int memMaxSize) {
        this.cache = cache;
        this.type = type;
        this.storage = storage;
        this.params = params;
        // A memMaxSize of zero or less disables the memory layer, which is why every later use
        // checks memoryCache for null.
        this.memoryCache = memMaxSize > 0 ? new LruCache<String, byte[]>(memMaxSize) {
            @Override
            protected int sizeOf(String key, byte[] value) {
                // Sizing entries by byte length makes memMaxSize a byte budget rather than an
                // entry count.
                return value.length;
            }
        } : null;
    }

    @Override
    public synchronized boolean setObjectForKey(String key, Object value) {
        // Null keys and non-Serializable values are refused without touching storage; a null value
        // is refused too, because instanceof is false for null.
        if (key == null || !(value instanceof Serializable)) {
            return false;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            byte[] data = bytes.toByteArray();
            byte[] old = storage.read(key);
            // The projected size swaps the old entry's bytes for the new ones. For example, with
            // storage at 900 bytes, an old value of 100 and a new one of 250, the result is 1050,
            // which is refused when maxCacheSize is 1000.
            long sizeAfter = storage.getSize() - (old == null ? 0 : old.length) + data.length;
            if (sizeAfter > params.maxCacheSize) {
                Log.w(TAG, type + " cache full, refused " + key);
                return false;
            }
            // Disk is written first, so an IOException from the write leaves the memory layer
            // untouched.
            storage.write(key, data);
            if (memoryCache != null) {
                memoryCache.put(key, data);
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, type + " write failed: " + key, e);
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T objectForKey(String key) {
        if (key == null) {
            return null;
        }
        try {
            // A memory hit skips the disk read, and a disk hit is not copied back into memory.
            byte[] data = memoryCache == null ? null : memoryCache.get(key);
            if (data == null) {
                data = storage.read(key);
            }
            if (data == null) {
                return null;
            }
            // A deserialization failure, including a class the loader cannot find, is logged and
            // returns null, just like a missing key; the stream is closed in either case.
            ObjectInputStream in = new CacheObjectInputStream(new ByteArrayInputStream(data), cache.getClassLoader());
            try {
                return (T) in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, type + " read failed: " + key, e);
            return null;
        }
    }

    @Override
    public synchronized boolean removeObjectForKey(String key) {
        // The memory entry is dropped before the disk removal, so it is gone even when that
        // removal throws.
        if (memoryCache != null) {
            memoryCache.remove(key);
        }
        try {
            return storage.remove(key);
        } catch (IOException e) {
            Log.e(TAG, type + " remove failed: " + key, e);
            return false;
        }
    }

    @Override
    public synchronized boolean removeAllObject() {
        if (memoryCache != null) {
            memoryCache.evictAll();
        }
        try {
            storage.clearAll();
            return true;
        } catch (IOException e) {
            Log.e(TAG, type + " clear failed", e);
            return false;
        }
    }

    @Override
    public synchronized void close() throws IOException {
        // Only storages that implement Closeable are closed; any other storage is left as it is.
        if (storage instanceof Closeable) {
            ((Closeable) storage).close();
        }
    }

    /**
     * Resolves classes through the cache's class loader when one is set.
     */
    private static class CacheObjectInputStream extends ObjectInputStream {
        private final ClassLoader classLoader;

        CacheObjectInputStream(InputStream in, ClassLoader classLoader) throws IOException {
            super(in);
            this.classLoader = classLoader;
        }

        @Override
        protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            // The class is looked up without being initialized; with no loader set, the default
            // ObjectInputStream resolution is used.
            if (classLoader != null) {
                return Class.forName(desc.getName(), false, classLoader);
            }
            return super.resolveClass(desc);
        }
    }
}
