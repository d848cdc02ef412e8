/*
 * Stand-in for the image library's memory cache access, under the names its caller uses: do__2() gives
 * the cache, catch_() empties it, do__13(url) starts a request for an image.
 */
package com.taobao.phenix.intf;

import android.graphics.Bitmap;
import android.util.LruCache;

public class c {

    private static final c INSTANCE = new c();

    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static c do__2() {
        return INSTANCE;
    }

    public void catch_() {
        cache.evictAll();
    }

    public PhenixCreator do__13(String url) {
        return new PhenixCreator(Phenix.instance().context(), url);
    }
}
