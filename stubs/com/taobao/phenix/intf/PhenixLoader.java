/*
 * Stand-in for the image library's memory cache access, under the names its caller uses: instance() gives
 * the cache, clearMemory() empties it, load(url) starts a request for an image.
 */
package com.taobao.phenix.intf;

import android.graphics.Bitmap;
import android.util.LruCache;

public class PhenixLoader {

    private static final PhenixLoader INSTANCE = new PhenixLoader();

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static PhenixLoader instance() {
        return INSTANCE;
    }

    public void clearMemory() {
        cache.evictAll();
    }

    public PhenixCreator load(String url) {
        return new PhenixCreator(Phenix.instance().context(), url);
    }
}
