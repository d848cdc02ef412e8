/*
 * Builds local cache paths and remote bundle URLs, and reads the packaged preload config. Every
 * local directory sits under getCacheRoot, which takes the app cache directory on first call and
 * stores it in a static field, so later calls ignore their Context. getBaseUrl chooses a host by
 * environment mode and business name, with a debug-only override from setOverrideHost.
 * getBundleUrl and getWeex404Url join a path onto that host.
 */
package com.norrerel.watlas.weex.support;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.util.AppVersionUtil;
import com.norrerel.watlas.weex.support.model.WeexBundlePreloadConfig;
import com.norrerel.watlas.weex.support.util.FileUtil;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.UrlPathUtil;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 路径规则
 */
public class WeexPaths {
    /**
     * Asset path of a JSON array of preload configs read by loadPreloadConfigs.
     */
    private static final String PRELOAD_CONFIG_PATH = "weex/preload/preload_weex_bundles_config.json";

    private static final String FILE_CACHE_DIR = "WeexFileCache";
    public static String PREFIX = "aweex-jordan-";
    private static final String PRELOAD_DIR = "preloadWeexBundle";
    public static String CONFIG_FILE_NAME = "bundle-config.json";
    private static final String HOTPATCH_DIR = "hotpatch";
    public static String CONSTANTS_TAG = "WeexConstants";

    /**
     * Filled lazily by getCacheRoot and reused for every later path.
     */
    private static String cacheDirPath;
    public static final String PROJECT_MOVIEPRO = "moviepro";
    private static final String DOWNLOAD_DIR = "download";
    public static final String PROJECT_DAMAI = "damai";
    /**
     * Takes effect only when the config is in debug mode and the value is non-empty.
     */
    private static String overrideHost;

    /**
     * The app key is the application's version string.
     */
    public static String getAppKey() {
        return AppVersionUtil.getAppVersion(Watlas.getApplication());
    }

    public static Map<String, WeexBundlePreloadConfig> loadPreloadConfigs(Context context) {
        Map<String, WeexBundlePreloadConfig> map = new HashMap<>();
        String preloadConfig = FileUtil.readAssetText(context, PRELOAD_CONFIG_PATH);
        List<WeexBundlePreloadConfig> configs = new ArrayList<>();
        Type jsonType = new TypeToken<ArrayList<WeexBundlePreloadConfig>>() {
        }.getType();
        List<WeexBundlePreloadConfig> weexBundlePreloadConfigs = JsonUtil.getInstance().fromJsonWithType(preloadConfig, jsonType);
        // A null parse result yields an empty map; invalid entries are dropped, and when two
        // entries share a bizName the later one replaces the earlier.
        if (weexBundlePreloadConfigs != null) {
            for (WeexBundlePreloadConfig config : weexBundlePreloadConfigs) {
                if (!config.isValid()) {
                    continue;
                }
                map.put(config.bizName, config);
            }
        }
        return map;
    }

    public static @Nullable
    File getBundleConfigFile(String baseDir) {
        // Returns null only for a null or empty directory; the file itself may not exist.
        if (!TextUtils.isEmpty(baseDir)) {
            return new File(baseDir, CONFIG_FILE_NAME);
        } else {
            return null;
        }
    }


    public static String getFileCacheDir(Context context) {
        return getCacheRoot(context) + File.separator + FILE_CACHE_DIR;
    }

    public static String getPreloadDir(Context context, String bizName) {
        return getCacheRoot(context) + File.separator + PRELOAD_DIR + File.separator + bizName;
    }

    /**
     * The last segment is the zip path's hashCode, so "a" gives segment "97"; a hashCode can be
     * negative, giving a segment starting with "-".
     */
    public static String getHotpatchDir(Context context, @NonNull String bizName, @NonNull String fileName) {
        return getCacheRoot(context) + File.separator + HOTPATCH_DIR + File.separator + bizName + File.separator + fileName.hashCode();
    }

    public static String getDownloadDir(Context context) {
        return getCacheRoot(context) + File.separator + DOWNLOAD_DIR;
    }

    public static String getCacheRoot(Context context) {
        // Computed once; any Context passed after the first call does not change the root.
        if (TextUtils.isEmpty(cacheDirPath)) {
            cacheDirPath = context.getCacheDir().getAbsolutePath();
        }
        return cacheDirPath;
    }

    public static void setOverrideHost(String host) {
        overrideHost = host;
    }

    public static String getBundleUrl(String bizName, String weexBundlePath) {
        return UrlPathUtil.concatUrl(getBaseUrl(bizName), weexBundlePath);
    }

    /**
     * The 404 page URL is always built on the PROJECT_MOVIEPRO base URL, whichever business asks
     * for it.
     */
    public static String getWeex404Url() {
        return UrlPathUtil.concatUrl(WeexPaths.getBaseUrl(WeexPaths.PROJECT_MOVIEPRO), "a-studio/moviepro-weex/3.4.0/weex-404.weex.js");
    }

    public static String getBaseUrl(String bizName) {
        // The override wins even when bizName is empty, so it is checked before the empty-name
        // test.
        if (Watlas.getConfig().isDebug() && !TextUtils.isEmpty(overrideHost)) {
            return overrideHost;
        }
        // With no bizName and no active override the base is null, and getBundleUrl passes that
        // null on to concatUrl.
        if (TextUtils.isEmpty(bizName)) {
            return null;
        }
        EnvMode weexEnv = Watlas.getConfig().getEnvMode();
        String baseUrl;
        // PRE and DAILY share the non-production hosts; every other mode falls to the default
        // branch and gets the production hosts.
        switch (weexEnv) {
            case PRE:
            case DAILY:
                // PROJECT_MOVIEPRO, matched ignoring case, gets its own host; every other business
                // name shares the second host of the same environment.
                if (bizName.toLowerCase().equalsIgnoreCase(PROJECT_MOVIEPRO)) {
                    baseUrl = "http://assets-daily.example";
                } else {
                    baseUrl = "http://market-pre.example";
                }
                break;
            default:
                if (bizName.toLowerCase().equalsIgnoreCase(PROJECT_MOVIEPRO)) {
                    baseUrl = "https://assets.example";
                } else {
                    baseUrl = "https://market.example";
                }
        }
        return baseUrl;
    }
}
