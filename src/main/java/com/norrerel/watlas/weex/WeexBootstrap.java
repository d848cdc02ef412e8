/*
 * Sets up the Weex runtime at application start. init posts image-loader setup as a background
 * task, turns off network inspection and builds an adapter set with a default-returning config
 * adapter and a pass-through image adapter. It then initialises the SDK engine and registers the
 * app's own modules. registerAll lets callers add more components and modules, and each
 * registration logs its own failure so the rest still go through. resetDebugServer points the
 * engine at a remote debug proxy taken from a URL and reloads it.
 */
package com.norrerel.watlas.weex;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import anetwork.channel.monitor.Monitor;
import anetwork.channel.monitor.speed.NetworkSpeed;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.aliweex.AdapterManager;
import com.alibaba.aliweex.IConfigAdapter;
import com.norrerel.watlas.weex.adapter.PassThroughImageAdapter;
import com.norrerel.watlas.weex.base.ComponentEntry;
import com.norrerel.watlas.weex.base.ModuleEntry;
import com.norrerel.watlas.weex.module.impl.AppAWXModule;
import com.norrerel.watlas.weex.module.impl.DeviceAWXModule;
import com.norrerel.watlas.weex.module.impl.EventDispatcherAWXModule;
import com.norrerel.watlas.weex.module.impl.KeyboardHookAWXModule;
import com.norrerel.watlas.weex.module.impl.NavigationBarAWXModule;
import com.norrerel.watlas.weex.module.impl.NavigatorAWXModule;
import com.norrerel.watlas.weex.module.impl.StorageAWXModule;
import com.norrerel.watlas.weex.module.impl.TlogWXModule;
import com.norrerel.watlas.weex.module.impl.UiHelperAWXModule;
import com.taobao.android.task.Coordinator;
import com.taobao.pexode.Pexode;
import com.taobao.phenix.compat.DiskCacheSupplier;
import com.taobao.phenix.compat.PhenixNetworkLoader;
import com.taobao.phenix.compat.StatSwitch;
import com.taobao.phenix.intf.Phenix;
import com.taobao.tao.image.IImageStrategySupport;
import com.taobao.uikit.extend.feature.view.TUrlImageView;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;

import java.util.List;
import java.util.Map;

/**
 * @Description : Mainly do some initialization for Weex SDK
 **/
public class WeexBootstrap {

    public static void init(final Application application) {
        // Image-loader setup runs as a posted background task, so it may still be in progress
        // while the engine is initialised below.
        Coordinator.postBackgroundTask(new Runnable() {
            @Override
            public void run() {
                initImageLoader(application);
            }
        }, 10);

        com.alibaba.aliweex.interceptor.InspectorSwitches.Network.setEnabled(false);

        // Any Throwable from adapter setup, engine start or module registration is printed and
        // swallowed, so the later steps are skipped and the caller gets no error.
        try {
            AdapterManager.AdapterSet adapterSet = new AdapterManager.AdapterSet
                    .AdapterSetBuilder()
                    .withConfigAdapter(new IConfigAdapter() {
                        @Override
                        public String getConfig(String category, String group, String defaultConfig) {
                            return defaultConfig;
                        }

                        @Override
                        public Map<String, String> getConfigs(String category) {
                            return null;
                        }
                    })
                    .withShareAdapter(null)
                    .withUserAdapter(null)
                    .withEventAdapter(null)
                    .withImgLoaderAdapter(new PassThroughImageAdapter())
                    .build();
            AdapterManager.getInstance().init(application, adapterSet);

            com.alibaba.aliweex.AliWXSDKEngine.initSDKEngine();
            // Modules are registered only after the engine has been initialised, and only if
            // nothing earlier in this block threw.
            registerModules();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures Phenix step by step: bind it to the application, set the log level and install
     * the network loader, configure the disk cache, and build it. It then gives Phenix's byte pool
     * to Pexode, prepares Pexode and finally enables network loading.
     */
    private static void initImageLoader(Application application) {
        Phenix.instance().with(application);
        Phenix.instance().setRecycleEnabled(true);
        com.taobao.phenix.common.PhenixLog.setMinLevel(android.util.Log.INFO);
        PhenixNetworkLoader.install(application);

        Phenix.instance().diskCacheBuilder().with(new DiskCacheSupplier()).maxSize(17, 31457280);
        StatSwitch.set(true, true);
        Phenix.instance().build();
        Pexode.setBytesPool(Phenix.instance().bytesPoolBuilder().build());
        Pexode.prepare(application);
        PhenixNetworkLoader.enable();

        // WebP support is decided once here and requires both plain and alpha WebP. The strategy
        // returns this captured value, while network slowness is checked again on each call.
        boolean supportWebP = Pexode.canSystemSupport(com.taobao.pexode.mimetype.DefaultMimeTypes.WEBP)
                && Pexode.canSystemSupport(com.taobao.pexode.mimetype.DefaultMimeTypes.WEBP_A);
        com.taobao.tao.image.ImageStrategy.install(application, new IImageStrategySupport() {
            @Override
            public boolean isSupportWebP() {
                return supportWebP;
            }

            @Override
            public boolean isNetworkSlow() {
                return Monitor.getNetworkSpeed() == NetworkSpeed.Slow;
            }

            @Override
            public String getConfigString(String group, String key, String defaultValue) {
                // As with the config adapter, image-strategy settings always fall back to the
                // supplied default.
                return defaultValue;
            }
        });
        com.taobao.tao.image.ImageStrategy.getInstance().start();

        TUrlImageView.registerActivityCallback(application);
    }

    /**
     * A null list is skipped. Components are registered before modules, and a failing entry is
     * logged without stopping the others.
     */
    public static void registerAll(List<ComponentEntry> components, List<ModuleEntry> modules) {
        if (components != null) {
            for (ComponentEntry entry : components) {
                registerComponent(entry);
            }
        }

        if (modules != null) {
            for (ModuleEntry entry : modules) {
                registerModule(entry);
            }
        }
    }

    private static void setDebugServer(boolean useV8, String ip) {
        WXEnvironment.sRemoteDebugMode = useV8;
        String url = "ws://" + ip + "/debugProxy/native";
        WXEnvironment.sRemoteDebugProxyUrl = url;
    }

    public static void resetDebugServer(String ip) {
        try {
            Uri uri = Uri.parse(ip);
            WXEnvironment.sRemoteDebugMode = true;
            String scheme = uri.getQueryParameter("_wx_devtool");
            if (TextUtils.isEmpty(scheme)) {
                scheme = "ws://" + uri.getHost() + ":" + uri.getPort() + "/debugProxy/native";
            }
            WXEnvironment.sRemoteDebugProxyUrl = scheme;
            // The debug mode and proxy URL are written before the reload so that the reloaded
            // engine picks them up.
            WXSDKEngine.reload();
        } catch (Exception e) {
            LogUtils.error("devuser", "resetDebugServer error!" + e);
        }
    }

    /**
     * Registers the built-in modules under fixed names and is called only from init, after the
     * engine has started.
     */
    private static void registerModules() {
        registerModule(new ModuleEntry("moviepro-module-cache", StorageAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-ui-helper", UiHelperAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-event-dispatcher", EventDispatcherAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-navigator", NavigatorAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-app", AppAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-device", DeviceAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-navigation-bar", NavigationBarAWXModule.class));
        registerModule(new ModuleEntry("moviepro-module-tlog", TlogWXModule.class));
        registerModule(new ModuleEntry("watlas-module-keyboard-hook", KeyboardHookAWXModule.class));
    }

    /**
     * Registration errors are logged under the watlas tag, so one bad entry does not abort a batch
     * in registerAll.
     */
    private static void registerComponent(ComponentEntry entry) {
        try {
            WXSDKEngine.registerComponent(entry.getName(), entry.getComponentClass());
        } catch (Exception e) {
            LogUtils.errorWithException("watlas", e);
        }
    }

    /**
     * Works like registerComponent but for modules; init's built-in list and registerAll both
     * route through here.
     */
    private static void registerModule(ModuleEntry entry) {
        try {
            WXSDKEngine.registerModule(entry.getName(), entry.getModuleClass());
        } catch (Exception e) {
            LogUtils.errorWithException("watlas", e);
        }
    }

}
