/*
 * Starts the high-availability stack with TLog remote debugging, and keeps the HA user nick in
 * step with login state. init sets the remote-debug OSS bucket, ACCS service id and RSA public
 * key, builds an AliHaConfig whose user nick is the device utdid, and starts the adapter.
 * updateUserNick and resetUserNick share the static userNick. A non-null value means a login nick
 * has been pushed to HA; null means HA still uses the utdid.
 */
package com.norrerel.watlas.lib.ha;

import android.app.Application;
import android.text.TextUtils;

import com.ali.yulebao.utils.LogUtils;
import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.norrerel.watlas.util.AppVersionUtil;
import com.taobao.tao.log.TLog;
import com.taobao.tao.log.TLogInitializer;
import com.taobao.tlog.remote.TLogSwitchService;
import com.ut.device.UTDevice;

public class AliHaHelper {

    /**
     * Null until updateUserNick succeeds; holds the last nick pushed, so a repeat call with the
     * same nick is skipped.
     */
    private static String userNick = null;

    public static void init(Application application) {

        // 远程调试日志使用的 OSS bucket
        AliHaAdapter.getInstance().tLogService.changeRemoteDebugOssBucket(
                "motu-debug-log");

        // 远程调试使用的 ACCS 服务 id
        AliHaAdapter.getInstance().tLogService.changeAccsServiceId(
                "ha-remote-debug");

        TLogInitializer.getInstance().changeRsaPublishKey(
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCRGE+i/ra5H4EFXHHc5cWnHae6zlFUv6FmBLbr8YnVVHEJeI9KU5FHr8KLy5gceEDCf85NUgTNa6bS77Uxwj3cdHw3tasSyA/K3QpNczQZtkGvGL0qYuKf/ApYnERl3JpVT6ZUFvwXeh0bd9k/qEJNdlbfBfu0FTUy8GknPJ5pKQIDAQAB");



        // 配置HA
        AliHaConfig config = new AliHaConfig();
        config.appKey = "appKey";
        config.appKey = SecurityStore.getAppKey();

        // userNick 默认使用 utdid
        config.userNick = UTDevice.getUtdid(application);

        // version and channel info
        config.channel = Watlas.getConfig().getChannel();
        // Uses getAppVersion here, whereas CrashReporterInitializer passes getAppVersionName.
        config.appVersion = AppVersionUtil.getAppVersion(Watlas.getApplication());

        config.isAliyunos = false;
        config.application = application;
        config.context = application;

        // The adapter is started with the crashreporter plugin, which is then removed together
        // with the UT and online monitor plugins before the main start(config) call.
        AliHaAdapter.getInstance().startWithPlugin(config, Plugin.crashreporter);
        AliHaAdapter.getInstance().removePugin(Plugin.crashreporter);
        // don't start UT and onlinemonitor plugin
        AliHaAdapter.getInstance().removePugin(Plugin.ut);
        AliHaAdapter.getInstance().removePugin(Plugin.onlineMonitor);
        // start AliHa
        AliHaAdapter.getInstance().start(config);

        // TLog's remote switch service is initialized last, after the adapter start calls.
        TLogSwitchService.init(application);

    }


    /**
     * 保证用户的nick是唯一的
     *
     * @param nick 用户nick
     */
    public static void updateUserNick(String nick) {
        LogUtils.debug("jdoe", "tlog-updateUserNick :" + nick);
        // Null, empty and already-applied nicks are ignored; for example, calling with "a" twice
        // updates HA only once.
        if (!TextUtils.isEmpty(nick) && !nick.equals(AliHaHelper.userNick)) {
            try {
                TLog.loge("moviepro", "login", "setUserNick:" + nick);
                AliHaAdapter.getInstance().updateUserNick(nick);
                // Recorded only after updateUserNick returns, so if it throws, the cached nick
                // stays unchanged and the next call with that nick retries.
                AliHaHelper.userNick = nick;
            } catch (Exception e) {
            }
        }
    }

    public static void resetUserNick() {
        LogUtils.debug("jdoe", "tlog-resetUserNick");
        if (AliHaHelper.userNick == null) {
            //未登陆过，说明还是使用utdid
            return;
        }
        try {
            //重置userNick为utdid
            TLog.loge("moviepro", "login", "resetUserNick");
            AliHaAdapter.getInstance().updateUserNick(
                    UTDevice.getUtdid(Watlas.getApplication()));
            // Cleared only on success, so a failed reset leaves userNick set and a later reset
            // tries again.
            AliHaHelper.userNick = null;
        } catch (Exception e) {
        }
    }
}
