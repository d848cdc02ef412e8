/*
 * Gives pages key-value storage through the storage service. It covers memory and local stores
 * scoped by a business name, an API cache with optional expiry, read-only app-level settings, and
 * the app config. Each action parses the param into a CacheModel and fetches the matching store
 * with an ACL source describing this H5 page. It then replies with success, an echoed model, or
 * error. A store comes back null when the model or its bizName is missing or the service is
 * unavailable, and each such case ends in error.
 */
package com.norrerel.watlas.h5.bridge;

import android.taobao.windvane.jsbridge.WVApiPlugin;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.text.TextUtils;

import androidx.annotation.NonNull;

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
import com.norrerel.watlas.weex.model.ApiCacheItemSaveConfig;
import com.telrorex.obfuscator.ObfuscateKeepAll;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * app 缓存管理
 *
 */
public class StorageJsBridge extends WVApiPlugin {
    private static final String ACTION_GET_API_CACHE = "getApiCache";
    private static final String ACTION_SET_API_CACHE = "setApiCache";
    private static final String ACTION_REMOVE_API_CACHE = "removeApiCache";
    private static final String ACTION_GET_MEMORY_CACHE = "getMemoryCache";
    private static final String ACTION_SET_MEMORY_CACHE = "setMemoryCache";
    private static final String ACTION_REMOVE_MEMORY_CACHE = "removeMemoryCache";
    private static final String ACTION_GET_LOCAL_CACHE = "getLocalCache";
    private static final String ACTION_SET_LOCAL_CACHE = "setLocalCache";
    private static final String ACTION_REMOVE_LOCAL_CACHE = "removeLocalCache";
    private static final String ACTION_GET_APP_SETTING = "getAppSetting";
    private static final String ACTION_GET_APP_CONFIG = "getAppConfig";

    private final String TAG = "AppCacheJsBridge";

    /**
     * Filled lazily from the service registry by whichever store getter runs first, then reused by
     * all three getters.
     */
    private IStorageService storageService;

    @Override
    public boolean execute(String action, String param, WVCallBackContext callbackContext) {
        LogUtils.debug(TAG, "jsbridge: " + action + "  params: " + param);
        CacheModel model;
        ISpStorage spStorage;
        boolean result = false;
        switch (action) {
            case ACTION_SET_MEMORY_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                spStorage = getSpStorageForModel(ISpStorage.SpStorageType.MEMORY, model);
                // model.key is read only after spStorage is known to be non-null. The getter
                // returns non-null only for a non-null model, so a null model reaches error
                // without a null dereference.
                if (spStorage != null && !TextUtils.isEmpty(model.key)) {
                    spStorage.set(model.key, model.value);
                    callbackContext.success();
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_GET_MEMORY_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                spStorage = getSpStorageForModel(ISpStorage.SpStorageType.MEMORY, model);

                if (spStorage != null && !TextUtils.isEmpty(model.key)) {
                    // The stored value replaces the page's value, and the whole model, bizName and
                    // key included, is echoed back as JSON.
                    model.value = spStorage.get(model.key);
                    callbackContext.success(JsonUtil.toJsonString(model));
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_REMOVE_MEMORY_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                spStorage = getSpStorageForModel(ISpStorage.SpStorageType.MEMORY, model);

                if (spStorage != null && !TextUtils.isEmpty(model.key)) {
                    spStorage.remove(model.key);
                    callbackContext.success();
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_SET_LOCAL_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                // The local actions mirror the memory ones and differ only in the LOCAL storage
                // type.
                spStorage = getSpStorageForModel(ISpStorage.SpStorageType.LOCAL, model);

                if (spStorage != null && !TextUtils.isEmpty(model.key)) {
                    spStorage.set(model.key, model.value);
                    callbackContext.success();
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_GET_LOCAL_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                spStorage = getSpStorageForModel(ISpStorage.SpStorageType.LOCAL, model);

                if (spStorage != null && !TextUtils.isEmpty(model.key)) {
                    model.value = spStorage.get(model.key);
                    callbackContext.success(JsonUtil.toJsonString(model));
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_REMOVE_LOCAL_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                spStorage = getSpStorageForModel(ISpStorage.SpStorageType.LOCAL, model);

                if (spStorage != null && !TextUtils.isEmpty(model.key)) {
                    spStorage.remove(model.key);
                    callbackContext.success();
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_GET_APP_SETTING://获取app setting缓存 只获取 SpStorageType.LOCAL 的缓存值
                model = JsonUtil.parseObject(param, CacheModel.class);
                // The app-wide store needs no bizName, so it can be non-null even when parsing
                // failed. That is why the condition below checks the model for null explicitly.
                spStorage = getAppSpStorage(ISpStorage.SpStorageType.LOCAL);

                if (spStorage != null && model != null && !TextUtils.isEmpty(model.key)) {
                    model.value = spStorage.get(model.key);
                    callbackContext.success(JsonUtil.toJsonString(model));
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_GET_APP_CONFIG:
                // The app config is returned as it is, and the param is ignored.
                callbackContext.success(Watlas.getConfig().getAppConfig());
                return true;
            case ACTION_SET_API_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                // getApiStorage returns null for a null model, so model.key is only read when a
                // model exists.
                IApiStorage iApiStorage = getApiStorage(model);
                if (iApiStorage != null && !TextUtils.isEmpty(model.key)) {
                    ApiCacheEntry entry = new ApiCacheEntry();
                    entry.data = model.value;
                    // A nonzero expireTime is added to the current time: with the clock at
                    // 1,000,000 and expireTime at 60,000, the entry expires at 1,060,000.
                    if (model.options != null && model.options.expireTime != 0) {
                        entry.expireTimeInMils = Watlas.getConfig().getCurrentTimeMillis() + model.options.expireTime;
                    } else {
                        // With zero or no options, the entry gets Long.MAX_VALUE as its expiry
                        // time.
                        entry.expireTimeInMils = Long.MAX_VALUE;
                    }
                    // result stays false when there is no store or key, so those cases and a
                    // failed put both answer error.
                    result = iApiStorage.putCache(model.key, entry, true);
                }

                if (result) {
                    callbackContext.success();
                } else {
                    callbackContext.error();
                }
                return true;
            case ACTION_GET_API_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                iApiStorage = getApiStorage(model);
                if (iApiStorage != null && !TextUtils.isEmpty(model.key)) {
                    ApiCacheEntry cacheEntry = iApiStorage.getCache(model.key, true);

                    // A null entry answers error. Only the entry's data field is sent back,
                    // wrapped as a JSON object under the key data.
                    if (cacheEntry != null) {
                        Map<String, String> resultMap = new HashMap<>();
                        resultMap.put("data", cacheEntry.data);
                        callbackContext.success(JsonUtil.toJsonString(resultMap));
                    } else {
                        callbackContext.error();
                    }

                } else {
                    callbackContext.error();
                }

                return true;
            case ACTION_REMOVE_API_CACHE:
                model = JsonUtil.parseObject(param, CacheModel.class);
                iApiStorage = getApiStorage(model);
                if (iApiStorage != null && !TextUtils.isEmpty(model.key)) {
                    // The outcome of removeCache is not checked, so removal reports success once a
                    // store and a key exist.
                    iApiStorage.removeCache(model.key);
                    callbackContext.success();
                } else {
                    callbackContext.error();
                }
                return true;
            default:
                break;
        }
        // Unknown actions fall through to false, reported as not handled.
        return false;
    }

    /**
     * Built fresh for every store lookup. It tags the request as H5 and carries the web view's
     * current URL, or a null URL when there is no web view, so the ACL check sees the page making
     * the call.
     */
    private ACLSourceInfo buildAclSourceInfo() {
        ACLSourceInfo sourceInfo = new ACLSourceInfo();
        sourceInfo.setType(ACLSourceType.H5);
        WeexH5ACLData data = new WeexH5ACLData();
        data.setUrl(mWebView == null ? null : mWebView.getUrl());
        sourceInfo.setData(data);
        return sourceInfo;
    }


    /**
     * 获取 SpStorage, 保证model不为null
     */
    private ISpStorage getSpStorageForModel(@NonNull ISpStorage.SpStorageType type,CacheModel model){
        // A null model gives a null store, and callers rely on that before reading model.key.
        if (model != null){
            return getSpStorageByBiz(type,model.bizName);
        }
        return null;
    }


    /**
     * 根据业务名称获取 ISpStorage
     * 根据业务类型[SpStorageType]获取对应的 ISpStorage
     */
    private ISpStorage getSpStorageByBiz(@NonNull ISpStorage.SpStorageType type,String bizName){
        ISpStorage iSpStorage = null;
        // An empty bizName yields null without touching the service, so business-scoped actions
        // must name their business.
        if (!TextUtils.isEmpty(bizName)){
            if (storageService == null) {
                storageService = (IStorageService) Watlas.getServiceRegistry().getService("watlas_storage");
            }

            if (storageService != null) {
                iSpStorage = storageService.getSpStorageWithAcl(buildAclSourceInfo(), bizName, type);
            } else {
                LogUtils.error(TAG, "storageService == null");
            }
        }
        return iSpStorage;
    }

    /**
     * 获取app默认的 ISpStorage
     */
    private ISpStorage getAppSpStorage(@NonNull ISpStorage.SpStorageType type){
        // Uses the same lazy service lookup as the other getters, but calls the ACL overload that
        // takes no business name.
        ISpStorage iSpStorage = null;
        if (storageService == null) {
            storageService = (IStorageService) Watlas.getServiceRegistry().getService("watlas_storage");
        }

        if (storageService != null) {
            iSpStorage = storageService.getSpStorageWithAcl(buildAclSourceInfo(), type);
        } else {
            LogUtils.error(TAG, "storageService == null");
        }

        return iSpStorage;
    }


    /**
     * 获取 ApiStorage
     */
    private IApiStorage getApiStorage(CacheModel model){
        IApiStorage iApiStorage = null;
        // As with the store getters, a null model or an empty bizName yields null, and the action
        // answers error.
        if (model != null && !TextUtils.isEmpty(model.bizName)){
            if (storageService == null) {
                storageService = (IStorageService) Watlas.getServiceRegistry().getService("watlas_storage");
            }

            if (storageService != null) {
                iApiStorage = storageService.getApiStorageWithAcl(buildAclSourceInfo(), model.bizName);
            } else {
                LogUtils.error(TAG, "storageService == null");
            }
        }
        return iApiStorage;
    }
    /**
     * Shared payload for every storage action; the get actions also return it with value filled
     * in.
     */
    @ObfuscateKeepAll
    public static class CacheModel implements Serializable {
        public String bizName;// 区分不同业务大key
        public String key;
        public String value;
        public ApiCacheItemSaveConfig options;// 保存api缓存的时候: 过期时间等设置
    }


}
