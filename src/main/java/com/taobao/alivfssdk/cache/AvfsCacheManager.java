package com.taobao.alivfssdk.cache;

import android.app.Application;

import com.taobao.alivfsadapter.AdapterManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Manager of the module caches: one AvfsCache per module under files/AVFSCache of the
 * application that AdapterManager holds, configured from the configs registered so far.
 */
public class AvfsCacheManager {

    private static final AvfsCacheManager INSTANCE = new AvfsCacheManager();

    private final Map<String, AvfsCache> caches = new HashMap<>();

    private final Map<String, AvfsCacheConfig> configs = new HashMap<>();

    public static AvfsCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the cache of the module, created on first use.
     */
    public synchronized AvfsCache cacheForModule(String moduleName) {
        AvfsCache cache = caches.get(moduleName);
        if (cache == null) {
            Application application = AdapterManager.getInstance().getApplication();
            File root = new File(application.getFilesDir(), "AVFSCache");
            cache = new AvfsCache(moduleName, new File(root, moduleName));
            AvfsCacheConfig config = configs.get(moduleName);
            if (config != null) {
                cache.configure(config);
            }
            caches.put(moduleName, cache);
        }
        return cache;
    }

    /**
     * Registers configs by module name; a cache already made takes its config at once. Null
     * configs are skipped.
     */
    public synchronized void setCacheConfig(Map<String, AvfsCacheConfig> moduleConfigs) {
        for (Map.Entry<String, AvfsCacheConfig> entry : moduleConfigs.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            configs.put(entry.getKey(), entry.getValue());
            AvfsCache cache = caches.get(entry.getKey());
            if (cache != null) {
                cache.configure(entry.getValue());
            }
        }
    }
}
