/*
 * Abstract application base that holds the process-wide instance and config, runs one-time SDK
 * setup in the main process, and passes skin changes on to registered listeners. A subclass must
 * call setInstance before onCreate runs, or startup fails with an IllegalStateException. initMain
 * sets up Logger, NetworkUtil, the subclass's debug config, XState, ShawshankManager, BannerStats,
 * cached colours and crash reporting, in that order. Static helpers read the config and resources
 * through the stored instance, so they rely on setInstance having run.
 */
package com.quanonix.ticket.common.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.taobao.atlas.runtime.RuntimeVariables;

import androidx.multidex.MultiDex;

import com.ali.yulebao.utils.NetworkUtil;
import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.utils.ShawshankLog;
import com.norrerel.watlas.commonui.framework.BaseWatlasApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.log.Logger;
import com.quanonix.ticket.common.shawshank.ShawshankManager;
import com.quanonix.ticket.common.skin.SkinRefreshListener;
import com.quanonix.ticket.common.stats.BannerStats;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.BackgroundManager;
import com.quanonix.ticket.common.util.StringUtils;
import com.quanonix.ticket.log.FastSimpleLog;

import java.util.HashSet;

public abstract class TicketBaseApplication<SKIN> extends BaseWatlasApplication {

    public static final String PASS_SECURITY_KEY    = "YOUR_PASS_SECURITY_KEY";

    private static TicketBaseApplication sInstance;
    private static AppConfig sConfig;

    private Handler mHandler;
    //应该在app启动时设置到底哪一个皮肤
    public SKIN skin;
    private boolean hasInit = false;

    public HashSet<SkinRefreshListener<SKIN>> listRefreshListener;

    private String ttid;

    public static TicketBaseApplication getInstance() {
        return sInstance;
    }

    protected void setInstance(TicketBaseApplication instance, AppConfig config) {
        sInstance = instance;
        sConfig = config;
    }

    @Override
    public void onCreate() {
        // 设置全局 log 开关
        FastSimpleLog.sEnabled = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) > 0;
        // Checked before super.onCreate, so a subclass that skipped setInstance fails at once with
        // both values in the message.
        if (sInstance == null || sConfig == null) {
            throw new IllegalStateException("wrong state: sInstance: " + sInstance + " sConfig: " + sConfig);
        }
        super.onCreate();

        try {
            String cpn = getCurProcessName(this);
            // Secondary processes, whose names differ from the package name, skip initMain;
            // exceptions from the lookup or the setup are swallowed so startup continues.
            if (StringUtils.isEqual(getPackageName(), cpn)) {
                initMain();
            }
        } catch (Exception e) {

        }

    }


    public void initMain() {
        // Set first, so TicketBaseActivity treats initialisation as done even if a later step
        // throws.
        hasInit = true;
        Logger.init();
        // Network state for the update check and the device module; nothing else starts it.
        NetworkUtil.init(this);

        //调试模式
        changeDebugConfig(sConfig);

        XState.init(this);

        // Needs the channel code and scm project from the config supplied to setInstance.
        ShawshankManager.getInstance().init(getInstance(), sConfig.channelCode, sConfig.scmProject);

        ShawshankLog.switchLog(false);

        BannerStats.getInstance().init(sInstance, sConfig.channelCode, AppUtils.getVersionName());
        BannerStats.getInstance().flush();

        //加载缓存颜色
        BackgroundManager.getInstance().loadSavedColors();

        initCrashReporter();

    }

    public void initCrashReporter() {
        ReporterConfigure config = new ReporterConfigure();
        config.setEnableDebug(AppUtils.isDebuggable(this));
        config.setEnableDumpSysLog(true);
        config.setEnableDumpRadioLog(true);
        config.setEnableDumpEventsLog(true);
        config.setEnableCatchANRException(true);
        //做官方功能验证时，true替换成false多抓anr信息
        config.setEnableANRMainThreadOnly(true);
        config.setEnableDumpAllThread(true);
        config.enableDeduplication = false;

        // The crash reporter's app id is the mtop app key from manifest metadata plus an @android
        // suffix.
        MotuCrashReporter.getInstance().enable(this, getTBSAppKey() + "@android", getTBSAppKey(), AppUtils.getVersionName(), getTtid(), null, config);

        setUserNick();
    }

    public void cleanLocalCache(){
    }

    public void setUserNick() {
        try {
            // Reports the logged-in nickname to the crash reporter; with no account nothing is
            // set, and lookup failures are only printed.
            AccountMo  account = LoginManager.getInstance().getAccount();
            if(account != null){
                MotuCrashReporter.getInstance().setUserNick(account.nickname);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Called from initMain with the same config given to setInstance, before ShawshankManager and
     * BannerStats read it, so a subclass can adjust it first.
     */
    public abstract void changeDebugConfig(AppConfig config);

    /**
     * Scans the running processes for this pid and returns null if none matches.
     */
    private String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // No Atlas launcher runs here to hand the application to its runtime, so the app does.
        RuntimeVariables.androidApplication = this;
        // MultiDex is installed only below API 21; newer runtimes load multiple dex files
        // natively.
        if(Build.VERSION.SDK_INT < 21){
            MultiDex.install(this);
        }
    }

    public void refreshSkin(SKIN skin){
        this.skin = skin;
        // The new skin is stored before listeners are notified, because TicketBaseActivity reads
        // it back from the application rather than from the argument.
        if(listRefreshListener!=null&&listRefreshListener.size()>0){
            for (SkinRefreshListener<SKIN> target : listRefreshListener) {
                target.refreshSkin(skin);
            }
        }
    }

    public void addRefreshSkinListener(SkinRefreshListener<SKIN> target){
        // The set is created on the first add; because it is a HashSet, adding the same listener
        // twice keeps one entry.
        if(listRefreshListener==null){
            listRefreshListener = new HashSet<>();
        }
        listRefreshListener.add(target);
    }

    public void removeRefreshSkinListener(SkinRefreshListener<SKIN> target){
        listRefreshListener.remove(target);
    }

    public boolean getHasInit(){
        return hasInit;
    }

    public void setHandler(Handler handler){
        mHandler = handler;
    }

    public  Handler getHandler(){
        return mHandler;
    }



    /**
     * Falls back to an empty string when no config is set; getSecurityAppKey and getScmProject
     * follow the same pattern.
     */
    public static String getChannelCode() {
        if (sConfig != null) {
            return sConfig.channelCode;
        }
        return "";
    }


    public static String getSecurityAppKey() {
        if (sConfig != null) {
            return sConfig.securityAppKey;
        }
        return "";
    }
    public static String getTBSAppKey() {
        // Read from the MTOP_APPKEY meta-data in the manifest through the stored instance.
        return AppUtils.getMetaDataValue(sInstance, "MTOP_APPKEY");
    }

    public String getTtid(){
        return ttid;
    }

    /**
     * 下面是获取字符串
     *
     * @param resId
     * @return
     */
    public static String getStr(int resId) {
        // Ids of zero or below return an empty string without a resource lookup.
        return (resId > 0) ? sInstance.getString(resId) : "";
    }

    public static String getStr(String resId) {
        if (!StringUtils.isNullOrEmpty(resId)) {
            // Resolves a string resource by name in this package; an unknown name gives id 0,
            // which the int overload turns into an empty string.
            int id = sInstance.getResources().getIdentifier(resId, "string", sInstance.getPackageName());
            return getStr(id);
        }
        return "";
    }

    public static String getStr(int resId, Object... formatArgs) {
        return sInstance.getString(resId, formatArgs);
    }

    public static Drawable getDrawableRes(int id) {
        return sInstance.getResources().getDrawable(id);
    }

    public static Resources getRes() {
        return sInstance.getResources();
    }

    public static String getScmProject() {
        if (sConfig != null) {
            return sConfig.scmProject;
        }
        return "";
    }
}
