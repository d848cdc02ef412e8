/*
 * Caches template files fetched by URL. Through WeexCacheStorage, each URL maps to a record of a
 * local file in the cache directory plus verify info from a HashVerifier, and a lookup returns the
 * file content only while that file still passes verification. loadTemplate is the core path: it
 * rejects URLs containing a no-cache keyword and serves a valid cached file. Otherwise it drops
 * the stale record, hands the URL to the IDownloader, then moves, verifies and records the
 * downloaded file. getTemplateSync wraps that callback flow in a latch with a bounded wait, and
 * preloadLocalFiles seeds the cache from files shipped with bundles through setLocalFilePath.
 */
package com.norrerel.watlas.weex.support.cache;

import android.content.Context;
import android.text.TextUtils;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.bundle.BundlePreloadManager;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.model.WeexBundleConfig;
import com.norrerel.watlas.weex.support.model.WeexFileCacheInfo;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;
import com.norrerel.watlas.weex.support.widget.ICallback;
import com.norrerel.watlas.weex.support.widget.IDownloader;
import com.norrerel.watlas.weex.support.widget.IVerifier;
import com.norrerel.watlas.weex.support.widget.WeexCacheLoadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class WeexCacheManager {

    private final WeexCacheStorage storage;
    private String logTag = WeexPaths.PREFIX + "WeexCacheManager";
    private final IVerifier verifier;
    private final String cacheDir;
    private final IDownloader downloader;
    /**
     * Lower-cased keywords; a URL containing any of them is neither looked up nor stored. A null
     * or empty list means every URL is cacheable.
     */
    private List<String> noCacheKeywords = new ArrayList<>();
    /**
     * Lower bound in seconds for every synchronous wait, and the wait used by getCachedTemplate.
     */
    private final int minWaitSecond = 2;
    /**
     * Wait used by getTemplate; getTemplateSync also caps every wait at 20 seconds.
     */
    private final int defaultWaitSecond = 15;

    public WeexCacheManager(Context context, IDownloader downloader) {
        storage = new WeexCacheStorage(context);
        this.downloader = downloader;
        // The same verifier computes verify info when a file is stored and checks it when the file
        // is read back, so both sides always agree on the format.
        verifier = new com.norrerel.watlas.weex.support.widget.HashVerifier();
        cacheDir = WeexPaths.getFileCacheDir(context);
    }

    /**
     * Lower-cases a copy of the list so isCacheable can match case-insensitively; passing null
     * turns the filtering off.
     */
    public void setNoCacheKeywords(List<String> noCacheKeywords) {
        List<String> tempList = null;
        if (noCacheKeywords != null) {
            tempList = new ArrayList<>();
            for (String s : noCacheKeywords) {
                tempList.add(s.toLowerCase());
            }
        }
        this.noCacheKeywords = tempList;
    }

    /**
     * Substring match after lower-casing the URL, e.g. keyword "nocache" blocks
     * ".../Page.js?NoCache=1". A null URL counts as cacheable; both callers reject empty URLs
     * before reaching this.
     */
    private boolean isCacheable(String url) {
        if (url == null || noCacheKeywords == null || noCacheKeywords.size() <= 0) {
            return true;
        }
        for (String word : noCacheKeywords) {
            if (url.toLowerCase().contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     *   预加载本地预置文件资源
     * */
    public void preloadLocalFiles(BundlePreloadManager preloadManager) {
        LogUtil.logWarn(logTag, "init preload local file");
        // For each business name, resolves its bundle directory, its config and whether its bundle
        // version changed, then preloads the mapped files.
        if (preloadManager != null) {
            java.util.Set<String> bizNames = preloadManager.getBizNames();
            for (String bizName : bizNames) {
                WeexBundleConfig weexBundleConfig = preloadManager.getBundleConfig(bizName);
                preloadBundleFiles(preloadManager.getBundlePath(bizName), weexBundleConfig, preloadManager.isBundleUpdated(bizName));
            }
        }
        LogUtil.logWarn(logTag, "init preload local file finished");
    }

    /**
     * Walks localFileMap, whose keys are remote URLs and values are paths relative to
     * localFileRootPath; a mapping is applied only when that file exists. When the bundle version
     * changed, the shipped file replaces any cached one; otherwise it is used only if no existing
     * cached file is recorded for the URL.
     */
    private void preloadBundleFiles(String localFileRootPath, WeexBundleConfig weexBundleConfig, boolean preloadBundleVersionUpdated) {
        LogUtil.logDebug(logTag, "init preload file");
        if (TextUtils.isEmpty(localFileRootPath) || weexBundleConfig == null || TextUtils.isEmpty(weexBundleConfig.bizName)) {
            LogUtil.logDebug(logTag, "invalid params. localFileRootPath:" + localFileRootPath + "  weexBundleConfig:" + weexBundleConfig);
            return;
        }
        Map<String, String> fileMap = weexBundleConfig.localFileMap;
        if (fileMap != null) {
            for (String remoteUrl : fileMap.keySet()) {
                LogUtil.logDebug(logTag, "--------------------------init for preload local file---------------------------");
                LogUtil.logDebug(logTag, "remote-url:" + remoteUrl);
                String preloadFile = fileMap.get(remoteUrl);
                if (!TextUtils.isEmpty(preloadFile)) {
                    File f = new File(localFileRootPath, preloadFile);
                    String absolutePath = f.getAbsolutePath();
                    LogUtil.logDebug(logTag, "local file path:" + absolutePath);
                    LogUtil.logDebug(logTag, "--------------------------------------------------------------------------------");
                    if (FileUtil.isFileExist(absolutePath)) {
                        String formattedRemoteUrl = remoteUrl;
                        // With useLocalPrePath the cache key becomes the URL built by
                        // WeexPaths.getBundleUrl for the bizName, so later lookups must use that
                        // same form to hit this entry.
                        if (weexBundleConfig.useLocalPrePath) {
                            LogUtil.logDebug(logTag, "set local prePath");
                            formattedRemoteUrl = WeexPaths.getBundleUrl(weexBundleConfig.bizName, remoteUrl);
                        }
                        if (preloadBundleVersionUpdated) {
                            LogUtil.logDebug(logTag, "formattedRemoteUrl:" + formattedRemoteUrl + "  localFilePath:" + absolutePath);
                            LogUtil.logError(logTag, "preloadBundleVersionUpdated, set preload local file." + "   formattedRemoteUrl:" + formattedRemoteUrl + "  localFilePath:" + absolutePath);
                            LogService.logError("weex.support", logTag, "preloadBundleVersionUpdated, set preload local file." + "   formattedRemoteUrl:" + formattedRemoteUrl + "  localFilePath:" + absolutePath);
                            // setLocalFilePath moves the file, so the shipped copy under
                            // localFileRootPath is deleted once it has been copied into the cache
                            // directory.
                            setLocalFilePath(formattedRemoteUrl, absolutePath);
                        } else {
                            WeexFileCacheInfo cacheInfo = storage.getCacheInfo(formattedRemoteUrl);
                            if (cacheInfo != null && cacheInfo.getLocalFile() != null && FileUtil.isFileExist(cacheInfo.getLocalFile())) {
                                LogUtil.logDebug(logTag, "ignore update,there  is a local file for remoteUrl:" + formattedRemoteUrl);
                            } else {
                                LogUtil.logDebug(logTag, "formattedRemoteUrl:" + formattedRemoteUrl + "  localFilePath:" + absolutePath);
                                LogUtil.logError(logTag, "set preload local file." + "   formattedRemoteUrl:" + formattedRemoteUrl + "  localFilePath:" + absolutePath);
                                LogService.logError("weex.support", logTag, "set preload local file." + "   formattedRemoteUrl:" + formattedRemoteUrl + "  localFilePath:" + absolutePath);
                                setLocalFilePath(formattedRemoteUrl, absolutePath);
                            }
                        }
                    } else {
                        LogUtil.logDebug(logTag, "ignore update,local file not found. " + absolutePath);
                    }
                }

            }
        }
        LogUtil.logDebug(logTag, "init preload file finished");
    }

    /**
     * Cache-only lookup with the 2-second minimum wait. When nothing is found and autoDownload is
     * set, a FORCE_RELOAD download is started with no callback so that a later call can hit the
     * cache.
     */
    public String getCachedTemplate(String remoteUrl, boolean autoDownload) {
        return getTemplateSync(remoteUrl, WeexCacheLoadMode.CACHE_ONLY, minWaitSecond, autoDownload);
    }

    /**
     * Cache-first lookup that may download, waiting up to 15 seconds.
     */
    public String getTemplate(String remoteUrl) {
        return getTemplateSync(remoteUrl, WeexCacheLoadMode.CACHE_FIRST, defaultWaitSecond, false);
    }

    /**
     * Blocks the calling thread until loadTemplate reports back or the clamped wait runs out.
     * Returns null for an empty or non-cacheable URL, a failure or a timeout. A download that
     * finishes after the timeout is still stored by loadTemplate, but this call has already
     * returned null.
     */
    public String getTemplateSync(String remoteUrl, WeexCacheLoadMode mode, int maxWaitSecond, boolean autoDownload) {
        LogUtil.logDebug(logTag, "sync get template for url:" + remoteUrl + "  mode:" + mode);
        LogService.logError("weex.support", logTag, "sync get template for url:" + remoteUrl + "  mode:" + mode);
        if (!TextUtils.isEmpty(remoteUrl)) {
            if (!isCacheable(remoteUrl)) {
                LogUtil.logWarn(logTag, "url should not cached:" + remoteUrl + "  mode:" + mode);
                return null;
            }
            // The latch is released on success or failure, and the one-element array lets the
            // anonymous callback hand the content back. This works both when loadTemplate answers
            // on this thread before await and when it answers later from another thread.
            final CountDownLatch latch = new CountDownLatch(1);
            final String[] retStr = new String[]{null};
            long start = System.currentTimeMillis();
            loadTemplate(remoteUrl, mode, new ICallback() {
                @Override
                public void onSuccess(Object o) {
                    handleSuccess((String) o);
                }

                public void handleSuccess(String s) {
                    retStr[0] = s;
                    latch.countDown();
                }

                @Override
                public void onFail(int errorCode, String errorMsg, Object extra) {
                    latch.countDown();
                }
            });
            try {
                int maxSecond = 20;
                // Clamps the wait to 2..20 seconds: 15 stays 15, 0 becomes 2, 60 becomes 20.
                maxWaitSecond = Math.min(maxSecond, Math.max(minWaitSecond, maxWaitSecond));
                LogUtil.logDebug(logTag, "maxWaitSecond:" + maxWaitSecond);
                // The boolean from await is ignored; a timeout shows up only as retStr[0] still
                // being null.
                latch.await(maxWaitSecond, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtil.logError(logTag, e + "");
                LogService.logError("weex.support", logTag, e + "");
            }
            LogUtil.logError(logTag, "sync load file cost time:" + (System.currentTimeMillis() - start) + "ms");
            // An empty string counts as not found, so it also triggers the background download
            // when autoDownload is set.
            if (!TextUtils.isEmpty(retStr[0])) {
                LogUtil.logError(logTag, "found cache template for url:" + remoteUrl);
                LogService.logError("weex.support", logTag, "found cache template for url:" + remoteUrl);
            } else if (autoDownload) {
                LogUtil.logDebug(logTag, "url not cached,download it in background:" + remoteUrl);
                loadTemplate(remoteUrl, WeexCacheLoadMode.FORCE_RELOAD, null);
            }
            LogUtil.logDebug(logTag, retStr[0] + "");
            return retStr[0];
        }
        return null;
    }

    /**
     * Non-blocking cache-first variant; the result or failure arrives only through callback.
     */
    public void getTemplateAsync(String templateUrl, ICallback<String> callback) {
        loadTemplate(templateUrl, WeexCacheLoadMode.CACHE_FIRST, callback);
    }

    /**
     * Error codes passed to callback: -1 empty URL, -2 URL blocked by a keyword or no cache in
     * CACHE_ONLY mode, -3 moving the download failed, -4 no verify info for it, -5 downloader
     * returned no file. Downloader failures pass through with their own codes. callback may be
     * null, as in the background download.
     */
    public void loadTemplate(final String templateUrl, WeexCacheLoadMode loadMode, final ICallback<String> callback) {
        LogUtil.logDebug(logTag, "async get template :" + templateUrl);
        if (TextUtils.isEmpty(templateUrl)) {
            LogUtil.logDebug(logTag, "invalid params");
            if (callback != null) {
                callback.onFail(-1, "invalid param", null);
            }
            return;
        }
        if (!isCacheable(templateUrl)) {
            LogUtil.logWarn(logTag, "url should not cached:" + templateUrl);
            LogService.logError("weex.support", logTag, "url should not cached:" + templateUrl);
            if (callback != null) {
                callback.onFail(-2, "can't cache url", null);
            }
            return;
        }

        // A null mode behaves as CACHE_FIRST.
        if (loadMode == null) {
            loadMode = WeexCacheLoadMode.CACHE_FIRST;
        }
        WeexFileCacheInfo cacheInfo = storage.getCacheInfo(templateUrl);
        // A record whose file is missing or fails verification is discarded along with its file,
        // so the method falls through to download rather than returning stale content.
        if (loadMode.useCache() && cacheInfo != null) {
            LogUtil.logDebug(logTag, "try get template from cache");
            LogUtil.logDebug(logTag, "find fileCache info, check whether it is valid");
            String localFile = cacheInfo.getLocalFile();
            String localFileVerifyInfo = cacheInfo.getLocalFileVerifyInfo();
            if (!TextUtils.isEmpty(localFile)) {
                if (FileUtil.isFileExist(localFile) && isValidFile(localFile, localFileVerifyInfo)) {
                    LogUtil.logDebug(logTag, "file is existed and valid");
                    String fileContent = FileUtil.readFile(localFile);
                    if (callback != null) {
                        callback.onSuccess(fileContent);
                    }
                    return;
                } else {
                    LogUtil.logDebug(logTag, "file is invalid");
                    FileUtil.deleteFileByPath(localFile);
                    storage.removeCacheInfo(templateUrl);
                }
            } else {
                // A record with no file path can never be served, so it is dropped.
                storage.removeCacheInfo(templateUrl);
            }
        }
        // CACHE_ONLY stops here; a valid cached hit has already returned above.
        if (loadMode == WeexCacheLoadMode.CACHE_ONLY) {
            LogUtil.logDebug(logTag, "there is no cache ");
            if (callback != null) {
                callback.onFail(-2, "there is no cache", null);
            }
            return;
        }
        // The downloaded file is moved under a name derived from the URL and its verify info is
        // computed from the moved copy. Only then is a record stored and the content read back for
        // the callback.
        downloader.download(templateUrl, new ICallback() {
            @Override
            public void onSuccess(Object data) {
                handleDownloaded((File) data);
            }

            public void handleDownloaded(File file) {
                if (file != null) {
                    // moveToCacheDir returns null on failure, and the existence check on that path
                    // then fails, giving error -3.
                    String localFilePath = moveToCacheDir(templateUrl, file.getAbsolutePath());
                    if (!FileUtil.isFileExist(localFilePath)) {
                        LogUtil.logDebug(logTag, "move file to cache dictionary failed");
                        onFail(-3, "move file to cache dictionary failed", null);
                        return;
                    }
                    String localFileVerifyInfo = null;
                    if (!TextUtils.isEmpty(localFilePath)) {
                        localFileVerifyInfo = verifier.getVerifyInfo(localFilePath);
                    }
                    // Without verify info the file could never pass isValidFile later, so it is
                    // deleted instead of recorded.
                    if (TextUtils.isEmpty(localFileVerifyInfo)) {
                        LogUtil.logDebug(logTag, "get verify info error. local file:" + localFilePath);
                        LogUtil.logDebug(logTag, "delete this file:" + localFilePath);
                        FileUtil.deleteFileByPath(localFilePath);
                        onFail(-4, "get verify info error", null);
                    } else {
                        WeexFileCacheInfo newCacheInfo = new WeexFileCacheInfo();
                        LogUtil.logDebug(logTag, "create weex file cache info for :" + templateUrl);
                        newCacheInfo.setUrl(templateUrl);
                        newCacheInfo.setLocalFile(localFilePath);
                        newCacheInfo.setLocalFileVerifyInfo(localFileVerifyInfo);
                        // putCacheInfo also deletes a previously recorded file at a different
                        // path; with the hash-based name a re-download usually lands at the same
                        // path.
                        storage.putCacheInfo(templateUrl, newCacheInfo);
                        if (callback != null) {
                            LogUtil.logDebug(logTag, "notify load file success");
                            callback.onSuccess(FileUtil.readFile(localFilePath));
                        }

                    }
                } else {
                    onFail(-5, "download file not exist", null);
                }
            }

            // Also called internally for -3, -4 and -5, so every failure reaches the caller's
            // callback when one is given.
            @Override
            public void onFail(int errorCode, String errorMsg, Object rawError) {
                LogUtil.logError(logTag, "onFail. errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                if (callback != null) {
                    callback.onFail(errorCode, errorMsg, rawError);
                }
            }
        });
    }

    /**
     * Removes the record; storage deletes its file only if the record was held in memory.
     */
    public void removeCache(String remoteUrl) {
        LogUtil.logDebug(logTag, "remove cache for url:" + remoteUrl);
        if (!TextUtils.isEmpty(remoteUrl)) {
            storage.removeCacheInfo(remoteUrl);
        }
    }

    /**
     * Adopts an existing file as the cache entry for remoteUrl. It computes the file's verify
     * info, moves the file into the cache directory, recomputes the info on the moved copy and
     * stores the record only if the two match case-insensitively. Returns false on empty
     * arguments, null verify info, a failed move or a mismatch; on a mismatch the moved copy is
     * deleted and the source is already gone.
     */
    public boolean setLocalFilePath(String remoteUrl, String localFilePath) {
        LogUtil.logDebug(logTag, "-----------------set local file path----------------");
        LogUtil.logDebug(logTag, "remoteUrl:" + remoteUrl);
        LogUtil.logDebug(logTag, "localFilePath:" + localFilePath);
        if (TextUtils.isEmpty(remoteUrl) || TextUtils.isEmpty(localFilePath)) {
            LogUtil.logWarn(logTag, "invalid params");
            return false;
        }
        String verifyInfo = verifier.getVerifyInfo(localFilePath);
        if (verifyInfo != null) {
            String newFilePath = moveToCacheDir(remoteUrl, localFilePath);
            if (newFilePath == null) {
                LogUtil.logWarn(logTag, "move file failed");
                LogService.logError("weex.support", logTag, "move file failed");
                return false;
            }

            String newVerifyInfo = verifier.getVerifyInfo(newFilePath);
            if (!TextUtils.isEmpty(newVerifyInfo) && newVerifyInfo.equalsIgnoreCase(verifyInfo)) {
                WeexFileCacheInfo cacheInfo = new WeexFileCacheInfo();
                cacheInfo.setUrl(remoteUrl);
                cacheInfo.setLocalFile(newFilePath);
                cacheInfo.setLocalFileVerifyInfo(newVerifyInfo);
                storage.putCacheInfo(remoteUrl, cacheInfo);
                LogUtil.logDebug(logTag, "set local file path finished");
                return true;
            } else {
                FileUtil.deleteFileByPath(newFilePath);
                LogUtil.logWarn(logTag, "after move file, verify info not same");
                LogService.logError("weex.support", logTag, "after move file, verify info not same");
                return false;
            }

        } else {
            LogUtil.logWarn(logTag, "invalid file");
            LogService.logError("weex.support", logTag, "invalid file");
        }
        return false;
    }

    /**
     * Drops every record in memory and in the store and deletes the whole cache directory.
     */
    public void clearAllCache() {
        storage.clearAll();
    }

    /**
     * Only compacts the backing store; no records or files are removed here.
     */
    public void cleanupCache() {
        storage.compactDb();
    }

    /**
     * Copies, then deletes the source, naming the target by the decimal hashCode of remoteUrl,
     * which may be negative: with cache dir "/c", the name "-1234" gives "/c/-1234". The same URL
     * always maps to the same path, so a new file overwrites the old one in place. On any
     * exception the partial target is deleted and null is returned.
     */
    private String moveToCacheDir(String remoteUrl, String localFilePath) {
        LogUtil.logDebug(logTag, "move file to cached dir");
        if (TextUtils.isEmpty(remoteUrl) || !FileUtil.isFileExist(localFilePath)) {
            LogUtil.logWarn(logTag, "move file to cached dir failed, error params");
            LogService.logError("weex.support", logTag, "move file to cached dir failed, error params");
            return null;
        }
        String fileName = String.valueOf(remoteUrl.hashCode());
        // Adds a separator only when cacheDir does not already end with one.
        String cacheFilePath = cacheDir.endsWith(File.separator) ? (cacheDir + fileName) : (cacheDir + File.separator + fileName);
        try {
            FileUtil.copyFile(localFilePath, cacheFilePath);
            FileUtil.deleteFileByPath(localFilePath);
            LogUtil.logDebug(logTag, "moved to file:" + cacheFilePath);
            LogUtil.logWarn(logTag, "delete source file:" + localFilePath);
        } catch (Exception e) {
            LogUtil.logError(logTag, e + "");
            LogService.logError("weex.support", logTag, e + "");
            FileUtil.deleteFileByPath(cacheFilePath);
            return null;
        }
        return cacheFilePath;
    }

    /**
     * An empty path or empty verify info counts as invalid without calling the verifier.
     */
    private boolean isValidFile(String localFilePath, String localFileVerifyInfo) {
        return (!TextUtils.isEmpty(localFilePath) && !TextUtils.isEmpty(localFileVerifyInfo) && verifier.isValid(localFilePath, localFileVerifyInfo));
    }

}
