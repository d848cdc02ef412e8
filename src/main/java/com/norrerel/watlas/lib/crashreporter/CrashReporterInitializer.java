/*
 * Turns on the Motu crash reporter at startup. It builds a ReporterConfigure from fixed switches,
 * then enables the reporter with both app keys from SecurityStore, the app's version name and the
 * configured channel.
 */
package com.norrerel.watlas.lib.crashreporter;

import android.app.Application;

import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;
import com.norrerel.watlas.base.Watlas;
import com.norrerel.watlas.lib.security.SecurityStore;
import com.norrerel.watlas.util.AppVersionUtil;

public class CrashReporterInitializer {
    public static void init(Application application) {
        ReporterConfigure config = new ReporterConfigure();

        // 控制台是否输出日志
        config.setEnableDebug(false);
        // dump sysLog 开关
        config.setEnableDumpSysLog(true);
        // 是否dump Radio 日志
        config.setEnableDumpRadioLog(false);
        // dump Events日志
        config.setEnableDumpEventsLog(true);
        // CatchANRException 开关
        config.setEnableCatchANRException(true);
        // 是否仅捕获主线程ANR
        config.setEnableANRMainThreadOnly(true);
        // 是否捕获所有线程信息
        config.setEnableDumpAllThread(true);

        // Set as a public field directly, while the other switches above go through setters.
        config.enableDeduplication = false;

        // The version name is read from Watlas.getApplication() rather than the application
        // argument, and an empty string fills the slot after the channel.
        MotuCrashReporter.getInstance()
                .enable(application,
                        SecurityStore.getAndroidAppKey(),
                        SecurityStore.getAppKey(),
                        AppVersionUtil.getAppVersionName(Watlas.getApplication()),
                        Watlas.getConfig().getChannel(),
                        "", config);
    }
}
