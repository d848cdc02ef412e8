/*
 * Holds app-wide constants: blank defaults, an unset index of -1, the ONLINE environment mode, the
 * app code and the brand name, plus a replaceable flavor config. initBiz installs MtopApiEndpoints
 * as the shared ApiEndpoints instance. getVersion builds the version string from AppUtils.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.app.presenter.config.CloudFlavorConfig;
import com.quanonix.ticket.app.presenter.config.FlavorConfig;
import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.biz.common.MtopApiEndpoints;
import com.quanonix.ticket.common.util.AppUtils;

import mtopsdk.mtop.domain.EnvModeEnum;

public class AppConfig {
    // default empty value
    public static final String defaultText = "";

    // default env mode setting
    public static final EnvModeEnum defaultEnv = EnvModeEnum.ONLINE;

    // privately set values.
    static final String blankKey = "";

    static final String blankTag = "";

    static final String blankName = "";

    public static final boolean enabledFlag = true;

    private static final String blankSuffix = "";

    /**
     * -1 marks an index that has not been set; EnvConfig uses it to initialise lastIndex.
     */
    static final int unsetIndex = -1;

    // app code
    public static final String appCode = "examplecinema_android";

    /**
     * brand name
     */
    public static final String brandName = "examplecinema";

    // app config instance
    public static FlavorConfig flavorConfig = new CloudFlavorConfig();

    /**
     * 初始化配置信息
     */
    public static void initBiz() {
        // This must run before anything reads ApiEndpoints.getInstance(); EnvConfig's constructor
        // calls it right before handing endpoints to LoginManager.
        ApiEndpoints.setInstance(new MtopApiEndpoints());
    }

    /**
     * 获得版本号
     */
    public static String getVersion() {
        return defaultText + AppUtils.getVersionName();
    }

}
