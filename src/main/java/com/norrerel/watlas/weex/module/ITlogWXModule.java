package com.norrerel.watlas.weex.module;

public interface ITlogWXModule {

    /**
     * Script code loads this module by this exact name.
     */
    String exportName = "moviepro-module-tlog";

    String version = "1.0.0";

    String minAWeexVersion = "1";

    String minWeexVersion = "0.10";

    /**
     * 采集错误代码
     *
     * @param type    错误类型,比如HTTP
     * @param message 错误信息
     */
    void loge(String type, String message, String args);
}
