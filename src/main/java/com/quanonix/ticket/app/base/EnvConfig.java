/*
 * Builds the single environment configuration on top of the common AppConfig base class. The
 * constructor decodes a channel code and a security app key from the context, sets ONLINE mode and
 * blank "last" fields, and installs the API endpoints. It then gives LoginManager the session and
 * logout APIs. The order of these steps matters: initBiz must run before ApiEndpoints is read.
 * getInstance creates the object under a class lock, and two getters expose the decoded values.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.steganography.SteganoDecoder;
import com.quanonix.ticket.common.util.StringUtils;

import mtopsdk.mtop.domain.EnvModeEnum;

public class EnvConfig extends com.quanonix.ticket.common.base.AppConfig {
    /**
     * 实例对象
     */
    private static EnvConfig instance;

    /**
     * 最近的host
     */
    public String lastHost;

    /**
     * 最近的name
     */
    public String lastName;

    /**
     * 最近的值
     */
    public String lastValue;

    /**
     * 最近的tag
     */
    public String lastTag;

    /**
     * 最近的int下标
     */
    public int lastIndex;

    /**
     * 是否启动检测
     */
    public boolean checkEnabled;

    /**
     * 获取实例对象
     */
    public static final synchronized EnvConfig getInstance(Context context) {
        // Because the method is synchronized, concurrent first calls still create only one
        // instance. Any Context passed after the first call is ignored.
        if (instance == null) {
            instance = new EnvConfig(context);
        }
        return instance;
    }

    /**
     * 私有化构造函数
     */
    private EnvConfig(Context context) {
        // Indexes 0 and 1 are read next, so the decoded array needs at least two entries; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        String[] strGroup = SteganoDecoder.decodeFields(context, AppConfig.defaultText);

        channelCode = strGroup[0];
        securityAppKey = strGroup[1];

        // set default env mode
        envMode = AppConfig.defaultEnv;

        lastHost = AppConfig.defaultText;
        lastIndex = AppConfig.unsetIndex;
        lastTag = AppConfig.defaultText;
        lastName = AppConfig.defaultText;

        // This must come before the next statement, which reads ApiEndpoints.getInstance().
        AppConfig.initBiz();

        LoginManager.getInstance().setApis(ApiEndpoints.getInstance().getSid(),
                ApiEndpoints.getInstance().logout());

        // set default values
        String theMtopEnvStr = "";
        String earlyMtopEnvStr = "";

        // scm project setting.
        String theScmConfig = "";

        // Each override applies only to a non-blank string. With the blank literals above,
        // channelCode keeps its decoded value, lastValue stays null and scmProject keeps its
        // inherited value.
        if (!StringUtils.isBlank(theMtopEnvStr)) {
            channelCode = theMtopEnvStr;
        }

        if (!StringUtils.isBlank(earlyMtopEnvStr)) {
            lastValue = earlyMtopEnvStr;
        }

        if (!StringUtils.isBlank(theScmConfig)) {
            scmProject = theScmConfig;
        }

        // The literal is non-blank, so parseEnvMode("ONLINE") runs and returns ONLINE, the same
        // value that was set above.
        if (!StringUtils.isBlank("ONLINE")) {
            envMode = parseEnvMode("ONLINE");
        }
    }

    /**
     * 获得其他配置
     */
    public String getFirstConfig() {
        // Returns strGroup[0] from decoding, unless the non-blank override in the constructor
        // replaced it.
        return channelCode;
    }

    /**
     * getter
     */
    public String getSecondConfig() {
        return securityAppKey;
    }

    /**
     * 将环境名字转换为环境枚举，未知时为ONLINE
     */
    private EnvModeEnum parseEnvMode(String envModeStr) {
        EnvModeEnum dest = EnvModeEnum.ONLINE;

        // Switching on a null String throws NullPointerException. An unrecognised name falls to
        // default, so for example "DAILY" gives ONLINE.
        switch(envModeStr) {
        case "TEST":
            dest = EnvModeEnum.TEST;
            break;
        case "PREPARE":
            dest = EnvModeEnum.PREPARE;
            break;
        case "ONLINE":
        default:
            dest = EnvModeEnum.ONLINE;
            break;
        }

        return dest;
    }

    /**
     * release
     */
    public void release() {

    }
}
