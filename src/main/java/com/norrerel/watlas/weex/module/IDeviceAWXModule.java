/*
 * Device module contract; DeviceAWXModule reuses these constants for its version info and
 * implements getNetworkState.
 */
package com.norrerel.watlas.weex.module;

import com.taobao.weex.bridge.JSCallback;

public interface IDeviceAWXModule {

    String exportName = "moviepro-module-device";

    String version = "1.0.0";

    String minAWeexVersion = "1";

    String minWeexVersion  = "0.10";
    /**
     * 得到网络状态
     */
    void getNetworkState(JSCallback callback);
}
