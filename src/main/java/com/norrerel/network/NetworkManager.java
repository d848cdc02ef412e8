/*
 * Holds the process-wide network setup as a lazily created singleton. init creates the Mtop
 * instance, sets SDK log printing from the debug flag, turns off the HTTP cache, and applies the
 * app key index and app version. It then switches the environment and hands this object to the
 * shared config as its environment and network switcher. The parser, cache, encryption, error and
 * login handlers and cache policy are plain fields that request code reads through the getters.
 * init must run before switchEnv, because switchEnv uses the Mtop instance that init creates.
 */
package com.norrerel.network;

import android.content.Context;

import anet.channel.util.ALog;

import anetwork.channel.config.NetworkConfigCenter;

import com.ali.yulebao.utils.LogUtils;
import com.norrerel.network.cache.PreferenceApiCache;
import com.norrerel.network.cache.api.ApiCache;
import com.norrerel.network.cache.api.CachePolicy;
import com.norrerel.network.encryption.IDataEncryptionHandler;
import com.norrerel.network.errorhandler.ErrorHandler;
import com.norrerel.network.login.ILoginHandler;
import com.norrerel.network.parser.FastjsonGsonParser;
import com.norrerel.network.parser.JsonParser;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.base.service.network.IEnvSwitcher;
import com.norrerel.watlas.base.service.network.INetworkSwitcher;
import com.norrerel.watlas.util.AppVersionUtil;

import mtopsdk.common.util.TBSdkLog;
import mtopsdk.mtop.domain.EnvModeEnum;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.intf.MtopSetting;

public class NetworkManager implements IEnvSwitcher, INetworkSwitcher {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private volatile static NetworkManager instance ;

    private ErrorHandler errorHandler;

    private ILoginHandler loginHandler;

    private TokenRefreshManager tokenRefreshManager;

    private JsonParser jsonParser = new FastjsonGsonParser();

    /**
     * Defaults stay in use until replaced through the setters; the default cache keeps entries in
     * shared preferences.
     */
    private ApiCache apiCache = new PreferenceApiCache();

    //数据加解密处理
    private IDataEncryptionHandler encryptionHandler;

    /**
     * Starts as CACHE_WRITE; only setCachePolicy changes it.
     */
    private CachePolicy cachePolicy = CachePolicy.CACHE_WRITE;

    /**
     * Null until init runs; switchEnv dereferences it.
     */
    private Mtop mtop;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private NetworkManager() {

    }

    public static NetworkManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    /**
     * serviceErrorCodePage goes to Mtop.instance, and appKeyIndex and monitorId go to
     * MtopSetting.setAppKeyIndex. A second call rebuilds the Mtop reference and the token refresh
     * manager.
     */
    public void init(Context context, String serviceErrorCodePage, int appKeyIndex, int monitorId) {
        mtop = Mtop.instance(null, context, serviceErrorCodePage);

        // In debug builds both SDK loggers print and TBSdkLog's TLog output is turned off.
        // Otherwise printing is off for both, and the TLog setting is left untouched.
        if (Watlas.getConfig().isDebug()) {
            TBSdkLog.setTLogEnabled(false);
            TBSdkLog.setPrintLog(true);
            ALog.setPrintLog(true);
        } else {
            ALog.setPrintLog(false);
            TBSdkLog.setPrintLog(false);
        }

        //关闭http缓存
        NetworkConfigCenter.setHttpCacheEnable(false);
        //设置Mtop appKey对应的index
        MtopSetting.setAppKeyIndex(null, appKeyIndex, monitorId);
        //设置app版本信息
        MtopSetting.setAppVersion("INNER", AppVersionUtil.getAppVersion(context));

        //切换网络请求环境
        switchEnv(Watlas.getConfig().getEnvMode());

        // Registers this object with the shared config through both switcher interfaces it
        // implements.
        Watlas.getConfig().setEnvSwitcher(this);//注册环境切换
        Watlas.getConfig().setNetworkSwitcher(this);//注册https、SPDY切换
        Watlas.getConfig().setEnvMode(Watlas.getConfig().getEnvMode());

        // Each flag is read from the config and passed back into the config's enable call.
        Watlas.getConfig().enableHttps(Watlas.getConfig().isHttpsEnabled());//是否开启https
        Watlas.getConfig().enableSpdy(Watlas.getConfig().isSpdyEnabled());//是否开启SPDY

        setLoginHandler(loginHandler);
        // A new TokenRefreshManager is built on every init call. getTokenRefreshManager returns
        // null before the first call.
        tokenRefreshManager = new TokenRefreshManager();
    }

    /**
     * Null until init has run at least once.
     */
    public TokenRefreshManager getTokenRefreshManager() {
        return tokenRefreshManager;
    }

    public JsonParser getJsonParser() {
        return jsonParser;
    }

    public void setJsonParser(JsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    public ApiCache getApiCache() {
        return apiCache;
    }

    public void setApiCache(ApiCache apiCache) {
        this.apiCache = apiCache;
    }

    public IDataEncryptionHandler getEncryptionHandler() {
        return encryptionHandler;
    }

    public void setEncryptionHandler(IDataEncryptionHandler encryptionHandler) {
        this.encryptionHandler = encryptionHandler;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setLoginHandler(ILoginHandler loginHandler) {
        this.loginHandler = loginHandler;

    }

    public ILoginHandler getLoginHandler() {
        return loginHandler;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public CachePolicy getCachePolicy() {
        return cachePolicy;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    /**
     * INetworkSwitcher entry: logs the flag and forwards it to NetworkConfigCenter's SPDY switch.
     */
    @Override
    public void enableSpdy(boolean open) {
        LogUtils.debug("Kian", "enableSpdy:" + open);
        NetworkConfigCenter.setSpdyEnabled(open);
    }

    @Override
    public void enableHttps(boolean open) {
        LogUtils.debug("Kian", "enableHttps:" + open);
        NetworkConfigCenter.setSSLEnabled(open);
    }

    @Override
    public void switchEnv(EnvMode env) {

        LogUtils.debug("Kian", "switch net work: " + env.envName);
        // Maps DAILY to TEST, PRE to PREPARE and ONLINE to ONLINE; any other EnvMode constant
        // leaves the environment as it was. env must be non-null, since its envName is read for
        // the log before the switch.
        switch (env) {
            case DAILY:
                mtop.switchEnvMode(EnvModeEnum.TEST);
                break;
            case PRE:
                mtop.switchEnvMode(EnvModeEnum.PREPARE);
                break;
            case ONLINE:
                mtop.switchEnvMode(EnvModeEnum.ONLINE);
                break;
        }
    }
}
