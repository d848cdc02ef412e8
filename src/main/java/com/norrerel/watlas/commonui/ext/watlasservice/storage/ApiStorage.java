/*
 * Key-value store for ApiCacheEntry objects under one storage name, passing each call through to a
 * FileApiCache. When the crypt flag is set, the entry's data is encrypted by a
 * DynamicEncryptionHandler before it is written and decrypted after it is read. Both the cache and
 * the handler are created on first use.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.storage;

import androidx.annotation.NonNull;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.network.encryption.IDataEncryptionHandler;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.ext.watlasservice.cache.DynamicEncryptionHandler;
import com.norrerel.watlas.commonui.ext.watlasservice.cache.FileApiCache;
import com.norrerel.watlas.service.biz.storage.IApiStorage;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;
import com.norrerel.watlas.util.JsonUtil;

public class ApiStorage implements IApiStorage {
    private ApiCache apiCache;
    private String storageName;
    private IDataEncryptionHandler encryptionHandler;

    /**
     * Package-private; nothing is opened here, as the cache is built on first access.
     */
    ApiStorage(@NonNull String storageName) {
        this.storageName = storageName;
    }

    @Override
    public boolean putCache(@NonNull String key, @NonNull ApiCacheEntry v, boolean crypt) {
        if(Watlas.getConfig().isDebug()) {
            LogUtils.debug("WatlasService", "putCache, key:" + key + "   value:" + JsonUtil.toJsonString(v));
        }
        if(crypt) {
            // Encryption replaces data on the caller's own entry object, so that entry holds
            // ciphertext after this call.
            v.data = getEncryptionHandler().encryption(v.data);
        }
        return getApiCache().putCache(key, v);
    }

    @Override
    public ApiCacheEntry getCache(@NonNull String key, boolean crypt) {
        ApiCacheEntry result = getApiCache().getCache(key);
        // A missing entry comes back as null and skips decryption; crypt must match the flag used
        // on put, or the data stays ciphertext or is decrypted when it was never encrypted.
        if(result != null && crypt) {
            result.data = getEncryptionHandler().decrytpion(result.data);
        }
        if(Watlas.getConfig().isDebug()) {
            LogUtils.debug("WatlasService", "getCache, key:" + key + "   value:" + JsonUtil.toJsonString(result));
        }
        return result;
    }

    @Override
    public void removeCache(String key) {
        getApiCache().removeCache(key);
    }

    @Override
    public boolean clearAll() {
        return getApiCache().clearAll();
    }


    /**
     * Synchronized lazy creation, so concurrent first calls share one FileApiCache for this
     * storage name.
     */
    private synchronized ApiCache getApiCache() {
        if(apiCache == null) {
            apiCache = new FileApiCache(storageName);
        }
        return apiCache;
    }

    private synchronized IDataEncryptionHandler getEncryptionHandler() {
        if (encryptionHandler == null) {
            encryptionHandler = new DynamicEncryptionHandler();
        }
        return encryptionHandler;
    }
}
