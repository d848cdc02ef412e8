/*
 * Holds the prefetch page list and its version, persisted in the app cache and tied to the app
 * version. The constructor reloads the stored config only when the stored app version matches the
 * current one; otherwise it wipes it. Each replacement of the list also rebuilds an index from
 * prefetch id to its prefetch array. PrefetchNavigatorHelper matches target URLs and params
 * against the page list. DataPrefetchManager reads the id index and pushes new config through
 * updateConfig, which persists it. Most accessors are synchronized on this object.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.setting.SettingUtil;
import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchItem;
import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchPageItem;
import com.norrerel.watlas.util.AppVersionUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrefetchConfig {
    private final String tag = PrefetchKeys.prefetchTag + ".config";
    private final String appVersionKey = "key_prefetch_app_version";
    private final String pageListKey = "key_key_prefetch_page_list";
    private final String configVersionKey = "key_prefetch_config_version";
    /**
     * Field initializers run before the constructor body, so gson and prefetchIdMap are ready when
     * loadFromStorage uses them.
     */
    private Gson gson = new Gson();
    /***
     * 预加载配置文件的版本
     */
    private String configVersion;
    /***
     * 预加载页面集合
     */
    private List<PrefetchPageItem> pageList;
    /***
     * 根据id索引预加载列表
     */
    private Map<String, JSONArray> prefetchIdMap = new ConcurrentHashMap();

    /***
     * 设置预加载页面集合
     */
    private synchronized void setPageList(List<PrefetchPageItem> newPageList) {
        //拷贝为线程安全的列表,因为有可能有多个线程使用
        pageList = newPageList != null ? new CopyOnWriteArrayList(newPageList) : new CopyOnWriteArrayList();
        // After this call pageList is never null, so getPrefetchList can iterate it without a
        // check. An absent list becomes an empty one.
        buildPrefetchMap();
    }

    /***
     * 构建预加载id索引的预加载列表集合
     */
    private void buildPrefetchMap() {
        synchronized (this) {
            if (prefetchIdMap == null) {
                prefetchIdMap = new ConcurrentHashMap<>();
            } else {
                prefetchIdMap.clear();
            }
            if (pageList == null) {
                return;
            }
            for (PrefetchPageItem prefetchPageItem : pageList) {
                if (prefetchPageItem.prefetchList == null) {
                    LogUtils.debug(tag, "ignore invalid prefetch page item");
                    continue;
                }
                for (PrefetchItem prefetchItem : prefetchPageItem.prefetchList) {
                    // Items with an empty id or a null or empty prefetch array are not indexed, so
                    // getPrefetchArray returns null for them.
                    if (!TextUtils.isEmpty(prefetchItem.prefetchId) &&
                        prefetchItem.prefetch != null && !prefetchItem.prefetch.isEmpty()) {
                        // When two items share a prefetchId, the later one in page order
                        // overwrites the earlier one.
                        prefetchIdMap.put(prefetchItem.prefetchId, prefetchItem.prefetch);
                    }
                }
            }
        }
    }

    /**
     * Package-private. Construction loads the stored config at once, so it reads the app cache on
     * the calling thread.
     */
    PrefetchConfig() {
        loadFromStorage();
    }

    /***
     * 从存储器中读取预加载配置文件
     */
    private void loadFromStorage() {
        LogUtils.debug(tag, "load prefetch config");
        String appVersionInfo = AppVersionUtil.getAppVersion(Watlas.getApplication());
        // A stored version that is absent or differs from the current one takes the clearing
        // branch, as on a first run.
        String storeAppVersion = SettingUtil.getAppCache().getString(appVersionKey);
        //如果版本不一致,直接清理存储的预加载缓存
        if (appVersionInfo.equalsIgnoreCase(storeAppVersion)) {
            List<PrefetchPageItem> listConfig = null;
            try {
                // A parse failure is logged and leaves listConfig null, which setPageList turns
                // into an empty list.
                listConfig = gson.fromJson(SettingUtil.getAppCache().getString(pageListKey),
                        new TypeToken<List<PrefetchPageItem>>() {
                        }.getType());
            } catch (Exception e) {
                LogUtils.verbose(tag, e.toString());
            }

            setPageList(listConfig);
            configVersion = SettingUtil.getAppCache().getString(configVersionKey);
            pushToWeex();
        } else {
            LogUtils.debug(tag, "Version not same, remove prefetch config");

            // On an app version change the empty list is saved together with the current app
            // version, so the check passes next time. configVersion is still null here and is
            // stored as an empty string.
            setPageList(null);
            saveToStorage();
        }
    }

    /***
     * 存储预加载配置到存储器
     */
    private void saveToStorage() {
        LogUtils.debug(tag, "save prefetch config");
        try {
            SettingUtil.getAppCache().putString(appVersionKey, AppVersionUtil.getAppVersion(Watlas.getApplication()));
            SettingUtil.getAppCache().putString(pageListKey, gson.toJson(pageList));
            SettingUtil.getAppCache().putString(configVersionKey, configVersion == null ? "" : configVersion);
        } catch (Exception e) {
            LogUtils.verbose(tag, e.toString());
        }

        pushToWeex();
    }

    /***
     * 调试模式下输出预加载页面集合及id索引列表
     */
    public void pushToWeex() {
        // Runs only in debug builds and writes the version, page list and id index through the log
        // helpers.
        if (Watlas.getConfig().isDebug()) {
            LogUtils.debug(tag, "prefetchConfigVersion:" + configVersion);
            LogUtil.logJson(tag, gson.toJson(pageList), "pageList");
            LogUtil.logJson(tag, gson.toJson(prefetchIdMap), "prefetchIdAndPrefetchMap");
        }
    }

    /***
     * 获取预加载配置文件的版本
     */
    @Nullable
    public synchronized String getConfigVersion() {
        return configVersion;
    }

    /***
     * 根据url和额外参数,匹配页面,返回该页面需要预加载的列表
     */
    @Nullable
    public synchronized List<PrefetchItem> getPrefetchList(String url, Map<String, String> extraParams) {
        LogUtils.debug(tag, "get prefetch list, url:" + url);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Returns the first page, in list order, whose URL and params match; later matching pages
        // are never reached.
        for (PrefetchPageItem pageItem : pageList) {
            if (matchesPage(pageItem, url, extraParams)) {
                return pageItem.prefetchList;
            }
        }
        return null;
    }

    /***
     * 判断预加载页面是否匹配,包括url和参数
     */
    private boolean matchesPage(PrefetchPageItem pageItem, String url, Map<String, String> extraParams) {
        if (pageItem == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // The URL comparison ignores case and compares urlWithoutParameter as a whole, so the
        // incoming url must already have its query removed.
        String configUrl = pageItem.urlWithoutParameter;
        Map<String, String> parameterMap = pageItem.paramsMap;
        //url不匹配,不比较
        if (!url.equalsIgnoreCase(configUrl)) {
            return false;
        }
        //url匹配,配置的参数为空,视为成功
        if (parameterMap != null && parameterMap.size() > 0) {
            //配置参数不为空,而传递的参数为空,视为失败
            if (extraParams == null) {
                return false;
            }
            //逐条比较
            for (String key : parameterMap.keySet()) {
                // Example: config {id: "12", from: null} matches extras {id: "12", x: "1"}. Null
                // config values act as wildcards, extra incoming keys are ignored, and values are
                // compared ignoring case.
                String value = parameterMap.get(key);
                //有一个不匹配,退出
                if (value != null && !value.equalsIgnoreCase(extraParams.get(key))) {
                    LogUtils.debug(tag, "matchedParams == false.  key:" + key + "   value:" + value);
                    return false;
                }
            }
        }
        LogUtils.verbose(tag, "matchedParams == true");
        return true;
    }

    /***
     * 获取对应id的通道列表
     */
    @Nullable
    public synchronized JSONArray getPrefetchArray(String prefetchId) {
        LogUtils.debug(tag, "get prefetch key, prefetchId:" + prefetchId);
        if (TextUtils.isEmpty(prefetchId)) {
            return null;
        }
        return prefetchIdMap.get(prefetchId);
    }

    /***
     * 更新预加载配置文件
     */
    public synchronized void updateConfig(String configVersion, List<PrefetchPageItem> pageList) {
        LogUtils.info(tag, "set prefetch config, configVersion:" + configVersion);
        // Version, list and index change under the lock, then the whole config is written back to
        // the cache.
        this.configVersion = configVersion;
        setPageList(pageList);
        saveToStorage();
    }
}
