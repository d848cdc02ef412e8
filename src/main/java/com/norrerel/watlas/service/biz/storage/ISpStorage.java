package com.norrerel.watlas.service.biz.storage;

import java.io.Serializable;
import java.util.Map;

/**
 * Key-value store for short values, with typed getters that fall back to a caller-supplied
 * default.
 */
public interface ISpStorage extends IStorage {
    /**
     * Chooses whether a store lives in memory only or is kept locally.
     */
    enum SpStorageType {
        /**
         * memory sp
         */
        MEMORY,
        /**
         * local sp
         */
        LOCAL
    }

    /**
     * clear all cache
     */
    void clear();

    /**
     * Retrieves all values from the preferences.
     *
     * @return a Map from string to object
     */
    Map<String, ?> getAll();

    /**
     * get cache
     *
     * @param key
     * @return
     */
    String get(String key);

    /**
     * get bean
     *
     * @param key
     * @param beanClass
     * @param <T>
     * @return
     */
    <T> T getBean(String key, Class<T> beanClass);

    /**
     * get boolean
     *
     * @param key
     * @param def
     * @return
     */
    boolean getBoolean(String key, boolean def);

    /**
     * get long
     *
     * @param key
     * @param def
     * @return
     */
    long getLong(String key, long def);

    /**
     * get int
     *
     * @param key
     * @param def
     * @return
     */
    int getInt(String key, int def);

    /**
     * set cache
     *
     * @param key
     * @param value
     */
    void set(String key, String value);

    /**
     * set long
     *
     * @param key
     * @param value
     */
    void set(String key, long value);

    /**
     * set int
     *
     * @param key
     * @param value
     */
    void set(String key, int value);

    /**
     * set bool
     *
     * @param key
     * @param value
     */
    void set(String key, boolean value);

    /**
     * set bean
     *
     * @param key
     * @param bean
     * @param <T>
     */
    <T extends Serializable> void setBean(String key, T bean);

    /**
     * remove
     *
     * @param key
     */
    void remove(String key);
}
