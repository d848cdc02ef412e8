/*
 * Contract for modules that report their version info to a JS callback.
 */
package com.norrerel.watlas.weex.base;

import com.taobao.weex.bridge.JSCallback;

public interface IWatlasWXModule extends IWatlasWeexObject {

    /**
     * 返回Module的版本信息,版本信息目前保留字段
     * @param callback
     */
    void getVersionInfo(JSCallback callback);
}
