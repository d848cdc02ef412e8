/*
 * Holds the active WeexBundleConfig per biz name in a concurrent map and keeps the Weex
 * environment told which versions are loaded. putBundle stores a copy stamped with the current app
 * key. mergeBundle overlays an incoming config on its preload counterpart, stores the result
 * through putBundle and also writes it to the file store. Adding, clearing and removing entries
 * each end with updateWxEnvironment, which publishes the joined biz-name and version string as a
 * Weex custom option. Writes and full iterations hold a shared lock, while single-key reads go
 * straight to the map.
 */
package com.norrerel.watlas.weex.support.bundle;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexBundleVersion;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.taobao.weex.WXEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * to save current bundle config
 *
 */
public class BundleRepository {

    private String TAG = WeexPaths.PREFIX + "WeexBundleRepository";
    /**
     * Monitor object for writes and iterations; plain get calls on the map do not take it.
     */
    private final Object lock = new int[0];
    private final ConcurrentHashMap<String, WeexBundleConfig> bundles = new ConcurrentHashMap();

    /**
     * Stores a copy only when the config has a non-empty biz name, bundle version and scheme map;
     * otherwise it logs at debug level and returns, leaving any existing entry in place.
     */
    public void putBundle(WeexBundleConfig config) {
        if (config != null && !TextUtils.isEmpty(config.bizName) && !TextUtils.isEmpty(config.bundleVersion)) {
            if (config.schemeConfig == null || config.schemeConfig.size() == 0) {
                LogUtil.logDebug(TAG, "invalid bundle");
                return;
            }

            WeexBundleConfig newBundleConfig = new WeexBundleConfig();
            newBundleConfig.bizName = config.bizName;
            newBundleConfig.bundleVersion = config.bundleVersion;
            newBundleConfig.minAWeexVersion = config.minAWeexVersion;
            newBundleConfig.useLocalPrePath = config.useLocalPrePath;
            // The stored copy carries the current app key, whatever value the incoming config had.
            newBundleConfig.appVersion = WeexPaths.getAppKey();
            // The maps are new ConcurrentHashMap instances, so later puts into the stored scheme
            // map, as BundleManager.updateScheme does, leave the caller's map unchanged; the
            // values themselves are shared, not copied.
            newBundleConfig.schemeConfig = new ConcurrentHashMap(config.schemeConfig);
            if (config.localFileMap != null) {
                newBundleConfig.localFileMap = new ConcurrentHashMap(config.localFileMap);
            } else {
                newBundleConfig.localFileMap = new ConcurrentHashMap();
            }
            synchronized (this.lock) {
                // A config already stored for this biz name is replaced, and only a warning is
                // logged.
                WeexBundleConfig oldBundleConfig = bundles.put(config.bizName, newBundleConfig);
                if (oldBundleConfig != null) {
                    LogUtil.logWarn(TAG, "it already have a config for biz:" + config.bizName + ", replace it with new config");
                }
            }
            updateWxEnvironment();
        } else {
            LogUtil.logDebug(TAG, "invalid bundle");
            return;
        }
    }

    /**
     * Example: preload schemes home and detail merged with incoming detail and list give home,
     * list and the incoming detail, because incoming entries are added last and win on equal keys.
     * The local file map comes only from the incoming config.
     */
    public WeexBundleConfig mergeBundle(WeexBundleConfig bundleConfig, WeexBundleConfig preloadBundleConfig) {
        LogUtil.logDebug(TAG, "update bundle");
        WeexBundleConfig newConfig = null;
        if (bundleConfig != null && !TextUtils.isEmpty(bundleConfig.bizName) && !TextUtils.isEmpty(bundleConfig.bundleVersion)) {
            // At least one of the two maps must be present; either one may be null as long as the
            // other is not.
            if (bundleConfig.localFileMap != null || bundleConfig.schemeConfig != null) {
                String bizName = bundleConfig.bizName;
                if (preloadBundleConfig != null && !TextUtils.isEmpty(preloadBundleConfig.bizName)) {
                    // Biz names are compared ignoring case, but the merged config keeps the
                    // incoming spelling; a missing or nameless preload config makes the merge fail
                    // with null.
                    if (!bizName.equalsIgnoreCase(preloadBundleConfig.bizName)) {
                        LogUtil.logError(TAG, "bizName not matched.  new bizName:" + bizName +
                                    "    preload bizName:" + preloadBundleConfig.bizName);
                        LogService.logError("weex.support", TAG, "bizName not matched.  new bizName:" + bizName +
                                 "    preload bizName:" + preloadBundleConfig.bizName);
                        return null;
                    }

                    newConfig = new WeexBundleConfig();
                    newConfig.bizName = bizName;
                    newConfig.bundleVersion = bundleConfig.bundleVersion;
                    newConfig.minAWeexVersion = bundleConfig.minAWeexVersion;
                    newConfig.useLocalPrePath = bundleConfig.useLocalPrePath;
                    newConfig.appVersion = WeexPaths.getAppKey();
                    newConfig.localFileMap = new HashMap();
                    if (bundleConfig.localFileMap != null) {
                        newConfig.localFileMap.putAll(bundleConfig.localFileMap);
                    }
                    Map<String, Object> newSchemeConfig = new HashMap();
                    if (preloadBundleConfig.schemeConfig != null) {
                        newSchemeConfig.putAll(preloadBundleConfig.schemeConfig);
                    }
                    if (bundleConfig.schemeConfig != null) {
                        newSchemeConfig.putAll(bundleConfig.schemeConfig);
                    }
                    newConfig.schemeConfig = newSchemeConfig;
                    LogUtil.logDebug(TAG, "update bundle finished.  bizName:" + newConfig.bizName);
                    LogService.logError("weex.support", TAG, "update bundle finished.  bizName:" + newConfig.bizName);
                    this.putBundle(newConfig);
                    // Unlike a plain putBundle, a merge is persisted, so this merged config,
                    // carrying the current app key, is what BundleManager finds in the file store
                    // on the next start.
                    WeexFacade.getInstance().getFileStore().setWeexBundleConfig(bizName, newConfig);
                    updateWxEnvironment();
                    return newConfig;
                } else {
                    LogUtil.logError(TAG, "invalid preload config");
                    LogService.logError("weex.support", TAG, "invalid preload config");
                    return null;
                }
            } else {
                LogUtil.logError(TAG, "invalid params");
                LogService.logError("weex.support", TAG, "update bundle,invalid params");
                return null;
            }
        } else {
            LogUtil.logError(TAG, "invalid params");
            LogService.logError("weex.support", TAG, "update bundle,invalid params");
            return null;
        }
    }

    /**
     * Returns the stored instance itself rather than a copy; BundleManager.updateScheme writes
     * into its scheme map.
     */
    protected WeexBundleConfig findBundle(String bizName) {
        return this.bundles.get(bizName);
    }

    public String getBundleJson(String bizName) {
        WeexBundleConfig bundleConfig = this.bundles.get(bizName);
        return JsonUtil.getInstance().toJson(bundleConfig);
    }

    @Nullable
    public String getBundleVersion(String bizName) {
        LogUtil.logDebug(TAG, "get bundle version for bizName:" + bizName);
        WeexBundleConfig bundle = this.bundles.get(bizName);
        if (bundle != null) {
            LogUtil.logDebug(TAG, bizName + "\'s bundle version:" + bundle.bundleVersion);
            return bundle.bundleVersion;
        } else {
            LogUtil.logWarn(TAG, bizName + " not found");
            return null;
        }
    }

    protected void clearBundles() {
        LogUtil.logWarn(TAG, "clear all weex bundle in bundle repository");
        LogService.logError("weex.support", TAG, "clear all weex bundle in bundle repository");
        synchronized (this.lock) {
            this.bundles.clear();
        }
        // With the map empty, getVersionString yields an empty string, and that empty string is
        // what gets published.
        updateWxEnvironment();
    }


    protected void removeBundle(String bizName) {
        LogUtil.logDebug(TAG, "remove bundle for bizName:" + bizName);
        LogService.logError("weex.support", TAG, "remove bundle for bizName:" + bizName);
        synchronized (this.lock) {
            this.bundles.remove(bizName);
        }
        updateWxEnvironment();
    }

    /**
     * get all bundle versions
     *
     * @return json string of bundle versions
     */
    public String getBundlesJson() {
        List<WeexBundleVersion> versions = this.listVersions();
        return JsonUtil.getInstance().toJson(versions);
    }

    /**
     * Example: bizA at 1.0 and bizB at 2.0 give bizA-1.0-bizB-2.0; the order follows the map's
     * iteration order, not insertion order, and an empty repository gives an empty string.
     */
    public String getVersionString() {
        List<WeexBundleVersion> versions = this.listVersions();
        StringBuilder sb = new StringBuilder();
        if (versions != null && versions.size() > 0) {
            for (int i = 0; i < versions.size(); i++) {
                WeexBundleVersion wv = versions.get(i);
                if (!TextUtils.isEmpty(wv.bizName) && !TextUtils.isEmpty(wv.bundleVersion)) {
                    if (i > 0) {
                        sb.append("-");
                    }
                    sb.append(wv.bizName);
                    sb.append("-");
                    sb.append(wv.bundleVersion);
                }
            }
        }
        return sb.toString();
    }

    @NonNull
    private List<WeexBundleVersion> listVersions() {
        List<WeexBundleVersion> results = new ArrayList();
        synchronized(this.lock) {
            Collection<WeexBundleConfig> bundleConfigList = this.bundles.values();
            Iterator iterator = bundleConfigList.iterator();

            while(iterator.hasNext()) {
                WeexBundleConfig bundle = (WeexBundleConfig)iterator.next();
                WeexBundleVersion bundleVersion = new WeexBundleVersion();
                bundleVersion.bizName = bundle.bizName;
                bundleVersion.bundleVersion = bundle.bundleVersion;
                results.add(bundleVersion);
            }

            return results;
        }
    }

    protected void dumpBundles() {
        LogUtil.logWarn(TAG, "-------------------------------------------");
        LogUtil.logWarn(TAG, "-******  dump weex bundle  ******-");
        synchronized (this.lock) {
            Collection<WeexBundleConfig> values = this.bundles.values();
            for (WeexBundleConfig bundle : values) {
                LogUtil.logWarn(TAG, "---------------" + bundle.bizName + "---------------");
                LogUtil.logJson(TAG, JsonUtil.getInstance().toJson(bundle), "");
            }
        }
        LogUtil.logWarn(TAG, "-------------------------------------------");

        // The file store cache is dumped after the in-memory bundles and outside the lock.
        WeexFacade.getInstance().getFileStore().dumpFileCache();
    }

    /**
     * Publishes the current version string as the Weex externalUserAgent custom option; an
     * Exception thrown here is logged and swallowed, so it does not undo the map change that
     * triggered it.
     */
    private void updateWxEnvironment() {
        try {
            String bVersion = this.getVersionString();
            LogUtils.debug(TAG, "updateWXEnvironment:" + bVersion);
            LogService.logError("weex.support", TAG, "updateWXEnvironment:" + bVersion);
            WXEnvironment.addCustomOptions("externalUserAgent", bVersion);
        } catch (Exception e) {
            LogUtils.error(TAG, "e"+e);
        }
    }


}
