/*
 * Holds app-wide runtime settings: environment mode, debug flag, ttid, a millisecond clock offset,
 * an extras map and debug-build expiry data. In debug builds, the environment, HTTPS, SPDY and
 * remote-bundle queries defer to the debug service registered as "watlas_debug". Otherwise fixed
 * defaults apply. Switching environment updates state and then notifies the shared
 * EnvSwitchManager, while HTTPS and SPDY toggles go to a separately set INetworkSwitcher. Many
 * later methods are one-line aliases.
 */
package com.norrerel.watlas.base.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ali.yulebao.utils.AppUtils;
import com.ali.yulebao.utils.LogUtils;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.base.config.bean.WatlasAppConfigBean;
import com.norrerel.watlas.base.service.network.EnvMode;
import com.norrerel.watlas.base.service.network.EnvSwitchManager;
import com.norrerel.watlas.base.service.network.IEnvSwitcher;
import com.norrerel.watlas.base.service.network.INetworkSwitcher;
import com.norrerel.watlas.base.service.setting.SettingUtil;
import com.norrerel.watlas.service.biz.debug.IDebugService;
import com.norrerel.watlas.util.AppVersionUtil;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppConfigManager implements INetworkSwitcher {

    // 基本成员变量
    private Application application;
    /**
     * Created once by initConfigBean; tsOffset is rewritten on every read, but env changes only
     * there and in switchEnvMode.
     */
    private WatlasAppConfigBean configBean;

    private String ttid;
    private EnvMode envMode;
    private final boolean debug;
    private long timeOffset; // 时间误差
    /**
     * ConcurrentHashMap rejects null keys and values, so getExtra and putExtra throw
     * NullPointerException on them.
     */
    private Map<String, Object> extras = new ConcurrentHashMap<String, Object>();

    // 锁定后不再更新时间误差
    private AtomicBoolean timeOffsetLocked = new AtomicBoolean(false);

    // debug版本的构建时间戳和过期时长
    private long buildTime = Long.MIN_VALUE;
    /**
     * Long.MIN_VALUE means unset; isDebugAppExpired needs both this and buildTime positive, so it
     * returns false until setBuildTimeInfo supplies them.
     */
    private long debugExpiredTime = Long.MIN_VALUE;
    private INetworkSwitcher networkSwitcher;
    private final long launchTime = System.currentTimeMillis();

    /**
     * envMode must be non-null, since initConfigBean reads its envName; that is why the fields are
     * assigned before the init calls.
     */
    public AppConfigManager(Application application, EnvMode envMode, boolean isDebug, String ttId) {
        this.application = application;
        this.envMode = envMode;
        this.debug = isDebug;
        this.ttid = ttId;
        Log.v("watlas", "Appconfig debug:" + isDebug + " envMode:" + envMode + " ttid:" + ttId);
        initConfigBean(application);
        initServices(application);
    }

    private void initServices(Application application) {
        SettingUtil.init(application);
    }

    public long currentTimeWithOffset() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * Uses offset time: with buildTime 1000 and debugExpiredTime 500, a current time of 1600 gives
     * 600 > 500, so expired; 1500 gives exactly 500 and is not.
     */
    public boolean isDebugAppExpired() {
        return isDebug()
               && buildTime > 0
               && debugExpiredTime > 0
               && currentTimeWithOffset() - buildTime > debugExpiredTime;
    }

    /**
     * Ignored while locked, and for offsets of 5000 ms or less either way, which keep the previous
     * offset rather than reset it: with 8000 stored, setTimeOffset(3000) leaves 8000.
     * Math.abs(Long.MIN_VALUE) stays negative, so that value is ignored too.
     */
    public void setTimeOffset(long toff) {
        if (timeOffsetLocked.get()) {
            return;
        }
        if (Math.abs(toff) <= 5000) {
            return;
        }

        timeOffset = toff;
    }

    public boolean isTimeOffsetLocked() {
        return timeOffsetLocked.get();
    }

    /**
     * While locked, setTimeOffset does nothing and the last accepted offset stays in use.
     */
    public void setTimeOffsetLocked(boolean locked) {
        this.timeOffsetLocked.set(locked);
    }

    public boolean isDebug() {
        return this.debug;
    }


    /**
     * False unless this is a debug build and the debug service is registered; isLocalBundle and
     * isWeexDebugEnabled return this same value.
     */
    public boolean isForceUseRemoteUrl() {
        if (isDebug()) {
            IDebugService debugService = (IDebugService) Watlas.getServiceRegistry().getService("watlas_debug");
            if (debugService != null) {
                return debugService.getWeexDebugConfig().isForceUseRemoteUrl();
            }
        }
        return false;
    }


    public String getTtid() {
        return ttid;
    }

    public boolean isAutoUpdateRemoteBundle() {
        if (isDebug()) {
            IDebugService debugService = (IDebugService) Watlas.getServiceRegistry().getService("watlas_debug");
            if (debugService != null) {
                return debugService.getWeexDebugConfig().isAutoForceUpdateRemoteBundle();
            }
        }
        return false;
    }

    /**
     * Returns the shared bean, not a copy, after syncing tsOffset, so callers' changes to it show
     * up in later getConfigJson output.
     */
    public WatlasAppConfigBean getConfigBean() {
        configBean.tsOffset = timeOffset;
        return configBean;
    }

    public String getConfigJson() {
        configBean.tsOffset = timeOffset;
        Gson gson = new Gson();
        return gson.toJson(configBean);
    }

    public String getEnvDisplayName() {
        return AppVersionUtil.getAppVersionName(application) + " " + envMode.envName;
    }

    /**
     * In debug builds with the debug service present, the name it returns for the current env is
     * parsed and stored in envMode, so the override persists; this neither notifies
     * EnvSwitchManager nor updates configBean.env.
     */
    public EnvMode getEnvMode() {
        if (isDebug()) {
            final IDebugService debugService = (IDebugService) Watlas.getServiceRegistry().getService(
                    "watlas_debug");
            if (debugService != null) {
                envMode = EnvMode.parse(debugService.getEnvName(envMode.envName));
                LogUtils.info("WatlasService", "getNetworkEnvMode:" + envMode.envName);
            }
        }
        return envMode;
    }

    /**
     * True except in a debug build with the debug service registered, where its answer decides;
     * isUseSpdy follows the same rule.
     */
    public boolean isUseHttps() {
        if (isDebug()) {
            IDebugService debugService = (IDebugService) Watlas.getServiceRegistry().getService(
                    "watlas_debug");
            if (debugService != null) {
                return debugService.isUseHttps();
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public boolean isUseSpdy() {
        if (isDebug()) {
            IDebugService debugService = (IDebugService) Watlas.getServiceRegistry().getService(
                    "watlas_debug");
            if (debugService != null) {
                return debugService.isUseSpdy();
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Field and bean are updated before notifying, so switchers reading envMode during the
     * callback see the new env; a null newEnv throws at the log call.
     */
    public void switchEnvMode(EnvMode newEnv) {
        LogUtils.warn("switchEnvMode:" + newEnv.envName);
        envMode = newEnv;
        configBean.env = newEnv.envName;

        EnvSwitchManager.getInstance().notifyEnvSwitch(newEnv);
    }

    public void registerEnvSwitcher(IEnvSwitcher envSwitcher) {
        EnvSwitchManager.getInstance().addSwitcher(envSwitcher);
    }

    public void setNetworkSwitcher(INetworkSwitcher networkSwitcher) {
        this.networkSwitcher = networkSwitcher;
    }

    /**
     * Only forwards the request; isUseSpdy never reads networkSwitcher, so its result is
     * unaffected by calls here.
     */
    @Override
    public void enableSpdy(boolean enable) {
        if (networkSwitcher != null) {
            networkSwitcher.enableSpdy(enable);
        } else {
            LogUtils.warn("spdy switcher not registered yet");
        }
    }

    @Override
    public void enableHttps(boolean enable) {
        if (networkSwitcher != null) {
            networkSwitcher.enableHttps(enable);
        } else {
            LogUtils.warn("https switcher not registered yet");
        }
    }

    private void initConfigBean(Context context) {
        configBean = new WatlasAppConfigBean();
        configBean.env = envMode.envName;
        configBean.versionName = AppUtils.getVersionName(context);
        configBean.versionCode = String.valueOf(AppUtils.getVersionCode(context));
        configBean.tsOffset = timeOffset;
    }


    public Object getExtra(String key) {
        return extras.get(key);
    }

    public Object putExtra(String key, Object object) {
        return extras.put(key, object);
    }

    public void setBuildTimeInfo(long buildTime, long debugExpiredTime) {
        this.debugExpiredTime = debugExpiredTime;
        this.buildTime = buildTime;
        Watlas.getTlogService().loge("watlas", "watlasconfig",
                "setAppBuildTimeInfo, buildTime:" + buildTime + "  debugAppExpiredTime:" + debugExpiredTime);

    }

    public boolean isDebugMode() {
        return isDebug();
    }

    public boolean isLogEnable() {
        return isDebug();
    }

    public String getDebugInfo() {
        return getEnvDisplayName();
    }

    public long getCurrentTime() {
        return currentTimeWithOffset();
    }

    public long getCurrentTimeMillis() {
        return currentTimeWithOffset();
    }

    public long getLaunchTime() {
        return launchTime;
    }

    public String getAppConfig() {
        return getConfigJson();
    }

    /**
     * The channel the start-up builder stored under "channel"; null before that.
     */
    public String getChannel() {
        // A non-String value stored under "channel" makes this cast throw ClassCastException.
        return (String) getExtra("channel");
    }

    public EnvMode getEnv() {
        return getEnvMode();
    }

    public boolean isHttpsEnabled() {
        return isUseHttps();
    }

    public boolean isSpdyEnabled() {
        return isUseSpdy();
    }

    /**
     * Delegates to switchEnvMode, so registered env switchers are notified too.
     */
    public void setEnvMode(EnvMode envMode) {
        switchEnvMode(envMode);
    }

    public void setEnvSwitcher(IEnvSwitcher envSwitcher) {
        registerEnvSwitcher(envSwitcher);
    }

    public boolean isLocalBundle() {
        return isForceUseRemoteUrl();
    }

    public boolean isWeexDebugEnabled() {
        return isForceUseRemoteUrl();
    }

}
