/*
 * Keeps the active Weex bundle config for each biz name the preload source lists, along with the
 * per-scheme configs built from those bundles. At construction, each biz name is resolved from the
 * file store cache. It falls back to the preload config when the cache is missing, was written
 * under a different app key, or the preload source marks the bundle as updated. The chosen config
 * goes into the in-memory BundleRepository, and each entry of its scheme map is handed to
 * SchemeCenter as a JSON string. Later updates are merged onto the preload config, persisted and
 * expanded again. Scheme lookups succeed only for biz names present in the repository.
 */
package com.norrerel.watlas.weex.support.bundle;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.util.AppVersionUtil;
import com.norrerel.watlas.weex.support.WeexFacade;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.util.WeexUtTracker;

import java.util.Map;
import java.util.Set;

/**
 * to hold bundle configs
 *
 * configs are loaded from the file store, or from the preload config
 * when the cached one is missing or outdated
 */
public class BundleManager {

    private final String TAG = WeexPaths.PREFIX + "WeexBundleManager";

    /**
     * Supplies the biz names and built-in configs, decides whether a cached config is stale, and
     * provides the base that every update is merged onto.
     */
    private final BundlePreloadManager preloadSource;
    /**
     * In-memory store of the active config per biz name; getSchemeConfig and updateScheme only act
     * on biz names found here.
     */
    private final BundleRepository repository;
    /**
     * Per-scheme entries built by initSchemes from each bundle's schemeConfig map.
     */
    private final SchemeCenter schemeRepository;

    public BundleManager(BundlePreloadManager preloadSource) {
        this.repository = new BundleRepository();
        this.schemeRepository = new SchemeCenter();
        this.preloadSource = preloadSource;
        // Loading runs synchronously inside the constructor, so preloadSource must already know
        // its biz names and configs when the manager is built.
        initBundles();
    }

    /**
     * get all bundle versions
     *
     * @return json string of bundle versions
     */
    public String getBundlesJson() {
        return this.repository.getBundlesJson();
    }

    /**
     * Example: app version 3.2.0 with bundles bizA at 1.0 and bizB at 2.0 gives
     * app-3.2.0-bizA-1.0-bizB-2.0; with no bundles loaded the tag is just app-3.2.0.
     */
    private String buildVersionTag() {
        String bundleVersion = this.repository.getVersionString();
        if (!TextUtils.isEmpty(bundleVersion)) {
            return "app-" + AppVersionUtil.getAppVersion(Watlas.getApplication()) + "-" + bundleVersion;
        } else {
            return "app-" + AppVersionUtil.getAppVersion(Watlas.getApplication());
        }
    }

    /**
     * init bundles for all preload biz names
     */
    private void initBundles() {
        LogUtil.logDebug(TAG, "init bundles");
        // Only biz names from the preload source are loaded, so a cached config for any other biz
        // name stays in the file store unused.
        Set<String> bizNames = this.preloadSource.getBizNames();
        for (String bizName : bizNames) {
            this.initBundle(bizName);
        }
        LogUtil.logDebug(TAG, "init bundles finished");
        LogService.logError("weex.support", TAG, "init bundles finished");
    }

    /**
     * Resolves one biz name by trying the cached file store config first and the preload config
     * second, then registers whichever survives; when neither exists nothing is registered, and
     * later scheme lookups for this biz name return null.
     */
    private void initBundle(String bizName) {
        LogUtil.logWarn(TAG, "init bundle for bizName:" + bizName);
        LogService.logError("weex.support", TAG, "init bundle for bizName:" + bizName);

        WeexBundleConfig config = WeexFacade.getInstance().getFileStore().getWeexBundleConfig(bizName);
        if (config != null) {
            String appVersion = WeexPaths.getAppKey();
            String cacheConfigAppVersion = config.appVersion;
            // The cache is dropped when its stored app version differs from the current app key or
            // when the preload source marks this bundle as updated. The comparison ignores case,
            // and a null stored value never matches. This way a new app build or a newer built-in
            // bundle replaces the older cached one.
            if (!appVersion.equalsIgnoreCase(cacheConfigAppVersion) || preloadSource.isBundleUpdated(bizName)) {
                LogUtil.logError(TAG, "cached config's appVersion is not matched new appVersion. bizName:"
                        + bizName + "  cacheConfigAppVersion:" + cacheConfigAppVersion + "   currAppVersion:" + appVersion);
                LogUtil.logError(TAG, "delete old weex bundle config");
                LogService.logError("weex.support", TAG, "cached config's appVersion is not matched new appVersion. bizName:"
                        + bizName + "  cacheConfigAppVersion:" + cacheConfigAppVersion + "   currAppVersion:" + appVersion);
                LogService.logError("weex.support", TAG, "delete old weex bundle config");
                // Removing the stored copy, rather than just ignoring it, keeps the stale config
                // from being read again on the next start.
                WeexFacade.getInstance().getFileStore().removeWeexBundleConfig(bizName);
                config = null;
            }
        }

        /**
         * 首次包内预启用
         */
        if (config == null) {
            config = this.preloadSource.getBundleConfig(bizName);
            if (config != null) {
                LogUtil.logDebug(TAG, "use preload config for bizName:" + bizName);
                LogService.logError("weex.support", TAG, "use preload config for bizName:" + bizName);
            }
        }
        if (config != null) {
            // putBundle stores its own copy and can reject the config, for example when its scheme
            // map is empty; initSchemes still runs on this config either way.
            this.repository.putBundle(config);
            this.initSchemes(config);
        } else {
            LogUtil.logError(TAG, "no bundle found for:" + bizName);
            LogService.logError("weex.support", TAG, "no bundle found for:" + bizName);
        }

        LogUtil.logWarn(TAG, "init bundle for bizName:" + bizName + "  finished");
        LogService.logError("weex.support", TAG, "init bundle for bizName:" + bizName + "  finished");
    }

    /**
     * Rebuilds the SchemeCenter entries for one bundle; with a null or empty scheme map, the
     * existing entries for the biz name are left as they are.
     */
    private void initSchemes(WeexBundleConfig config) {
        if (config != null && !TextUtils.isEmpty(config.bizName)) {
            Map<String, Object> schemeConfig = config.schemeConfig;
            if (schemeConfig != null && schemeConfig.size() != 0) {
                LogUtil.logWarn(TAG, "init bundle scheme for bizName:" + config.bizName);
                // Clearing the biz name first means schemes missing from the new config do not
                // linger from an earlier one.
                this.schemeRepository.removeBizSchemes(config.bizName);

                Set<String> schemes = schemeConfig.keySet();
                for (String scheme : schemes) {
                    Object schemeConfigItem = schemeConfig.get(scheme);
                    if (schemeConfigItem != null) {
                        // Each scheme value is passed to SchemeCenter in its JSON string form; a
                        // null value is logged and skipped without stopping the other schemes.
                        String configString = JsonUtil.getInstance().toJson(schemeConfigItem);
                        this.schemeRepository.updateSchemeConfig(config.bizName, scheme, configString);
                    } else {
                        LogUtil.logError(TAG, "error,  scheme not has valid config. scheme:" + scheme);
                        LogService.logError("weex.support", TAG, "error,  scheme not has valid config. scheme:" + scheme);
                    }
                }

                LogUtil.logWarn(TAG, "init bundle scheme for bizName:" + config.bizName + "  finished");
                LogService.logError("weex.support", TAG, "init bundle scheme for bizName:" + config.bizName + "  finished");
            } else {
                LogUtil.logDebug(TAG, "init bundle scheme,invalid params, no scheme config");
                LogService.logError("weex.support", TAG, "init bundle scheme,invalid params, no scheme config");
            }
        } else {
            LogUtil.logDebug(TAG, "init bundle scheme,invalid params");
        }
    }

    private BaseSchemeConfig findSchemeConfig(String bizName, String scheme) {
        return this.schemeRepository.getSchemeConfig(bizName, scheme);
    }

    /**
     * clear all saved bundle config, and reload
     */
    public void clearAll() {
        LogUtil.logWarn(TAG, "clear all weex bundle");
        LogService.logError("weex.support", TAG, "clear all weex bundle");
        // Memory, scheme entries and the persisted configs are all cleared before the rebuild, so
        // initBundles has no cached config to prefer over the preload ones.
        this.repository.clearBundles();
        this.schemeRepository.clearAllSchemes();
        WeexFacade.getInstance().getFileStore().clearWeexBundleConfig();
        LogUtil.logWarn(TAG, "clear all weex bundle finished");
        LogService.logError("weex.support", TAG, "clear all weex bundle finished");

        this.initBundles();
    }

    /**
     * Resets one biz name. The file store entry is removed before initBundle runs, so the cached
     * config is not picked back up and the preload config, or nothing, becomes the result.
     */
    public void resetBundle(String bizName) {
        LogUtil.logWarn(TAG, "reset weex bundle");
        LogService.logError("weex.support", TAG, "reset weex bundle");
        this.repository.removeBundle(bizName);
        this.schemeRepository.removeBizSchemes(bizName);
        WeexFacade.getInstance().getFileStore().removeWeexBundleConfig(bizName);
        this.initBundle(bizName);
        LogUtil.logWarn(TAG, "reset weex bundle finished");
        LogService.logError("weex.support", TAG, "reset weex bundle finished");

    }

    /**
     * get a scheme's config, you can get prePath or template from here
     *
     * @param bizName biz name of the bundle
     * @param scheme weex scheme
     * @return scheme config
     */
    @Nullable
    public BaseSchemeConfig getSchemeConfig(String bizName, String scheme) {
        // A scheme is returned only while its biz name is registered in the repository, even if
        // SchemeCenter still holds an entry for it.
        WeexBundleConfig config = this.repository.findBundle(bizName);
        BaseSchemeConfig schemeConfig = null;
        if (config != null) {
            schemeConfig = this.schemeRepository.getSchemeConfig(bizName, scheme);
            // When the bundle asks for a local pre-path, the config taken from SchemeCenter is
            // given the local base URL for this biz name before it is returned.
            if (schemeConfig != null && config.useLocalPrePath) {
                LogUtil.logDebug(TAG, "try to set local prepath for bizName:" + bizName
                        + " scheme:" + scheme);
                String localPrePath = WeexPaths.getBaseUrl(bizName);
                schemeConfig.applyLocalPrePath(localPrePath);
            }
        } else {
            LogUtil.logError(TAG, "bizName has not inited in mBundleRepository. so ignore any SchemeConfig about this bizName:" + bizName);
            LogService.logError("weex.support", TAG, "bizName has not inited in mBundleRepository. so ignore any SchemeConfig about this bizName:" + bizName);
        }
        return schemeConfig;
    }

    /**
     * Writes one scheme into the stored config's own scheme map, then runs the whole bundle
     * through updateBundle so the change is merged with the preload config, persisted and expanded
     * again. A null value, or a biz name that is not registered, makes this a silent no-op.
     */
    public void updateScheme(String bizName, String scheme, Object schemeConfig) {
        LogUtil.logDebug(TAG, "update scheme config for:" + bizName + "  scheme:" + scheme);
        if (schemeConfig != null) {
            WeexBundleConfig bundleConfig = this.repository.findBundle(bizName);
            if (bundleConfig != null && bundleConfig.schemeConfig != null) {
                bundleConfig.schemeConfig.put(scheme, schemeConfig);
                this.updateBundle(bundleConfig);
            }
        }
    }

    /**
     * Returns true only when mergeBundle produced a config, which requires a preload config for
     * the same biz name; a null config, an empty biz name or a biz name the preload source lacks
     * all give false.
     */
    public boolean updateBundle(WeexBundleConfig bundleConfig) {
        LogUtil.logWarn(TAG, "update bundle");
        WeexBundleConfig newConfig = null;
        WeexBundleConfig preloadBundleConfig = null;
        if (bundleConfig != null && !TextUtils.isEmpty(bundleConfig.bizName)) {
            preloadBundleConfig = this.preloadSource.getBundleConfig(bundleConfig.bizName);
        }

        newConfig = this.repository.mergeBundle(bundleConfig, preloadBundleConfig);
        if (newConfig != null) {
            this.initSchemes(newConfig);
            return true;
        } else {
            LogUtil.logWarn(TAG, "update bundle finished");
            return false;
        }
    }

    /**
     * get the config of one weex bundle
     *
     * @return bundle config as json
     */
    public String getBundleJson(String bizName) {
        return this.repository.getBundleJson(bizName);
    }

    /**
     * get one bundle version by bizName
     *
     * @param bizName
     * @return bundle version
     */
    public String getBundleVersion(String bizName) {
        return this.repository.getBundleVersion(bizName);
    }

    /**
     * report all active bundle versions as one string
     */
    public void reportVersion() {
        // Sends the tag built by buildVersionTag as a tracking event.
        WeexUtTracker.trackButtonClick("hotpatch", "version", "version", buildVersionTag());
    }

    /**
     * dump all schemes and bundles
     */
    public void dump() {
        // Logs the scheme entries, the active bundles and the preload bundles, in that order.
        this.schemeRepository.dumpSchemes();
        this.repository.dumpBundles();
        this.preloadSource.dumpBundles();
    }
}
