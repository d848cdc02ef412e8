/*
 * Mutable pair of Weex debug switches read through IDebugService.getWeexDebugConfig.
 */
package com.norrerel.watlas.service.biz.debug.bean;

import com.telrorex.obfuscator.ObfuscateKeepAll;

@ObfuscateKeepAll
public class WeexDebugConfig {

    /**
     * Both flags start false.
     */
    private boolean isForceUseRemoteUrl;
    private boolean isAutoForceUpdateRemoteBundle;

    public boolean isForceUseRemoteUrl() {
        return isForceUseRemoteUrl;
    }

    /**
     * Setters drop the "is" prefix of the field names; for example, setForceUseRemoteUrl(true)
     * makes isForceUseRemoteUrl() return true.
     */
    public void setForceUseRemoteUrl(boolean forceUseRemoteUrl) {
        isForceUseRemoteUrl = forceUseRemoteUrl;
    }

    public boolean isAutoForceUpdateRemoteBundle() {
        return isAutoForceUpdateRemoteBundle;
    }

    public void setAutoForceUpdateRemoteBundle(boolean autoForceUpdateRemoteBundle) {
        isAutoForceUpdateRemoteBundle = autoForceUpdateRemoteBundle;
    }
}
