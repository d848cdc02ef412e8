/*
 * Keeps three kinds of cache metadata in separate PreferenceStores: hot-patch pre-download info by
 * URL, bundle config and preload version by business name, and file cache info by URL. Objects are
 * written as JSON strings through JsonUtil and parsed back on read. The dump methods print every
 * entry of one store through LogUtil.logJson, so they output nothing while LogUtil.debugEnabled is
 * false. compact prunes file-cache entries whose local file no longer exists.
 */
package com.norrerel.watlas.weex.support.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.HotPatchPreDownloadInfo;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexFileCacheInfo;

import java.util.Map;

/**
 * Weex 缓存信息存储
 */
public class WeexCacheStore {
    private final String tag = WeexPaths.PREFIX + "SettingUtil";
    private final PreferenceStore hotPatchStore;
    private final PreferenceStore bundleConfigStore;
    private final PreferenceStore fileCacheStore;
    private final JsonUtil jsonConverter;

    public WeexCacheStore(Context context) {
        // Each store gets its own name, so the same URL can hold both a hot-patch entry and a
        // file-cache entry without the keys colliding.
        hotPatchStore = new PreferenceStore(context, "hotpatch");
        bundleConfigStore = new PreferenceStore(context, "bundle_config");
        fileCacheStore = new PreferenceStore(context, "file_cache");
        jsonConverter = JsonUtil.getInstance();
    }

    /*
     ************************
     * hotpatch predownload *
     ************************
     */

    /**
     * 查询预下载文件信息
     *
     * @param newVersionUrl 预下载文件对应的url
     */
    public HotPatchPreDownloadInfo getHotPatchPreDownloadInfo(String newVersionUrl) {
        LogUtil.logDebug(tag, "get predownload info:" + newVersionUrl);
        // A key that is missing flows straight into fromJson, so whatever getString returns in
        // that case decides the result; getFileCacheInfo is marked Nullable for this reason.
        String value = hotPatchStore.getString(newVersionUrl);
        return JsonUtil.getInstance().fromJson(value, HotPatchPreDownloadInfo.class);
    }

    /**
     * remove中预下载无用信息
     */
    public void removeHotPatchPreDownloadInfo(String newVersionUrl) {
        LogUtil.logDebug(tag, "remove predownload info:" + newVersionUrl);
        hotPatchStore.remove(newVersionUrl);
    }

    /**
     * 保存脚本的下载信息
     */
    public void setHotPatchPreDownloadInfo(String fileName, HotPatchPreDownloadInfo downloadInfo) {
        LogUtil.logWarn(tag, "set predownload info:" + fileName);
        String value = jsonConverter.toJson(downloadInfo);
        // The raw string is the preference key. The fileName given here must therefore equal the
        // newVersionUrl later passed to get and remove.
        hotPatchStore.putString(fileName, value);
    }

    public void dumpHotPatchCache() {
        dumpStore(hotPatchStore, "Weex hotpatch cache");
    }

    /*
     **********************
     * bundle config cache *
     **********************
     */

    public void setWeexBundleConfig(String bizName, WeexBundleConfig bundleConfig) {
        LogUtil.logDebug(tag, "set weex bundle config for bizName:" + bizName);
        String value = jsonConverter.toJson(bundleConfig);
        bundleConfigStore.putString(bizName, value);
    }

    public WeexBundleConfig getWeexBundleConfig(String bizName) {
        LogUtil.logDebug(tag, "get weex bundle config for bizName:" + bizName);
        String value = bundleConfigStore.getString(bizName);
        return JsonUtil.getInstance().fromJson(value, WeexBundleConfig.class);
    }

    /**
     * 获取已经预加载的版本
     */
    public String getWeexPreBundleVersion(String bizName) {
        LogUtil.logDebug(tag, "get weex pre-bundle version for bizName:" + bizName);
        // The version shares the store with the bundle configs under a suffixed key; for example,
        // bizName "show" reads key "show_preload_bundle_version".
        return bundleConfigStore.getString(bizName + "_preload_bundle_version");
    }

    /**
     * 记录已经预加载的版本
     */
    public void setWeexPreBundleVersion(String bizName, String version) {
        LogUtil.logDebug(tag, "set weex pre-bundle version for bizName:" + bizName + "   version:" + version);
        bundleConfigStore.putString(bizName + "_preload_bundle_version", version);
    }

    public void removeWeexBundleConfig(String bizName) {
        LogUtil.logDebug(tag, "remove weex bundle config for bizName:" + bizName);
        // Removes only the config key. The "_preload_bundle_version" entry for the same bizName
        // stays until clearWeexBundleConfig wipes the whole store.
        bundleConfigStore.remove(bizName);
    }

    public void clearWeexBundleConfig() {
        LogUtil.logWarn(tag, "clear weex bundle config in setting");
        bundleConfigStore.clearAll();
    }

    public void dumpBundleCache() {
        // Dumps the preload version entries as well. These are not JSON, so logJson prints them
        // unformatted.
        dumpStore(bundleConfigStore, "Weex bundle cache");
    }

    /*
     ***********************
     * weex-file-cache-info *
     ***********************
     */

    /**
     * 保存缓存文件信息
     */
    public void setFileCacheInfo(String url, WeexFileCacheInfo cacheInfo) {
        LogUtil.logDebug(tag, "set file cache info for url:" + url);
        String value = jsonConverter.toJson(cacheInfo);
        fileCacheStore.putString(url, value);
    }

    /**
     * 读取文件缓存信息
     */
    @Nullable
    public WeexFileCacheInfo getFileCacheInfo(String url) {
        LogUtil.logDebug(tag, "get file cache  for url:" + url);
        String value = fileCacheStore.getString(url);
        return JsonUtil.getInstance().fromJson(value, WeexFileCacheInfo.class);
    }

    /**
     * 删除文件缓存信息
     */
    public void removeFileCacheInfo(String url) {
        LogUtil.logDebug(tag, "remove file cache  for url:" + url);
        fileCacheStore.remove(url);
    }

    /**
     * 清理所有文件缓存信息
     */
    public void clearFileCache() {
        LogUtil.logWarn(tag, "remove all weex file cache in setting");
        fileCacheStore.clearAll();
    }

    public void dumpFileCache() {
        dumpStore(fileCacheStore, "Weex file cache");
    }

    public void clearHotPatchCache() {
        hotPatchStore.clearAll();
    }

    /**
     * Drops the file cache entries whose local file is gone.
     */
    public void compact() {
        // Removes an entry when getFileCacheInfo yields null, when it has no local path, or when
        // no file exists at that path. Going through the public get and remove methods also logs
        // each check and each removal.
        for (Map.Entry<String, ?> entry : fileCacheStore.getPreferences().getAll().entrySet()) {
            WeexFileCacheInfo info = getFileCacheInfo(entry.getKey());
            if (info == null || info.getLocalFile() == null || !new java.io.File(info.getLocalFile()).exists()) {
                removeFileCacheInfo(entry.getKey());
            }
        }
    }

    private void dumpStore(PreferenceStore cacheStore, String cacheTitle) {
        Map<String, ?> keyValues = cacheStore.getPreferences().getAll();
        LogUtil.logWarn(tag, "-------------------------------------------");
        LogUtil.logWarn(tag, "-******  dump weex setting  start  ******-");
        LogUtil.logWarn(tag, "------------" + cacheTitle + "------------");
        for (String key : keyValues.keySet()) {
            // A null value is printed as an empty string, and each key becomes the header line of
            // its box.
            String value = keyValues.get(key) == null ? "" : keyValues.get(key).toString();
            LogUtil.logJson(tag, value, key);
        }
        LogUtil.logWarn(tag, "-------------------------------------------");
    }
}
