package com.prisaro.movie.shawshank.cache;

/**
 * Key/value store for cached replies, with the time each entry was saved.
 */
public interface ShawshankCache {

    String get(String key, boolean encrypt);

    String put(String key, String value, boolean encrypt);

    String remove(String key);

    /**
     * The save time of an entry, which freshness is judged against.
     */
    long getCachedTime(String key);

    void updateCachedTime(String key, long time);
}
