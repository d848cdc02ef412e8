/*
 * Reports the device's network type to JS as an object with a single state string, mapping the
 * integer code from NetworkUtil onto "none", "wifi" or "cellular".
 */
package com.norrerel.watlas.weex.module.impl;

import com.ali.yulebao.utils.NetworkUtil;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.IDeviceAWXModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.io.Serializable;

/**
 * 设备信息
 *
 */
public class DeviceAWXModule extends WatlasWXModule implements IDeviceAWXModule {

    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo(version, minAWeexVersion, minWeexVersion);
    }

    @JSMethod
    @Override
    public void getNetworkState(JSCallback callback) {
        String state = "";
        // Codes 3 and 4 both give "cellular"; code 1 and any unlisted code give "none".
        switch (NetworkUtil.getInstance().getNetworkState()) {
            case 1:
                state = "none";
                break;
            case 2:
                state = "wifi";
                break;
            case 3:
                state = "cellular";
                break;
            case 4:
                state = "cellular";
                break;
            default:
                state = "none";
                break;
        }
        NetworkState networkState = new NetworkState();
        networkState.state = state;
        // The state is computed even when no callback is supplied; it is just not delivered.
        if (callback != null) {
            callback.invoke(networkState);
        }
    }

    /**
     * Serializable holder so the callback receives an object with one state field.
     */
    public static class NetworkState implements Serializable {
        public String state;
    }
}
