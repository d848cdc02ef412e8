/*
 * Fixed string keys for cached update state: latest version, downloaded path, package MD5 and
 * ignored version.
 */
package com.quanonix.ticket.common.update.cache;

/**
 * 应用缓存的键值(包含字典和KV存)
 */

public interface AppCacheKeys {

    String KEY_LATEST_VERSION = "KEY_LATEST_VERSION";

    String KEY_DOWNLOADED_PATH = "KEY_DOWNLOADED_PATH";

    String KEY_APK_MD5 = "KEY_APK_MD5";
    String KEY_IGNORE_VERSION = "KEY_UPDATE_IGNORE_VERSION";
}
