/*
 * Keeps scheme configs per business name in a two-level map, name to scheme to BaseSchemeConfig.
 * updateSchemeConfig() parses JSON with a WeexSchemeConfigParser and stores a clone, and
 * getSchemeConfig() hands back another clone, so the objects passed in or returned are not the
 * stored ones. Every access to the outer map goes through one lock, which keeps lookups and the
 * create-then-insert of an inner map from interleaving.
 */
package com.norrerel.watlas.weex.support.bundle;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.support.WeexPaths;
import com.norrerel.watlas.weex.support.schemeconfig.BaseSchemeConfig;
import com.norrerel.watlas.weex.support.schemeconfig.ISchemeConfigParser;
import com.norrerel.watlas.weex.support.schemeconfig.WeexSchemeConfigParser;
import com.norrerel.watlas.weex.support.util.JsonUtil;
import com.norrerel.watlas.weex.support.util.LogUtil;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SchemeCenter {

    private String tag = WeexPaths.PREFIX + "WeexSchemeCenter";

    /**
     * Monitor guarding every access to schemeMap in this class.
     */
    private final Object lock = new int[0];

    /**
     * bizName  -  (scheme  -  配置)
     */
    private final ConcurrentHashMap<String, Map<String, BaseSchemeConfig>> schemeMap = new ConcurrentHashMap<String, Map<String, BaseSchemeConfig>>();
    private ISchemeConfigParser parser = new WeexSchemeConfigParser();

    public SchemeCenter() {
    }

    @Nullable
    public BaseSchemeConfig getSchemeConfig(@NonNull String bizName, @NonNull String scheme) {
        // An empty name or scheme, an absent entry, or a failed clone all return null.
        BaseSchemeConfig schemeConfig = null;
        if (!TextUtils.isEmpty(bizName) && !TextUtils.isEmpty(scheme)) {
            synchronized (lock) {
                Map<String, BaseSchemeConfig> stringStringMap = schemeMap.get(bizName);
                if (stringStringMap != null) {
                    schemeConfig = stringStringMap.get(scheme);
                }
            }
        }

        if (LogUtil.debugEnabled) {
            LogUtil.logJson(tag, JsonUtil.getInstance().toJson(schemeConfig), "get url for bizName:" + bizName + "  scheme:" + scheme);
        }

        if (schemeConfig != null) {
            try {
                // The caller gets a clone rather than the stored object.
                schemeConfig = (BaseSchemeConfig)schemeConfig.clone();
                return schemeConfig;
            } catch (CloneNotSupportedException e1) {
                e1.printStackTrace();
                LogUtil.logError(tag, "+e");
                LogService.logError("weex.support", tag, "+e");
            }
        }
        return null;
    }

    private void putSchemeConfig(String bizName, String scheme, @Nullable BaseSchemeConfig schemeConfig) {
        if (LogUtil.debugEnabled) {
            LogUtil.logDebug(tag, "update scheme config for bizName:" + bizName + "  scheme:" + scheme);
            LogUtil.logJson(tag, JsonUtil.getInstance().toJson(schemeConfig), "");
        }
        if (!TextUtils.isEmpty(bizName) && !TextUtils.isEmpty(scheme) && schemeConfig != null) {
            try {
                // If clone throws, schemeConfig still holds the object passed in, and that object
                // is what gets stored.
                schemeConfig = (BaseSchemeConfig)schemeConfig.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                LogUtil.logError(tag, "" + e);
                LogService.logError("weex.support", tag, "" + e);
            }
            // Null here only if clone() itself returned null.
            if (schemeConfig == null) {
                LogUtil.logError(tag, "copySchemeConfig == null");
                LogService.logError("weex.support", tag, "copySchemeConfig == null");
            } else {
                synchronized (lock) {
                    Map<String, BaseSchemeConfig> schemeStringHashMap = schemeMap.get(bizName);
                    // The first scheme for a name creates the inner map; doing get and put under
                    // the lock stops two writers from each creating one and one losing its entry.
                    if (schemeStringHashMap == null) {
                        schemeStringHashMap = new ConcurrentHashMap<String, BaseSchemeConfig>();
                        schemeStringHashMap.put(scheme, schemeConfig);
                        schemeMap.put(bizName, schemeStringHashMap);
                    } else {
                        schemeStringHashMap.put(scheme, schemeConfig);
                    }
                }
            }
        } else {
            LogUtil.logWarn(tag, "error params");
            LogService.logError("weex.support", tag, "error params");
        }
    }

    public void updateSchemeConfig(String bizName, String scheme, String schemeJson) {
        // A null parse result makes putSchemeConfig log and store nothing, leaving any earlier
        // entry for this scheme in place.
        BaseSchemeConfig schemeConfig = parser.parseFromJson(schemeJson);
        putSchemeConfig(bizName, scheme, schemeConfig);
    }

    public void removeSchemeConfig(String bizName, String scheme) {
        LogUtil.logDebug(tag, "delete url for bizName:" + bizName + "  scheme:" + scheme);
        if (!TextUtils.isEmpty(bizName) && !TextUtils.isEmpty(scheme)) {
            synchronized (lock) {
                Map<String, BaseSchemeConfig> map = schemeMap.get(bizName);
                if (map != null) {
                    // The inner map stays even when it becomes empty.
                    map.remove(scheme);
                    LogUtil.logDebug(tag, "removed scheme config:" + scheme);
                }
            }
        }
    }

    protected void clearAllSchemes() {
        LogUtil.logWarn(tag, "clear all scheme mapping");
        synchronized (lock) {
            schemeMap.clear();
        }
    }

    protected void removeBizSchemes(String bizName) {
        LogUtil.logDebug(tag, "remove scheme for bizName:" + bizName);
        synchronized (lock) {
            // Drops every scheme of this name at once.
            schemeMap.remove(bizName);
        }

    }

    protected void dumpSchemes() {
        LogUtil.logWarn(tag, "-------------------------------------------");
        LogUtil.logWarn(tag, "-******  dump scheme  ******-");
        synchronized (lock) {
            for (String bizName : schemeMap.keySet()) {
                LogUtil.logWarn(tag, "----------" + bizName + "----------");
                // The local shadows the field, hence this.schemeMap for the outer map.
                Map<String, BaseSchemeConfig> schemeMap = this.schemeMap.get(bizName);
                if (schemeMap != null) {
                    Set<String> schemes = schemeMap.keySet();
                    for (String scheme : schemes) {
                        BaseSchemeConfig baseSchemeConfig = schemeMap.get(scheme);
                        LogUtil.logJson(tag, JsonUtil.getInstance().toJson(baseSchemeConfig), scheme);
                    }
                }
            }
        }
        LogUtil.logWarn(tag, "-------------------------------------------");
    }
}
