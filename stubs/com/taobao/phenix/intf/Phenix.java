/*
 * Stand-in for the image library Phenix, under the member names its caller (WeexBootstrap) uses:
 * with(context) binds it to the application, setRecycleEnabled(flag) switches its image recycling,
 * diskCacheBuilder() sets the disk cache, build() builds it, bytesPoolBuilder() gives the byte pool
 * handed to the decoder. Images themselves are loaded by the served Picasso elsewhere in the app; this
 * keeps the settings and the memory cache that PhenixLoader.clearMemory() empties.
 */
package com.taobao.phenix.intf;

import android.content.Context;

public class Phenix {

    private static final Phenix INSTANCE = new Phenix();

    private Context context;
    private boolean recycleEnabled;
    private boolean built;
    private final DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
    private final BytesPoolBuilder bytesPoolBuilder = new BytesPoolBuilder();

    public static Phenix instance() {
        return INSTANCE;
    }

    public Phenix with(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    Context context() {
        return context;
    }

    public void setRecycleEnabled(boolean recycleEnabled) {
        this.recycleEnabled = recycleEnabled;
    }

    public DiskCacheBuilder diskCacheBuilder() {
        return diskCacheBuilder;
    }

    public BytesPoolBuilder bytesPoolBuilder() {
        return bytesPoolBuilder;
    }

    /**
     * Builds the library from the settings given so far; later calls change nothing.
     */
    public synchronized void build() {
        built = true;
    }

    /**
     * Disk cache settings: the supplier of the cache, and the size of each numbered cache.
     */
    public static class DiskCacheBuilder {
        private Object supplier;
        private final java.util.Map<Integer, Integer> sizes = new java.util.HashMap<>();

        public DiskCacheBuilder with(Object supplier) {
            this.supplier = supplier;
            return this;
        }

        public DiskCacheBuilder maxSize(int priority, int maxSize) {
            sizes.put(priority, maxSize);
            return this;
        }
    }

    /**
     * The byte array pool shared with the decoder.
     */
    public static class BytesPoolBuilder {
        private final Object pool = new Object();

        public Object build() {
            return pool;
        }
    }
}
