/*
 * Singleton that runs the prefetch pipeline. Init sets up the ThunderBird client and the H5 and
 * Weex mtop bridges, builds one Prefetcher shared by the navigator helper and both adapters, and
 * asks the host helper for fresh config. Prefetch stays off until the config callback turns it on.
 * Other classes reach the config and token through getInstance, so init must run before them. In
 * debug builds a user switch, toggled with a toast, can also turn prefetch off.
 */
package com.norrerel.watlas.commonui.ext.dataprefetch;

import android.content.Context;
import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.ali.yulebao.utils.ToastUtils;
import com.alibaba.fastjson.JSONArray;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.commonui.ext.dataprefetch.adapter.H5PrefetchAdapter;
import com.norrerel.watlas.commonui.ext.dataprefetch.adapter.WeexPrefetchAdapter;
import com.norrerel.watlas.commonui.ext.dataprefetch.h5.H5MtopPlugin;
import com.norrerel.watlas.commonui.ext.dataprefetch.model.PrefetchPageItem;
import com.norrerel.watlas.commonui.ext.dataprefetch.weex.MovieproWeexMtopModule;
import com.zenvelix.thunderbird.ThunderBirdClient;

import java.util.List;

/***
 * 预加载管理类
 */
public class DataPrefetchManager {
    /**
     * Null until init; getInstance returns it as is.
     */
    private static DataPrefetchManager instance;
    public static final String tag = "DataPrefetch";
    private final PrefetchConfig config;
    private final PrefetchNavigatorHelper navigatorHelper;
    private final H5PrefetchAdapter requestAdapter;
    private final IDataPrefetchHelper helper;
    private final WeexPrefetchAdapter eventAdapter;

    /**
     * Set only by the config callback: true when a non-empty config version arrives, false on an
     * empty version or an error.
     */
    private boolean prefetchEnabled = false;
    /**
     * Flipped by toggleUserEnabled; isPrefetchEnabled consults it only in debug builds.
     */
    private boolean userEnabled = true;

    private DataPrefetchManager(IDataPrefetchHelper helper) {
        Prefetcher prefetcher = new Prefetcher();
        config = new PrefetchConfig();
        navigatorHelper = new PrefetchNavigatorHelper(prefetcher, config);
        requestAdapter = new H5PrefetchAdapter(prefetcher);
        eventAdapter = new WeexPrefetchAdapter(prefetcher);

        this.helper = helper;
    }
    public IDataPrefetchHelper getHelper() {
        return this.helper;
    }

    /***
     * 初始化
     */
    public static synchronized void init(Context context, IDataPrefetchHelper helper) {
        // Calls after the first do nothing, so a helper passed later is ignored.
        if (instance == null) {
            LogUtils.debug(tag, "init");

            ThunderBirdClient.init(context);
            ThunderBirdClient.setDebug(Watlas.getConfig().isDebug());
            H5MtopPlugin.register();
            MovieproWeexMtopModule.register();
            instance = new DataPrefetchManager(helper);
            // Starts the first config fetch. The PrefetchConfig built in the constructor has
            // already loaded any stored config saved under the same app version.
            instance.initConfig();
        }
    }

    private void initConfig() {
        fetchPrefetchConfig();
    }

    public static DataPrefetchManager getInstance() {
        return instance;
    }

    /***
     * 开启/关闭预加载
     */
    public void toggleUserEnabled() {
        this.userEnabled = !this.userEnabled;
        ToastUtils.show(Watlas.getApplication(), "预加载" + (userEnabled ? "开启" : "关闭"));
    }

    public void fetchPrefetchConfig() {
        if (helper == null) {
            return;
        }

        // Sends the held config version to the host. With no helper, prefetch stays disabled.
        helper.getPrefetchConfig(config.getConfigVersion(), new IPrefetchConfigUpdateCallback() {
            @Override
            public void onSuccess(String prefetchConfigVersion, java.util.List<PrefetchPageItem> prefetchPageItemList) {
                LogUtils.debug("watlas", "update prefetch config success. version:" + prefetchConfigVersion);
                // An empty version turns prefetch off even on success. The stored config is
                // replaced only when the version is non-empty and the list is not null; otherwise
                // the previous pages stay in place.
                setEnablePrefetch(!TextUtils.isEmpty(prefetchConfigVersion));

                if (!TextUtils.isEmpty(prefetchConfigVersion) && prefetchPageItemList != null) {
                    config.updateConfig(prefetchConfigVersion, prefetchPageItemList);
                }
            }

            @Override
            public void onError(String message) {
                LogUtils.info("watlas", "update prefetch config errror");
                //更新配置错误,拒绝预加载
                setEnablePrefetch(false);
            }
        });
    }

    private void setEnablePrefetch(boolean enable) {
        LogUtils.verbose(tag, "setEnablePrefetch:" + enable);
        this.prefetchEnabled = enable;
    }

    /**
     * Example: prefetchEnabled true and userEnabled false gives false in debug but true in
     * release. With no instance the result is always false.
     */
    public static boolean isPrefetchEnabled() {
        if (Watlas.getConfig().isDebug()) {
            return instance != null && instance.prefetchEnabled && instance.userEnabled;
        }
        return instance != null && instance.prefetchEnabled;
    }

    public PrefetchNavigatorHelper getNavigatorHelper() {
        return navigatorHelper;
    }

    public H5PrefetchAdapter getRequestAdapter() {
        return requestAdapter;
    }

    public WeexPrefetchAdapter getEventAdapter() {
        return eventAdapter;
    }

    /***
     * 通过id获取预加载的通道,通道为空表示无需预加载
     */
    public JSONArray getPrefetchArray(String prefetchId) {
        // An empty id returns null, meaning nothing to prefetch.
        if (config == null || TextUtils.isEmpty(prefetchId)) {
            return null;
        }
        return config.getPrefetchArray(prefetchId);
    }

    /***
     * 调试模式下输出预加载配置
     */
    public void pushConfig() {
        if (config == null) {
            return;
        }
        if (Watlas.getConfig().isDebug()) {
            config.pushToWeex();
        }
    }
}
