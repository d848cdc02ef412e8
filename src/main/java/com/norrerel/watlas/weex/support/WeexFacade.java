/*
 * Process-wide entry point. init creates one instance: the constructor builds the shared file
 * store, update helper and downloader, and initComponents then wires the bundle components.
 * BundlePreloadManager gets the file store, HotpatchManager the app key and downloader,
 * BundleManager wraps the BundlePreloadManager, and WeexCacheManager preloads local files into the
 * BundlePreloadManager. getInstance, refresh, shutdown and saveBundle all rely on init having run
 * first.
 */
package com.norrerel.watlas.weex.support;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.bundle.BundleManager;
import com.norrerel.watlas.weex.support.bundle.BundlePreloadManager;
import com.norrerel.watlas.weex.support.cache.WeexCacheManager;
import com.norrerel.watlas.weex.support.hotpatch.HotpatchManager;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.util.WeexCacheStore;
import com.norrerel.watlas.weex.support.widget.IDownloader;
import com.norrerel.watlas.weex.support.widget.WeexDownloader;

/**
 * 入口文件
 * <p>
 */
public class WeexFacade {

    private final String appKey;
    private final WeexCacheStore fileStore;
    private final WeexBundleUpdateHelper updateHelper;
    private final IDownloader downloader;
    private BundlePreloadManager bundleLoader;
    private HotpatchManager bundleStore;
    private BundleManager bundleCache;
    private WeexCacheManager bundlePreloader;


    /**
     * Set by the first init call; getInstance returns null before that.
     */
    private static WeexFacade instance;

    private static String TAG = "AWeexFacade";

    private WeexFacade(Context context) {
        // The logging debug flag is copied from the config once, when the instance is built.
        LogUtil.debugEnabled = Watlas.getConfig().isDebug();
        appKey = WeexPaths.getAppKey();
        // 统一的文件存储
        fileStore = new WeexCacheStore(context);
        updateHelper = new WeexBundleUpdateHelper(context);
        downloader = new WeexDownloader(context);
    }

    private void initComponents(Context context) {
        bundleLoader = new BundlePreloadManager(context, fileStore);
        bundleStore = new HotpatchManager(appKey, downloader);
        bundleCache = new BundleManager(bundleLoader);
        bundlePreloader = new WeexCacheManager(context, downloader);
        // 加载本地预置的weex包
        bundlePreloader.preloadLocalFiles(bundleLoader);
    }

    /**
     * Only the first call has an effect; later calls log and ignore their Context.
     */
    public static void init(Context context) {
        if (instance == null) {
            LogService.logError("weex.support", TAG, "init weex");
            instance = new WeexFacade(context);
            // The instance is assigned before its components are built, so anything reached from
            // initComponents that calls getInstance() sees component getters return null until
            // their fields are set.
            instance.initComponents(context);
        } else {
            LogUtil.logError(TAG, " already has been inited");
            LogService.logError("weex.support", TAG, " already has been inited");
        }
    }

    public void saveBundle(@NonNull String bizName, @Nullable String version, String zipPath) {
        updateHelper.updateBundle(bizName, version, zipPath);
    }

    public static WeexFacade getInstance() {
        return instance;
    }

    public HotpatchManager getBundleStore() {
        return bundleStore;
    }

    public WeexCacheManager getBundlePreloader() {
        return bundlePreloader;
    }

    public BundleManager getBundleCache() {
        return bundleCache;
    }

    public WeexCacheStore getFileStore() {
        return fileStore;
    }

    /**
     * Order matters: the preload manager is reloaded and both caches are cleared before local
     * files are preloaded again into the reloaded manager.
     */
    public void refresh() {
        bundleLoader.reload();
        bundlePreloader.clearAllCache();
        bundleCache.clearAll();
        bundlePreloader.preloadLocalFiles(bundleLoader);
    }

    /**
     * Cleans up the cache manager's cache, dumps the bundle manager and clears pending
     * pre-downloads on the hotpatch manager.
     */
    public void shutdown() {
        bundlePreloader.cleanupCache();
        bundleCache.dump();
        bundleStore.clearPreDownload();
    }
}
