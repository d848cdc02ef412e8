/*
 * Storage service named watlas_storage that hands out per-business preference stores and API
 * caches. Stores are created on first request and cached by bizName in concurrent maps, so later
 * requests for the same name get the same instance. MEMORY stores are recorded by file name in the
 * app config store; on construction in the main process, every recorded MEMORY file is cleared and
 * its record removed, so that data lasts only until the next main-process start. LOCAL and API
 * stores are not recorded and keep their data. The ACL variants return a store only when the ACL
 * service authorizes the caller.
 */
package com.norrerel.watlas.commonui.ext.watlasservice.storage;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.ActivityProcessUtils;
import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.service.biz.acl.IACLService;
import com.norrerel.watlas.service.biz.acl.bean.acl.ACLSourceInfo;
import com.norrerel.watlas.service.biz.storage.IApiStorage;
import com.norrerel.watlas.service.biz.storage.ISpStorage;
import com.norrerel.watlas.service.biz.storage.IStorageService;
import com.norrerel.watlas.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description : 本地存储基础服务
 */
public class StorageServiceImpl implements IStorageService {
    private Context context;
    private ISpStorage appStorage;
    private ISpStorage appConfigStorage;
    /**
     * Keyed by bizName; the file name is bizName with a type prefix.
     */
    private Map<String, ISpStorage> memoryStorages;
    private Map<String, ISpStorage> localStorages;
    private Map<String, IApiStorage> apiStorages;


    private final String defaultBizName = "watlas";
    private final String weexMemCachePrefix = "SP_WEEX_MEM_CACHE";
    private final String weexLocalCachePrefix = "SP_WEEX_LOCAL_CACHE";
    private final String appCachePrefix = "SP_APP_CACHE";
    private final String appConfigCachePrefix = "SP_APP_CONFIG_CACHE";


    public StorageServiceImpl(Application applicationContext) {
        memoryStorages = new ConcurrentHashMap<>();
        localStorages = new ConcurrentHashMap<>();
        apiStorages = new ConcurrentHashMap<>();
        context = applicationContext;
        // Runs before any store is handed out, so MEMORY data from an earlier run is gone by first
        // use.
        clearMemoryCacheOnStartup();
    }

    @Override
    @NonNull
    public synchronized ISpStorage getAppStorage() {
        // Lazily created on first call; the synchronized getter ensures a single instance.
        if (appStorage == null) {
            appStorage = new SharedPrefsStorage(context, appCachePrefix);
        }
        return appStorage;
    }

    @Override
    @NonNull
    public synchronized ISpStorage getAppConfigStorage() {
        if (appConfigStorage == null) {
            appConfigStorage = new SharedPrefsStorage(context, appConfigCachePrefix);
        }
        return appConfigStorage;
    }

    /**
     * 获取业务对应的SP存储
     * @param bizName 业务名称
     * @param type 类型 {@link com.norrerel.watlas.service.biz.storage.ISpStorage.SpStorageType}
     */
    @Override
    @Nullable
    public synchronized ISpStorage getSpStorage(String bizName, ISpStorage.SpStorageType type) {
        if (Watlas.getConfig().isDebug()) {
            LogUtils.debug("WatlasService", "getSpStorage. bizName:" + bizName + "  type:" + type);
        }
        // An empty bizName or a null type yields null rather than a store.
        if (TextUtils.isEmpty(bizName) || type == null) {
            return null;
        }
        ISpStorage storage = null;
        switch (type) {
            case MEMORY:
                storage = memoryStorages.get(bizName);
                if (storage != null) {
                    return storage;
                }
                // Example: bizName "chat" gives the file SP_WEEX_MEM_CACHEchat, recorded in app
                // config storage under that name with itself as value; the startup scan finds it
                // by prefix.
                String key = weexMemCachePrefix + bizName;
                storage = new SharedPrefsStorage(context, key);
                memoryStorages.put(bizName, storage);
                getAppConfigStorage().set(key, key);
                break;
            case LOCAL:
                storage = localStorages.get(bizName);
                if (storage != null) {
                    return storage;
                }
                // LOCAL files are not recorded, so the startup clear never touches them.
                key = weexLocalCachePrefix + bizName;
                storage = new SharedPrefsStorage(context, key);
                localStorages.put(bizName, storage);
                break;
            // Any other type falls through with storage still null.
            default:
                break;
        }
        return storage;
    }

    @Override
    @Nullable
    public ISpStorage getSpStorageWithAcl(ACLSourceInfo aclInfo, String bizName, ISpStorage.SpStorageType type) {
        if (Watlas.getConfig().isDebug()) {
            LogUtils.debug("WatlasService", "getSpStorageWithAcl. bizName:" + bizName + "type:" + type + " aclInfo:" + JsonUtil.toJsonString(aclInfo));
        }
        if(aclInfo == null || TextUtils.isEmpty(bizName) || type == null) {
            return null;
        }
        IACLService acl = Watlas.getServiceRegistry().getAclService();
        // A missing ACL service denies access, as does a failed check for operation 1 on
        // watlas_storage.
        if (acl != null && acl.isAuthorizedForOperation(aclInfo, "watlas_storage", 1, null)) {
            return getSpStorage(bizName, type);
        }
        return  null;
    }

    @Override
    @Nullable
    public ISpStorage getSpStorageWithAcl(ACLSourceInfo aclInfo, ISpStorage.SpStorageType type) {
        // Uses the default business name watlas.
        return getSpStorageWithAcl(aclInfo, defaultBizName, type);
    }

    @Override
    @Nullable
    public synchronized IApiStorage getApiStorage(String bizName) {
        LogUtils.debug("WatlasService", "getApiStorage. bizName:" + bizName);
        if (TextUtils.isEmpty(bizName)) {
            return null;
        }
        // Returns the cached instance when present; the synchronized method keeps two callers from
        // creating separate stores for one name.
        IApiStorage storage = apiStorages.get(bizName);
        if (storage != null) {
            return storage;
        }

        storage = new ApiStorage(bizName);
        apiStorages.put(bizName, storage);
        return storage;
    }

    @Override
    @Nullable
    public IApiStorage getApiStorageWithAcl(ACLSourceInfo aclInfo, String bizName) {
        if (Watlas.getConfig().isDebug()) {
            LogUtils.debug("WatlasService", "getApiStorageWithAcl. bizName:" + bizName + " aclInfo:" + JsonUtil.toJsonString(aclInfo));
        }
        if(aclInfo == null || TextUtils.isEmpty(bizName)) {
            return null;
        }
        IACLService acl = Watlas.getServiceRegistry().getAclService();
        // Same check as the preference variant: a missing ACL service or a refusal returns null.
        if (acl != null && acl.isAuthorizedForOperation(aclInfo, "watlas_storage", 1, null)) {
            return getApiStorage(bizName);
        }
        return  null;
    }

    @Override
    public String getServiceName() {
        return "watlas_storage";
    }

    @Override
    public void notifyServiceRegistered(String s) {

    }

    private void clearMemoryCacheOnStartup() {
        LogUtils.info("WatlasService", "clear  memory cache");
        // Non-main processes return without clearing.
        if (!ActivityProcessUtils.isMainProcess(context)) {
            LogUtils.info("WatlasService", "ignore clear, it is not main process");
            return;
        }
        // Keys are gathered during the scan and removed only after it, so the map being iterated
        // is not modified.
        Map<String, ?> cacheKeys = getAppConfigStorage().getAll();
        List<String> cacheKeyList = new ArrayList<>();
        for (String key : cacheKeys.keySet()) {
            if (key.startsWith(weexMemCachePrefix)) {
                LogUtils.warn("WatlasService", "clear  memory cache for key:" + key);
                cacheKeyList.add(key);
                // A temporary wrapper opens the same file by name and clears it asynchronously.
                ISpStorage storage = new SharedPrefsStorage(context, key);
                storage.clear();
            }
        }
        for (String key : cacheKeyList) {
            // The field is already set because getAppConfigStorage created it above.
            appConfigStorage.remove(key);
        }
    }

}
