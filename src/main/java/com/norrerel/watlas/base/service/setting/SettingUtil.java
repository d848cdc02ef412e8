/*
 * Manages SharedPreferences stores: an app cache, an app config, per-id local caches that persist,
 * and per-id mem caches wiped at the next start. init must run before any static accessor, or
 * getInstance throws IllegalStateException. Each mem cache file name is recorded as a key in the
 * app config store, and the next construction uses those keys to find and empty the stores.
 * Helpers are cached, so repeated calls with the same id return the same object.
 */
package com.norrerel.watlas.base.service.setting;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置信息的管理工具
 * 请通过getAppConfig之类的方法拿公共配置
 */
public class SettingUtil {
  public static String BIZ_NAME = "watlas";

  /**
   * memCaches is keyed by the raw id, while localCaches is keyed by the full file name.
   */
  private Map<String, SharedPrefsHelper> memCaches = new ConcurrentHashMap<>();
  private Map<String, SharedPrefsHelper> localCaches = new ConcurrentHashMap<>();
  private String WEEX_MEM_CACHE_PREFIX = "SP_WEEX_MEM_CACHE";
  private String WEEX_LOCAL_CACHE_PREFIX = "SP_WEEX_LOCAL_CACHE";
  private String APP_CACHE_NAME = "SP_APP_CACHE";
  private String APP_CONFIG_CACHE_NAME = "SP_APP_CONFIG_CACHE";

  private Context context;
  private SharedPrefsHelper appCacheStore;
  private SharedPrefsHelper appConfigStore;

  private SettingUtil(Application application) {
    this.context = application;
    this.appCacheStore = new SharedPrefsHelper(this.context, APP_CACHE_NAME);
    this.appConfigStore = new SharedPrefsHelper(this.context, APP_CONFIG_CACHE_NAME);
    // Runs before this instance creates any mem cache, so it only empties stores recorded earlier.
    clearWeexMemCache(this.context);
  }

  // On application restart, delete old mem cache.
  private void clearWeexMemCache(Context context) {
    // Get key list from app config store.
    Map<String, ?> allConfigEntries = appConfigStore.getPrefs().getAll();
    // Keys are collected first and removed after the loop, not during iteration over the getAll
    // map.
    List<String> listToDelete = new ArrayList<>();
    for (String key : allConfigEntries.keySet()) {
      if (key.startsWith(WEEX_MEM_CACHE_PREFIX)) {
        LogUtils.debug("SettingUtil", "clear settign memcache for key:" + key);
        listToDelete.add(key);
        // Delete file.
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(context, key);
        sharedPrefsHelper.clearAll();
      }
    }
    // Remove key from app config store.
    for (String key : listToDelete) {
      appConfigStore.remove(key);
    }
  }

  private synchronized SharedPrefsHelper getMemCache(String id) {
    // An empty id yields null, unlike getLocalCache, which falls back to the bare prefix.
    if (TextUtils.isEmpty(id)) {
      return null;
    }

    SharedPrefsHelper memCache = memCaches.get(id);
    if (memCache == null) {
      String cacheFileName = WEEX_MEM_CACHE_PREFIX + id;
      memCache = new SharedPrefsHelper(this.context, cacheFileName);
      // Add key to app config store.
      appConfigStore.putString(cacheFileName, cacheFileName);
    }
    memCaches.put(id, memCache);
    return memCache;
  }

  private synchronized SharedPrefsHelper getLocalCache(String id) {
    String cacheFileName;
    if (TextUtils.isEmpty(id)) {
      // A null or empty id shares the single store named by the prefix alone.
      cacheFileName = WEEX_LOCAL_CACHE_PREFIX;
    } else {
      cacheFileName = WEEX_LOCAL_CACHE_PREFIX + id;
    }

    SharedPrefsHelper localCache = localCaches.get(cacheFileName);
    if (localCache == null) {
      localCache = new SharedPrefsHelper(this.context, cacheFileName);
      localCaches.put(cacheFileName, localCache);
    }
    return localCache;
  }

  private static SettingUtil instance;

  public static void init(Application application) {
    // Replaces any earlier instance, then runs the migration, which needs the new instance already
    // set.
    instance = new SettingUtil(application);
    // 处理历史临时数据
    new SettingTmpBizAdapter().migrate();
  }

  public static SettingUtil getInstance() {
    if (instance != null) {
      return instance;
    } else {
      throw new IllegalStateException("SettingUtil == null");
    }
  }

  /**
   * 获取app级别的内存级别管理
   *
   * @param id 建议传传递业务名
   * @return SharedPrefsHelper
   */
  @Nullable public static SharedPrefsHelper memCache(String id) {
    return getInstance().getMemCache(id);
  }

  /**
   * 获取app级别的本地管理
   *
   * @param id 建议传递业务名
   * @return SharedPrefsHelper
   */
  public static SharedPrefsHelper localCache(String id) {
    return getInstance().getLocalCache(id);
  }

  /**
   * 带有后缀名的
   *
   * @return SharedPrefsHelper
   */
  public static SharedPrefsHelper getAppCache() {
    return getInstance().appCacheStore;
  }

  /**
   * 不带有后缀名的配置
   *
   * @return SharedPrefsHelper
   */
  public static SharedPrefsHelper getAppConfig() {
    return getInstance().appConfigStore;
  }

}
