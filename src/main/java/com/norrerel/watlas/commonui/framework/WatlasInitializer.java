/*
 * Collects start-up settings through chained setters, each returning this, and applies them once
 * in init. init starts Watlas with the environment, debug flag, ttid and custom UI creator, and
 * writes channel, app version and any security keys into the config extras. It then registers five
 * framework services. Last, it sets up the security store, router, UT tracker and the two Weex
 * entry points, in that order. Settings changed after init have no effect, because init reads the
 * fields only at that moment.
 */
package com.norrerel.watlas.commonui.framework;

import android.app.Application;

import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.customui.IWatlasCustomUiCreator;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.commonui.ext.watlasservice.navigator.NavigatorService;
import com.norrerel.watlas.commonui.ext.watlasservice.storage.StorageServiceImpl;
import com.norrerel.watlas.lib.ha.TLogServiceImpl;
import com.norrerel.watlas.lib.router.RouterSetup;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.norrerel.watlas.lib.ut.UtService;
import com.norrerel.watlas.lib.ut.UtTracker;
import com.norrerel.watlas.service.biz.acl.AllowAllACLService;
import com.norrerel.watlas.service.core.WatlasServiceRegistry;
import com.norrerel.watlas.weex.WeexBootstrap;
import com.norrerel.watlas.weex.support.WeexFacade;

import java.util.Map;

/**
 * Start-up builder of the framework: collects the app's settings, then {@link #init()} starts
 * Watlas, registers the framework services and sets up security, routing, UT, the Weex bundle
 * store and Weex.
 */
public class WatlasInitializer {

    private final Application application;
    /**
     * ONLINE unless setEnvMode is called; the app key indexes default to 0 when setAppKeyIndexes
     * is skipped.
     */
    private EnvMode envMode = EnvMode.ONLINE;
    private boolean debug;
    private String appVersion;
    private int onlineAppKeyIndex;
    private int preAppKeyIndex;
    private int dailyAppKeyIndex;
    private String ttid;
    private String[] securityKeys;
    private String spmPrefix;
    private String channel;
    private Map<String, String> pageSpms;
    private IWatlasCustomUiCreator customUiCreator;

    public WatlasInitializer(Application application) {
        this.application = application;
    }

    public WatlasInitializer setEnvMode(EnvMode envMode) {
        this.envMode = envMode;
        return this;
    }

    public WatlasInitializer setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public WatlasInitializer setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * App key indexes of the security store for ONLINE, PRE and DAILY.
     */
    public WatlasInitializer setAppKeyIndexes(int online, int pre, int daily) {
        this.onlineAppKeyIndex = online;
        this.preAppKeyIndex = pre;
        this.dailyAppKeyIndex = daily;
        return this;
    }

    public WatlasInitializer setTtid(String ttid) {
        this.ttid = ttid;
        return this;
    }

    /**
     * Kept as given, under the config extra "securityKeys".
     */
    public WatlasInitializer setSecurityKeys(String[] keys) {
        this.securityKeys = keys;
        return this;
    }

    /**
     * UT settings: spm prefix, channel and the page name to spm map.
     */
    public WatlasInitializer setUtConfig(String spmPrefix, String channel, Map<String, String> pageSpms) {
        this.spmPrefix = spmPrefix;
        this.channel = channel;
        this.pageSpms = pageSpms;
        return this;
    }

    public WatlasInitializer setCustomUiCreator(IWatlasCustomUiCreator customUiCreator) {
        this.customUiCreator = customUiCreator;
        return this;
    }

    public Watlas init() {
        // Runs first; the config extras and the service registry used below are reached through
        // Watlas after this call.
        Watlas watlas = Watlas.init(application, envMode, debug, ttid, customUiCreator);
        // A null channel or version is stored as an empty string, so the extras always hold both
        // keys.
        Watlas.getConfig().putExtra("channel", channel == null ? "" : channel);
        Watlas.getConfig().putExtra("appVersion", appVersion == null ? "" : appVersion);
        // Left out entirely when no keys were given, unlike channel and version.
        if (securityKeys != null) {
            Watlas.getConfig().putExtra("securityKeys", securityKeys);
        }

        WatlasServiceRegistry registry = Watlas.getServiceRegistry();
        registry.registerService(new AllowAllACLService());
        registry.registerService(new StorageServiceImpl(application));
        registry.registerService(new NavigatorService());
        registry.registerService(new UtService());
        registry.registerService(new TLogServiceImpl());

        // All three indexes are passed whatever envMode is.
        SecurityStore.initialize(application, onlineAppKeyIndex, preAppKeyIndex, dailyAppKeyIndex);
        RouterSetup.init(application);
        // Debug routing is switched on through a fresh RouterSetup instance, only after
        // RouterSetup.init and only in debug builds of the settings.
        if (debug) {
            new RouterSetup().enableDebug();
        }
        // Receives channel as given, possibly null, unlike the config extra above.
        UtTracker.init(spmPrefix, channel, pageSpms);
        WeexFacade.init(application);
        WeexBootstrap.init(application);
        return watlas;
    }
}
