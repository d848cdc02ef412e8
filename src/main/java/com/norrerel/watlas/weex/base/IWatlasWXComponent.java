/*
 * Contract for components that report their version info to a JS callback.
 */
package com.norrerel.watlas.weex.base;

import com.taobao.weex.bridge.JSCallback;

public interface IWatlasWXComponent extends IWatlasWeexObject {

    /**
     * 返回组件的版本信息
     * @param callback
     */
    void getVersionInfo(JSCallback callback);
}
