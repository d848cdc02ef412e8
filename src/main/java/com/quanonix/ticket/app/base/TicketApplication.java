/*
 * The application entry point: it sets up preferences, environment config and the hybrid web,
 * native-module and URL-scheme layers, then restores the saved skin. onCreate registers the
 * preference accessor and the shared instance before super.onCreate, then runs the framework, JS
 * bridge, module and scheme setup in that order. On the first launch after the version code rises,
 * it clears cached city and cinema data. startFirstTime treats a launch as first whenever the
 * saved city name or code is empty.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.norrerel.watlas.base.customui.IWatlasCustomUiCreator;
import com.norrerel.watlas.base.customui.dialog.IWatlasDialog;
import com.norrerel.watlas.base.customui.titlebar.IWatlasTitleBar;
import com.norrerel.watlas.base.customui.titlebar.WatlasTitleBarConfig;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.quanonix.ticket.annotation.SmartManifest;
import com.quanonix.ticket.app.base.watlas.AlertDialogController;
import com.quanonix.ticket.app.base.watlas.YunzhiScheme;
import com.quanonix.ticket.app.base.watlas.bridge.CinemaCityBridge;
import com.quanonix.ticket.app.base.watlas.bridge.H5BridgeHelper;
import com.quanonix.ticket.app.base.watlas.bridge.H5DataBridge;
import com.quanonix.ticket.app.base.watlas.bridge.LoginApiPlugin;
import com.quanonix.ticket.app.base.watlas.bridge.LoginJsBridge;
import com.quanonix.ticket.app.base.watlas.bridge.MovieJsBridge;
import com.quanonix.ticket.app.base.watlas.bridge.PayJsBridge;
import com.quanonix.ticket.app.base.watlas.weex.TicketModuleRegistry;
import com.quanonix.ticket.app.base.watlas.weex.module.impl.TicketModuleDefaultImpl;
import com.quanonix.ticket.app.base.watlas.weex.module.impl.TicketModuleImpl;
import com.quanonix.ticket.common.analytics.PageTracker;
import com.quanonix.ticket.common.base.AppConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import mtopsdk.mtop.domain.EnvModeEnum;

@SmartManifest(manifestPath = "app/src/main/AndroidManifest.xml")
@com.quanonix.ticket.common.skin.Skin
public class TicketApplication extends TicketBaseApplication {

    public static boolean h5debug = false;

    public static boolean neverShowWantToRemind = true;

    @Override
    public void onCreate() {
        PreferenceAccessor.setApplication(this);
        // The same EnvConfig instance is read again later for h5debug and in getEnvMode.
        setInstance(this, EnvConfig.getInstance(this));
        super.onCreate();
        h5debug = EnvConfig.getInstance(this).checkEnabled;
        initWatlas();
        initWindVane();
        initWeex();
        initScheme();
        new ApplicationLifeListener(this).registerLifecycleCallbacks();

        // Compares the stored version code with the installed one. For example, a stored 10 and an
        // installed 11 saves 11 and clears the caches once; equal codes skip the cleanup.
        if (PreferenceAccessor.getAppVersionCode() < AppUtils.getVersionCode()){
            PreferenceAccessor.setAppVersionCode(AppUtils.getVersionCode());
            cleanLocalCache();
        }
        // Runs after any cleanup and reads the SkinVO kept in preferences, which cleanLocalCache
        // leaves in place.
        resetSkin();

        // Posting with zero delay to a Handler on the current looper runs initOthers only after
        // onCreate returns, so neverShowWantToRemind keeps its default of true until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initOthers();
            }
        }, 0);

        TicketModuleImpl.setProxy(new TicketModuleDefaultImpl());
    }

    private void initOthers() {
        neverShowWantToRemind = PreferenceAccessor.isNeverShowWantToRemind();
    }


    /**
     * Configures the hybrid framework with the mode from getEnvMode, debug off, the app version,
     * key indexes 0 to 2, a ttid, one security key string, analytics page names and the custom UI
     * creator below.
     */
    private void initWatlas() {
        new com.norrerel.watlas.commonui.framework.WatlasInitializer(this)
                .setEnvMode(getEnvMode())
                .setDebug(false)
                .setAppVersion(com.quanonix.ticket.app.base.AppConfig.getVersion())
                .setAppKeyIndexes(0, 1, 2)
                .setTtid("YunZhi")
                .setSecurityKeys(
                        new String[]{"iey8IaO26+RsUydSyT9m+rLWKBkiklsHuSpSWjstfTfp1wfcu0L4nNwSdzv4klh7Wr3+AS1d0IkZNv0yny3tlA=="})
                .setUtConfig(
                        "samplecorp",
                        getChannelCode(),
                        PageTracker.pageNames)
                .setCustomUiCreator(watlasCustomUiCreator)
                .init();
    }

    private void initWindVane() {
        // Registers six bridge classes in one call, each under its map key; changing a key changes
        // the plugin name the bridge is registered under.
        Map plugins = new HashMap<>();
        plugins.put("MVPTool", MovieJsBridge.class);
        plugins.put("MVPLogin", LoginJsBridge.class);
        plugins.put("YZUserInfo", LoginApiPlugin.class);
        plugins.put("YZCinema", CinemaCityBridge.class);
        plugins.put("YZCommon", H5DataBridge.class);
        plugins.put("YZPAY", PayJsBridge.class);

        com.norrerel.watlas.h5.WindVanePluginRegistry.registerPlugins(plugins);
    }

    private void initWeex() {
        com.norrerel.watlas.weex.WeexBootstrap.registerAll(TicketModuleRegistry.getEmptyModules(), TicketModuleRegistry.getModules());
    }

    private void initScheme() {
        // Links the "yunzhi" scheme to a YunzhiScheme handler in the shared scheme registry.
        com.norrerel.watlas.base.scheme.SchemeRegistry.getInstance().registerScheme("yunzhi", new YunzhiScheme());
    }

    /**
     * Casts to EnvConfig, so an AppConfig of any other type passed here throws a
     * ClassCastException.
     */
    @Override
    public void changeDebugConfig(AppConfig config) {
        ((EnvConfig) config).release();
    }

    /**
     * Supplies no custom title bar (it returns null) and a new AlertDialogController for each
     * dialog request.
     */
    private IWatlasCustomUiCreator watlasCustomUiCreator = new IWatlasCustomUiCreator() {
        @Override
        public IWatlasTitleBar createTitleBar(Context context, ViewGroup container, WatlasTitleBarConfig config, Bundle savedInstanceState) {
            return null;
        }

        @Override
        public IWatlasDialog createDialog(Activity context) {
            return new AlertDialogController(context);
        }
    };


    /**
     * Returns true when either saved city value is empty, for example after cleanLocalCache sets
     * both to null on an upgrade.
     */
    public static boolean startFirstTime() {
        String cityName = PreferenceAccessor.getSelectCityName();
        String cityCode = PreferenceAccessor.getSelectCityCode();
        return AppHelper.getInstance().isEmpty(cityName)
                || AppHelper.getInstance().isEmpty(cityCode);
    }

    @Override
    public void cleanLocalCache() {
        // Clears the saved cinema, the selected city name and code, and the cached cinema list
        // with its city code, then clears all bridge helper data; the skin preference is not
        // touched.
        PreferenceAccessor.setCinemaVo(null);
        PreferenceAccessor.setSelectCityName(null);
        PreferenceAccessor.setSelectCityCode(null);
        PreferenceAccessor.setCurrentCinemaListCityCode(null);
        PreferenceAccessor.setCurrentCinemaList(null);
        H5BridgeHelper.clearAll();
    }

    private void resetSkin() {
        // Applies the saved skin only when its theme or its logo part passes validation. A null
        // SkinVO yields no Skin, and nothing is refreshed.
        Skin skin = Skin.getSkinInstance(PreferenceAccessor.getSkinVo());
        if (skin != null) {
            if (skin.isThemeValid() || skin.isLogoValid()) {
                refreshSkin(skin);
            }
        }
    }

    public EnvMode getEnvMode() {
        EnvModeEnum envModeEnum = EnvConfig.getInstance(this).envMode;
        // Maps the configured mode to the framework mode: ONLINE to ONLINE, PREPARE to PRE and
        // TEST to DAILY; any other value keeps the ONLINE default.
        EnvMode envMode = EnvMode.ONLINE;

        switch (envModeEnum) {
            case ONLINE:
                envMode = EnvMode.ONLINE;
                break;
            case PREPARE:
                envMode = EnvMode.PRE;
                break;
            case TEST:
                envMode = EnvMode.DAILY;
                break;
        }
        return envMode;
    }


}
