/*
 * Lets JS broadcast a global event through the current Weex instance, under the given name.
 */
package com.norrerel.watlas.weex.module.impl;

import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.IEventDispatcherAWXModule;
import com.taobao.weex.annotation.JSMethod;

import java.util.HashMap;
import java.util.Map;

public class EventDispatcherAWXModule extends WatlasWXModule implements IEventDispatcherAWXModule {

    public EventDispatcherAWXModule() {
    }

    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo(version, minAWeexVersion, minWeexVersion);
    }

    /**
     * 基于原生平台的事件传递
     *
     * @param name  事件名称
     * @param param 参数
     */
    @JSMethod
    @Override
    public void sendGlobalEvent(String name, String param) {
        // The payload holds one entry keyed by the event name itself; for example name "refresh"
        // with param "1" gives {refresh: "1"}, fired as event "refresh".
        Map<String, Object> eventArgs = new HashMap<String, Object>();
        eventArgs.put(name, param);
        mWXSDKInstance.fireGlobalEventCallback(name, eventArgs);
    }
}
