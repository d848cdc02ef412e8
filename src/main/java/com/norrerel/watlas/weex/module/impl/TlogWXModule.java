/*
 * Exposes a single JS-callable method that forwards a module name, tag and message to LogService
 * as an error log, alongside fixed version info.
 */
package com.norrerel.watlas.weex.module.impl;

import com.norrerel.watlas.base.service.LogService;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.ITlogWXModule;
import com.taobao.weex.annotation.JSMethod;

public final class TlogWXModule extends WatlasWXModule implements ITlogWXModule {
    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo("1.0.0", "1", "0.10");
    }

    @JSMethod
    @Override
    public void loge(String module, String tag, String log) {
        LogService.logError(module, tag, log);
    }
}
