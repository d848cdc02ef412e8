/*
 * Lets JS turn interception of the system back key on or off by forwarding the flag to the page's
 * keyboard hook feature.
 */
package com.norrerel.watlas.weex.module.impl;

import com.norrerel.watlas.base.featurebridge.keyboardhook.IKeyboardHookFeature;
import com.norrerel.watlas.weex.base.WatlasWXModule;
import com.norrerel.watlas.weex.base.WatlasWeexVersionInfo;
import com.norrerel.watlas.weex.module.IKeyboardHookAWXModule;
import com.taobao.weex.annotation.JSMethod;

public class KeyboardHookAWXModule extends WatlasWXModule implements IKeyboardHookAWXModule {

    public KeyboardHookAWXModule() {
    }

    @Override
    public WatlasWeexVersionInfo getVersionInfo() {
        return new WatlasWeexVersionInfo(version, minAWeexVersion, minWeexVersion);
    }

    @Override
    @JSMethod
    public void setHookBackKey(boolean hook) {
        // When the page provides no such feature the request is silently dropped; otherwise each
        // call forwards its flag as given.
        IKeyboardHookFeature feature = getFeature("provider_keyboard_hook");
        if (feature != null) {
            feature.setHookBackKey(hook);
        }
    }

}
