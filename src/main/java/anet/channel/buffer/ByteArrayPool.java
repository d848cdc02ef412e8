package anet.channel.buffer;

import java.util.Arrays;
import java.util.Random;
import java.util.TreeSet;

public class ByteArrayPool {
    public static final String TAG = "awcn.ByteArrayPool";
    /**
     * The maximum size in bytes of a pooled buffer and of the whole pool
     */
    public static final int MAX_POOLED_SIZE = 512 * 1024;
    /**
     * Sorted pool, from lowest to highest capacity
     */
    private final TreeSet<ByteArrayBuffer> pool = new TreeSet<ByteArrayBuffer>();
    /**
     * Reused probe for ceiling lookups; only its capacity is changed, under the pool lock.
     */
    private final ByteArrayBuffer lookupKey = ByteArrayBuffer.allocate(0);
    private final Random random = new Random();
    /**
     * Current total size of all pooled buffers, in bytes.
     */
    private long totalPooledBytes = 0;

    static class InstanceHolder {
        static ByteArrayPool instance = new ByteArrayPool();
    }

    public static ByteArrayPool getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Adds the given array to the pool if it is smaller than max size.
     *
     * @param buffer The array to add to the pool
     */
    public synchronized void release(ByteArrayBuffer buffer) {
        // Buffers of MAX_POOLED_SIZE or more are never pooled, so one buffer alone cannot exceed
        // the pool limit.
        if (buffer == null || buffer.capacity >= MAX_POOLED_SIZE) {
            return;
        }
        // Counted only when added, so releasing a buffer already pooled changes nothing.
        if (pool.add(buffer)) {
            totalPooledBytes += buffer.capacity;
        }
        // Evicts from either end at random until the total fits, e.g. 400 KB pooled plus 200 KB
        // released drops buffers until at most 512 KB remain.
        while (totalPooledBytes > MAX_POOLED_SIZE) {
            ByteArrayBuffer evict = random.nextBoolean() ? pool.pollFirst() : pool.pollLast();
            totalPooledBytes -= evict.capacity;
        }
    }

    /**
     * Get a array from pool by length.
     */
    public synchronized ByteArrayBuffer acquire(int length) {
        if (length >= MAX_POOLED_SIZE) {
            return ByteArrayBuffer.allocate(length);
        }
        lookupKey.capacity = length;
        // Smallest pooled buffer with capacity at least length; it may be larger than requested.
        final ByteArrayBuffer buffer = pool.ceiling(lookupKey);
        if (buffer == null) {
            return ByteArrayBuffer.allocate(length);
        } else {
            // clear
            Arrays.fill(buffer.data, (byte) 0);
            buffer.size = 0;
            pool.remove(buffer);
            totalPooledBytes -= buffer.capacity;
            return buffer;
        }
    }

    public ByteArrayBuffer acquireCopy(byte[] data, int length) {
        ByteArrayBuffer buffer = acquire(length);
        // Copies exactly length bytes, so data must hold at least length bytes.
        System.arraycopy(data, 0, buffer.data, 0, length);
        buffer.size = length;
        return buffer;
    }
}
