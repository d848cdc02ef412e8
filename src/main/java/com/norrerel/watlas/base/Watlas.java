/*
 * Holds the process-wide state of the library: the application, an AppConfigManager, a service
 * registry and an optional UI creator. init creates the single instance on the first call; later
 * calls return it and ignore their arguments. Every static getter reads that instance, so each
 * must run after init. The navigator, UT and tlog getters look up their service lazily in the
 * registry by key and fall back to a no-op object. While a no-op is held they ask the registry
 * again on each call, so a service registered later replaces it.
 */
package com.norrerel.watlas.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.config.AppConfigManager;
import com.norrerel.watlas.base.customui.IWatlasCustomUiCreator;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.service.biz.navigator.INavigatorService;
import com.norrerel.watlas.service.biz.navigator.NoOpNavigatorService;
import com.norrerel.watlas.service.biz.tlog.ITlogService;
import com.norrerel.watlas.service.biz.tlog.TlogServiceNoOp;
import com.norrerel.watlas.service.biz.ut.IUtService;
import com.norrerel.watlas.service.biz.ut.UtServiceNoOp;
import com.norrerel.watlas.service.core.WatlasServiceRegistry;

public class Watlas {
    /**
     * Null until init runs; before that, the static getters throw NullPointerException when they
     * dereference it.
     */
    private static Watlas instance;

    private AppConfigManager config;
    private Application application;
    private WatlasServiceRegistry serviceRegistry;
    private INavigatorService navigatorService;
    private IUtService utService;
    private ITlogService tlogService;
    private IWatlasCustomUiCreator customUiCreator;

    /**
     * 根据业务方实例化apptype
     * 希望业务方能在application 里面进行数据的配置
     */
    @NonNull
    public synchronized static Watlas init(@NonNull Application application, EnvMode envMode, boolean isDebug, String TTID, IWatlasCustomUiCreator customUiCreator) {
        // Only the first call builds and configures the instance; the envMode, debug flag, TTID
        // and UI creator passed in later calls have no effect.
        if(instance == null){
            instance = new Watlas(application);
            instance.configure(envMode, isDebug, TTID, customUiCreator);
        }
        return instance;
    }

    /**
     * Private, so instances come only from init.
     */
    private Watlas(Application application) {
        this.application = application;
    }

    private void configure(EnvMode envMode, boolean isDebug, String TTID, IWatlasCustomUiCreator customUiCreator) {
        // config is created first because the debug flag below is read from it.
        config = new AppConfigManager(application, envMode, isDebug, TTID);
        serviceRegistry = new WatlasServiceRegistry();
        this.customUiCreator = customUiCreator;

        // getConfig works here because init assigns instance before calling configure.
        LogUtils.isDebug = getConfig().isDebug();
    }

    public static Watlas getInstance() {
        return instance;
    }

    public static AppConfigManager getConfig() {
        return getInstance().config;
    }

    public static Application getApplication() {
        return getInstance().application;
    }

    public static WatlasServiceRegistry getServiceRegistry() {
        return getInstance().serviceRegistry;
    }

    public static INavigatorService getNavigatorService() {
        // The registry is asked again while a NoOpNavigatorService is held, so a service
        // registered after the first call still takes effect. A real service, once found, is
        // cached and not looked up again.
        if (getInstance().navigatorService == null || getInstance().navigatorService instanceof NoOpNavigatorService) {
            INavigatorService service = (INavigatorService) getServiceRegistry().getService("watlas_navigator");
            getInstance().navigatorService = (service == null ?new NoOpNavigatorService() : service) ;
        }
        return getInstance().navigatorService;
    }

    public static IUtService getUtService() {
        if (getInstance().utService == null || getInstance().utService instanceof UtServiceNoOp) {
            // Same lazy lookup and no-op fallback as the navigator getter, using the key
            // watlas_ut.
            IUtService service = (IUtService) getServiceRegistry().getService("watlas_ut");
            getInstance().utService = (service == null ? new UtServiceNoOp() : service);
        }
        return getInstance().utService;
    }

    public static ITlogService getTlogService() {
        if (getInstance().tlogService == null || getInstance().tlogService instanceof TlogServiceNoOp) {
            // Same lazy lookup and no-op fallback, using the key watlas_tlog.
            ITlogService service = (ITlogService) getServiceRegistry().getService("watlas_tlog");
            getInstance().tlogService = (service == null ? new TlogServiceNoOp() : service);
        }
        return getInstance().tlogService;
    }

    /**
     * An instance method, unlike the other getters; it returns whatever creator was passed to the
     * first init, which may be null.
     */
    public IWatlasCustomUiCreator getCustomUiCreator() {
        return customUiCreator;
    }

}
