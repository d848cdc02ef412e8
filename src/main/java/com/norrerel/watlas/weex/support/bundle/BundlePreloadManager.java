/*
 * Builds, for each business name listed in the preload configs, a WeexBundleConfig by unzipping a
 * bundle from the app's assets into a versioned folder and reading the config file found there,
 * falling back to a config JSON in assets when that fails. The constructor runs this once without
 * forcing, and reload() runs it again with force, which wipes and re-extracts each listed bundle
 * that has a version. Alongside the config map it fills two concurrent maps: the extraction folder
 * per name, and a flag telling whether the bundle version differs from the one last saved in the
 * WeexCacheStore, which it then overwrites.
 */
package com.norrerel.watlas.weex.support.bundle;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexBundlePreloadConfig;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.util.WeexCacheStore;
import com.norrerel.watlas.weex.support.util.WeexUtTracker;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class BundlePreloadManager {

    private Context context;

    private String tag = WeexPaths.PREFIX + "WeexPreloadBundles";

    private final WeexCacheStore versionStore;

    /**
     * Replaced wholesale by reload() rather than changed in place, and wrapped as unmodifiable on
     * both assignments; holds only names whose config could be read.
     */
    private Map<String, WeexBundleConfig> bundleConfigs;

    /**
     * Per name: true when the requested bundle version differed, ignoring case, from the stored
     * one at the last load; set even when no config could be read.
     */
    private Map<String, Boolean> updatedFlags = new ConcurrentHashMap<>();

    /**
     * Per name: extraction folder, recorded only when the config came from the unzipped file, not
     * from the asset fallback.
     */
    private Map<String, String> bundlePaths = new ConcurrentHashMap<>();

    public BundlePreloadManager(Context context, final WeexCacheStore versionStore) {
        this.context = context;
        this.versionStore = versionStore;
        // The first load keeps an extraction already on disk when its config is valid and matches
        // the requested version.
        bundleConfigs = Collections.unmodifiableMap(loadBundleConfigs(false));
    }

    public @NonNull Set<String> getBizNames() {
        return bundleConfigs.keySet();
    }

    public boolean isBundleUpdated(String bizName) {
        Boolean updated = updatedFlags.get(bizName);
        // Unknown names report false.
        return updated == null ? false : updated;
    }

    @Nullable
    public WeexBundleConfig getBundleConfig(@NonNull String bizName) {
        return bundleConfigs.get(bizName);
    }

    @Nullable
    public String getBundlePath(@NonNull String bizName) {
        return bundlePaths.get(bizName);
    }

    public void reload() {
        // Forces re-extraction of every listed bundle; updatedFlags and bundlePaths are
        // overwritten per name, not cleared, so entries for names no longer listed stay in those
        // maps.
        bundleConfigs = Collections.unmodifiableMap(loadBundleConfigs(true));
    }

    private @NonNull HashMap<String, WeexBundleConfig> loadBundleConfigs(boolean reload) {
        LogUtil.logWarn(tag, "load preload weex bundles");
        HashMap<String, WeexBundleConfig> bundles = new HashMap<>();
        Map<String, WeexBundlePreloadConfig> configs = WeexPaths.loadPreloadConfigs(context);
        // No configs yields an empty map, so getBizNames() is then empty.
        if (configs == null || configs.size() <= 0) {
            return bundles;
        }

        for (String bizName : configs.keySet()) {
            WeexBundlePreloadConfig preloadConfig = configs.get(bizName);
            if (preloadConfig == null) {
                continue;
            }

            String bundleVersion = preloadConfig.bundleVersion;
            String bundleFilePathInAsset = preloadConfig.bundleFilePathInAsset;
            String preBundleConfig = preloadConfig.preloadBundleConfigInAsset;
            // Entries without a version are skipped, since the version names the extraction folder
            // and is compared against the stored one.
            if (TextUtils.isEmpty(bundleVersion)) {
                continue;
            }

            WeexBundleConfig weexBundleConfig = initBundle(bizName, bundleVersion, bundleFilePathInAsset, preBundleConfig, reload);
            // A name whose config could be read neither from the extracted file nor from assets is
            // left out.
            if (weexBundleConfig != null) {
                bundles.put(bizName, weexBundleConfig);
            }
        }

        return bundles;
    }

    private WeexBundleConfig initBundle(String bizName, String bundleVersion, String bundleFile, String preBundleConfigFile, boolean force) {
        LogUtil.logDebug(tag, "init preload weex bundle for bizName:" + bizName);
        String preloadRootDir = WeexPaths.getPreloadDir(context, bizName);
        String appName = WeexPaths.getAppKey();
        // Example: root R, app key K and version 2.1 give R/K/2.1; other app keys and versions sit
        // beside it under R and are removed by the deletes below.
        String bundleDirPath = preloadRootDir + File.separator + appName + File.separator + bundleVersion;
        File configFile = WeexPaths.getBundleConfigFile(bundleDirPath);
        // Forced loads wipe the whole preload root for this name, then unzip; the checks below
        // still run on the fresh files.
        if (force) {
            // 强制覆盖
            FileUtil.deleteFileByPath(preloadRootDir);
            LogUtil.logWarn(tag, "config for :" + bizName + "  appVersion:" + appName + "  force replace with new bundle");
            LogService.logError("weex.support", tag,
                    "config for :" + bizName + "  appVersion:" + appName + "  force replace with new bundle");
            FileUtil.unzipAssetFile(context, bundleFile, bundleDirPath);
        }

        WeexBundleConfig weexBundlePreloadConfig = null;
        if (FileUtil.isExistingFile(configFile)) {
            weexBundlePreloadConfig = readConfigFile(configFile);
            // An on-disk config is reused only if it parses, has bizName, bundleVersion and at
            // least one scheme entry, and its version matches the requested one ignoring case;
            // otherwise the root is wiped and the asset unzipped once more, and that second read
            // is accepted without these checks.
            if (weexBundlePreloadConfig != null && isConfigValid(weexBundlePreloadConfig) && bundleVersion.equalsIgnoreCase(weexBundlePreloadConfig.bundleVersion)) {
                LogUtil.logWarn(tag, "file config exist.bizName:" + weexBundlePreloadConfig.bizName + " appVersion:" + appName + "  bundleVersion:" + weexBundlePreloadConfig.bundleVersion + "   filePath:" + configFile.getAbsolutePath());
            } else {
                LogUtil.logWarn(tag, "config file exist but with wrong format, clear old config and retry unzip one more time");
                LogService.logError("weex.support", tag, "config file exist but with wrong format, clear old config and retry unzip one more time");
                FileUtil.deleteFileByPath(preloadRootDir);
                FileUtil.unzipAssetFile(context, bundleFile, bundleDirPath);
                weexBundlePreloadConfig = readConfigFile(configFile);
            }
        } else {
            // 配置文件不存在：清空预置目录后重新解压
            FileUtil.deleteFileByPath(preloadRootDir);
            LogUtil.logError(tag, "config for :" + bizName + "  appVersion:" + appName +
                    "  has not inited.  clear all pleload version and unzip again");
            LogService.logError("weex.support", tag, "config for :" + bizName + "  appVersion:" +
                    appName + "  has not inited.  clear all pleload version and unzip again");
            FileUtil.unzipAssetFile(context, bundleFile, bundleDirPath);
            weexBundlePreloadConfig = readConfigFile(configFile);
        }

        if (weexBundlePreloadConfig != null) {
            bundlePaths.put(bizName, bundleDirPath);

            if (LogUtil.debugEnabled) {
                LogUtil.logJson(tag, "" + JsonUtil.getInstance().toJson(weexBundlePreloadConfig), "");
            }
        } else {
            LogUtil.logDebug(tag, "unzip config failed, try to load preload bundle config in asset file for bizName:" + bizName);
            LogUtil.logDebug(tag, "preloadBundleConfigFileInAsset:" + preBundleConfigFile);
            LogService.logError("weex.support", tag, "unzip config failed, try to load preload bundle config in asset file for bizName:" + bizName);
            LogService.logError("weex.support", tag, "preloadBundleConfigFileInAsset:" + preBundleConfigFile);
            WeexUtTracker.trackButtonClick("weex", "use_asset_weex_bundle_config");
            // Fallback: a config JSON shipped in assets; a null or empty path gives null.
            weexBundlePreloadConfig = readAssetConfig(preBundleConfigFile);
            if (weexBundlePreloadConfig == null) {
                LogUtil.logError(tag, "weexBundleConfig == null for bizName:" + bizName);
                LogService.logError("weex.support", tag, "weexBundleConfig == null for bizName:" + bizName);
            }
        }

        // 按 bizName 单独记录 bundle 版本是否发生变化
        String weexCurrentRpBundleVersion = versionStore.getWeexPreBundleVersion(bizName);
        LogUtil.logDebug(tag,
                "config for :" + bizName +
                        "  appVersion:" + appName +
                        "  old preload bundle version:" + weexCurrentRpBundleVersion +
                        "   new version:" + bundleVersion);
        LogService.logError("weex.support", tag,
                "config for :" + bizName + "  appVersion:" +
                        appName + "  old preload bundle version:" + weexCurrentRpBundleVersion +
                        "   new version:" + bundleVersion);
        // A name with no stored version counts as updated, since equalsIgnoreCase(null) is false.
        boolean updated = !bundleVersion.equalsIgnoreCase(weexCurrentRpBundleVersion);
        updatedFlags.put(bizName, updated);

        if (weexBundlePreloadConfig != null) {
            // Stores the version read from the config, which for the asset fallback may differ
            // from the requested one; when no config was read nothing is stored, so the next load
            // again reports updated.
            versionStore.setWeexPreBundleVersion(bizName, weexBundlePreloadConfig.bundleVersion);
        }

        return weexBundlePreloadConfig;
    }

    private boolean isConfigValid(WeexBundleConfig weexBundlePreloadConfig) {
        if (weexBundlePreloadConfig == null ||
                TextUtils.isEmpty(weexBundlePreloadConfig.bizName) ||
                TextUtils.isEmpty(weexBundlePreloadConfig.bundleVersion) ||
                weexBundlePreloadConfig.schemeConfig == null ||
                weexBundlePreloadConfig.schemeConfig.size() == 0) {
            return false;
        }

        return true;
    }

    /**
     * 读取解压后的配置文件
     */
    private WeexBundleConfig readConfigFile(File file) {
        LogUtil.logDebug(tag, "read weex bundle config");
        WeexBundleConfig weexBundlePreloadConfig = null;
        // A missing file gives null without reading.
        if (FileUtil.isExistingFile(file)) {
            String json = FileUtil.readFileAsString(file);
            weexBundlePreloadConfig = JsonUtil.getInstance().fromJson(json, WeexBundleConfig.class);
        }
        return weexBundlePreloadConfig;
    }

    /**
     * 读取 asset 里的配置
     * @param fileName asset 目录下的配置文件路径
     */
    private WeexBundleConfig readAssetConfig(String fileName) {
        LogUtil.logDebug(tag, "read weex bundle config from asset file");
        WeexBundleConfig bundleConfig = null;
        if (!TextUtils.isEmpty(fileName)) {
            String json = FileUtil.readAssetText(context, fileName);
            bundleConfig = JsonUtil.getInstance().fromJson(json, WeexBundleConfig.class);
        }
        return bundleConfig;
    }

    public void dumpBundles() {
        LogUtil.logWarn(tag, "-------------------------------------------");
        LogUtil.logWarn(tag, "-******  dump preload bundles ******-");
        // Values are never null, as loadBundleConfigs puts only non-null configs.
        for (WeexBundleConfig bundle : bundleConfigs.values()) {
            LogUtil.logWarn(tag, "---------------" + bundle.bizName + "---------------");
            LogUtil.logJson(tag, JsonUtil.getInstance().toJson(bundle), "");
        }
        LogUtil.logWarn(tag, "-------------------------------------------");
    }
}
