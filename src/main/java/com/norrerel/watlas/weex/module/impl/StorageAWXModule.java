/*
 * Lets Weex pages read, write and remove entries in three stores: memory and local key/value
 * stores (ISpStorage) and an API cache whose entries can expire (IApiStorage). Each call resolves
 * its store through the storage service, which is fetched lazily from the service registry and
 * cached in storageService. Every lookup passes an ACL descriptor marked WEEX that carries the
 * page's bundle URL. An empty key or missing store turns getters into error results and setters or
 * removers into silent no-ops. The API cache methods run off the UI thread.
 */
package com.norrerel.watlas.weex.module.impl;

import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceInfo;
import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceType;
import com.norrerel.watlas.service.biz.acl.bean.acl.WeexH5ACLData;
import com.norrerel.watlas.service.biz.storage.IApiStorage;
import com.norrerel.watlas.service.biz.storage.ISpStorage;
import com.norrerel.watlas.service.biz.storage.IStorageService;
import com.norrerel.watlas.service.biz.storage.bean.ApiCacheEntry;
import com.norrerel.watlas.util.JsonUtil;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.model.ApiCacheItemSaveConfig;
import com.norrerel.watlas.weex.model.WeexResultModel;
import com.norrerel.watlas.weex.module.IStorageAWXModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class StorageAWXModule extends WatlasWXModule implements IStorageAWXModule {

    private static final String TAG = "AppCacheAWXModule";
    /**
     * Resolved on first use by getSpStorage or getApiStorage and reused afterwards; if the
     * registry has no "watlas_storage" service it stays null and is retried on the next call.
     */
    private IStorageService storageService;

    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo("3", "1", "0.10");
    }

    /**
     * Desc 内存缓存获取
     */
    @Override
    @JSMethod
    public void getMemoryCache(String spaceName, String key, JSCallback callback) {
        // An empty spaceName still yields a store through the space-less overload; only a missing
        // service or empty key gives the error result. A null callback skips the reply entirely.
        ISpStorage spStorage = getSpStorage(ISpStorage.SpStorageType.MEMORY, spaceName);
        if (callback != null) {
            if (spStorage == null || TextUtils.isEmpty(key)) {
                callback.invoke(WeexResultModel.createError(null));
            } else {
                // The stored value is passed to the callback as is, while failures are wrapped in
                // a WeexResultModel.
                callback.invoke(spStorage.get(key));
            }
        }
    }

    /**
     * Desc 内存缓存设置
     */
    @Override
    @JSMethod
    public void setMemoryCache(String spaceName, String key, String value) {
        ISpStorage spStorage = getSpStorage(ISpStorage.SpStorageType.MEMORY, spaceName);
        if (spStorage != null && !TextUtils.isEmpty(key)) {
            spStorage.set(key, value);
        }
    }

    /**
     * Desc 内存缓存删除
     */
    @Override
    @JSMethod
    public void removeMemoryCache(String spaceName, String key) {
        ISpStorage spStorage = getSpStorage(ISpStorage.SpStorageType.MEMORY, spaceName);
        if (spStorage != null && !TextUtils.isEmpty(key)) {
            spStorage.remove(key);
        }
    }

    /**
     * Desc 不删除的本地缓存获取
     */
    @Override
    @JSMethod
    public void getLocalCache(String spaceName, String key, JSCallback callback) {
        // Same flow as getMemoryCache on the LOCAL store, but the callback is invoked without a
        // null check, so callers must supply one.
        ISpStorage spStorage = getSpStorage(ISpStorage.SpStorageType.LOCAL, spaceName);
        if (spStorage != null && !TextUtils.isEmpty(key)) {
            callback.invoke(spStorage.get(key));
        } else {
            callback.invoke(WeexResultModel.createError(null));
        }
    }

    /**
     * Desc 不删除的本地缓存设置
     */
    @Override
    @JSMethod
    public void setLocalCache(String spaceName, String key, String value) {
        ISpStorage spStorage = getSpStorage(ISpStorage.SpStorageType.LOCAL, spaceName);
        if (spStorage != null && !TextUtils.isEmpty(key)) {
            spStorage.set(key, value);
        }
    }

    /**
     * Desc 不删除的本地缓存删除
     */
    @Override
    @JSMethod
    public void removeLocalCache(String spaceName, String key) {
        ISpStorage spStorage = getSpStorage(ISpStorage.SpStorageType.LOCAL, spaceName);
        if (spStorage != null && !TextUtils.isEmpty(key)) {
            spStorage.remove(key);
        }
    }

    /**
     * Desc Api缓存设置，可配置过期时间
     */
    @Override
    @JSMethod(uiThread = false)
    public void setApiCache(String spaceName, String key, String value, String extraConfigStr, JSCallback callback) {
        LogUtils.debug("Alex", "key： " + key + "  value: " + value);
        // Unlike the memory and local stores, an empty spaceName gives no API store, so the call
        // reports "error".
        IApiStorage apiStorage = getApiStorage(spaceName);
        boolean success = false;
        if (apiStorage != null && !TextUtils.isEmpty(key)) {
            // extraConfigStr is optional JSON; when parsing yields null or expireTime is 0 the
            // entry gets Long.MAX_VALUE and never expires.
            ApiCacheItemSaveConfig config = JsonUtil.parseObject(extraConfigStr, ApiCacheItemSaveConfig.class);

            ApiCacheEntry entry = new ApiCacheEntry();
            entry.data = value;
            // Otherwise expiry is absolute: current time 1,000,000 plus expireTime 60,000 gives
            // 1,060,000.
            entry.expireTimeInMils = config == null || config.expireTime == 0L
                    ? Long.MAX_VALUE
                    : Watlas.getConfig().getCurrentTime() + config.expireTime;
            // putCache's boolean becomes the reported status.
            success = apiStorage.putCache(key, entry, true);
        }
        WeexResultModel resultModel = new WeexResultModel();
        resultModel.result = success ? "success" : "error";
        // Only the status string "success" or "error" is sent, not the model itself.
        callback.invoke(resultModel.result);
    }

    /**
     * Desc Api缓存获取
     */
    @Override
    @JSMethod(uiThread = false)
    public void getApiCache(String spaceName, String key, JSCallback callback) {
        LogUtils.debug("Alex", "key： " + key);
        IApiStorage apiStorage = getApiStorage(spaceName);
        if (apiStorage == null || TextUtils.isEmpty(key)) {
            callback.invoke(WeexResultModel.createError(null));
        } else {
            // A missing entry is reported as "error" with empty-string data rather than null.
            ApiCacheEntry cacheEntry = apiStorage.getCache(key, true);
            WeexResultModel resultModel = new WeexResultModel();
            resultModel.result = cacheEntry == null
                    ? "error"
                    : "success";
            resultModel.data = cacheEntry == null
                    ? ""
                    : cacheEntry.data;
            callback.invoke(resultModel);
        }
    }

    /**
     * Desc Api缓存删除
     */
    @Override
    @JSMethod(uiThread = false)
    public void removeApiCache(String spaceName, String key, JSCallback callback) {
        IApiStorage apiStorage = getApiStorage(spaceName);
        if (apiStorage != null && !TextUtils.isEmpty(key)) {
            apiStorage.removeCache(key);
        }
        // Reports success whether or not a store was found, the key was valid or anything was
        // removed.
        callback.invoke(WeexResultModel.createSuccess(null));
    }

    /**
     * Builds a fresh descriptor on every lookup, so it always carries the current bundle URL (null
     * when there is no SDK instance).
     */
    private ACLSourceInfo getACLInfo() {
        ACLSourceInfo aclSourceInfo = new ACLSourceInfo();
        aclSourceInfo.setType(ACLSourceType.WEEX);

        WeexH5ACLData aclData = new WeexH5ACLData();
        aclData.setUrl(mWXSDKInstance == null
                ? null
                : mWXSDKInstance.getBundleUrl());
        aclSourceInfo.setData(aclData);
        return aclSourceInfo;
    }

    private ISpStorage getSpStorage(ISpStorage.SpStorageType storageType, String spaceName) {
        if (storageService == null) {
            storageService = (IStorageService) Watlas.getServiceRegistry().getService("watlas_storage");
        }
        if (storageService == null) {
            LogUtils.error("AppCacheAWXModule", "storageService == null");
            return null;
        }
        // An empty spaceName selects the overload without a space name, so memory and local calls
        // still get a default store.
        return !TextUtils.isEmpty(spaceName)
                ? storageService.getSpStorageWithAcl(getACLInfo(), spaceName, storageType)
                : storageService.getSpStorageWithAcl(getACLInfo(), storageType);
    }

    private IApiStorage getApiStorage(String spaceName) {
        if (storageService == null) {
            storageService = (IStorageService) Watlas.getServiceRegistry().getService("watlas_storage");
        }
        if (storageService == null) {
            LogUtils.error("AppCacheAWXModule", "storageService == null");
            return null;
        }
        // The API cache has no default space; an empty spaceName returns null and every caller
        // treats that as failure.
        return !TextUtils.isEmpty(spaceName)
                ? storageService.getApiStorageWithAcl(getACLInfo(), spaceName)
                : null;
    }
}
