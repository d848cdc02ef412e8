/*
 * Plain holder of the app's channel code, mtop keys, tracking project and network environment,
 * which defaults to the online environment.
 */
package com.quanonix.ticket.common.base;

import mtopsdk.mtop.domain.EnvModeEnum;

public class AppConfig {

    // 渠道code
    protected String channelCode;

    // mtop AppKey
    public String appKey = null;

    // ut track spm scmProject
    public String scmProject = null;

    public EnvModeEnum envMode = EnvModeEnum.ONLINE;

    protected String securityAppKey;

    @Override
    public String toString() {
        return "channelCode: " + channelCode;
    }
}
