/*
 * Implements the app module for JS. Version queries answer from the interface constants, and
 * update checks go to a registered update service. Config and setting reads return values from the
 * app config and the setting cache. Cache clearing runs on a task executor and then shows a toast
 * on the main thread.
 */
package com.norrerel.watlas.weex.module.impl;

import android.os.Handler;
import android.os.Looper;

import com.ali.yulebao.utils.ToastUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.setting.SettingUtil;
import com.norrerel.watlas.service.biz.update.IUpdateService;
import com.norrerel.watlas.util.thread.NewRunnable;
import com.norrerel.watlas.util.thread.TaskExecutor;
import com.norrerel.watlas.weex.WeexMessages;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.IAppAWXModule;
import com.taobao.phenix.intf.PhenixLoader;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

/**
 * APP模块
 *
 */
public class AppAWXModule extends WatlasWXModule implements IAppAWXModule {

    /**
     * Main-looper handler, created lazily by the first cache clear and reused afterwards.
     */
    private Handler handler;

    public AppAWXModule() {
    }

    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo(version, minAWeexVersion, minWeexVersion);
    }

    @JSMethod
    @Override
    public void checkAppUpdate() {
        // A missing "watlas_update" service makes the call do nothing.
        IUpdateService updateService = (IUpdateService) Watlas.getServiceRegistry().getService("watlas_update");
        if (updateService != null) {
            updateService.checkAppUpdate(mWXSDKInstance.getContext());
        }
    }


    @JSMethod
    @Override
    public void getAppConfig(final JSCallback callback) {
        if (callback != null) {
            callback.invoke(Watlas.getConfig().getAppConfig());
        }
    }

    @JSMethod
    @Override
    public void getAppSetting(String key, JSCallback callback) {
        if (callback != null) {
            // Reads the string stored under the key in the app setting cache; a null callback
            // skips the read entirely.
            callback.invoke(SettingUtil.getAppCache().getString(key));
        }
    }

    @JSMethod
    @Override
    public void clearCache(final JSCallback jsCallback) {
        doClearCache();
    }

    private void doClearCache() {
        // Clearing and the toast run asynchronously, so clearCache returns before either happens.
        TaskExecutor.getExecutor().execute(new NewRunnable() {
            @Override
            public void onRun() {
                clearWeexImageCache();
                // The handler is created on the worker thread but bound to the main looper, so the
                // posted toast still runs on the UI thread.
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                // 提示需在主线程展示
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(Watlas.getApplication(), WeexMessages.CacheMessages.clean_cache);
                    }
                });
            }
        });
    }

    private void clearWeexImageCache() {
        PhenixLoader.instance().clearMemory();
    }

    @JSMethod
    @Override
    public void goToAppStore(Map<String, String> param) {
    }

}
