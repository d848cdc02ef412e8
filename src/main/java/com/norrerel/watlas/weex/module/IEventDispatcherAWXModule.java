package com.norrerel.watlas.weex.module;

public interface IEventDispatcherAWXModule {

    /**
     * Script code loads this module by this exact name.
     */
    String exportName = "moviepro-module-event-dispatcher";

    String version = "1.0.0";

    String minAWeexVersion = "1";

    /**
     * Script code reads these constants through getVersionInfo.
     */
    String minWeexVersion  = "0.10";

    /**
     * 给Weex发送全局事件
     *
     * @param name the name of GlobalEvent
     * @param args
     */
    void sendGlobalEvent(String name, String args);
}
