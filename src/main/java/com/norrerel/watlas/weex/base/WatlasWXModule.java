/*
 * Base for Weex modules: exposes version info to JS the same way as the component base, and lets
 * subclasses look up a named feature from the hosting page's feature bridge.
 */
package com.norrerel.watlas.weex.base;

import android.text.TextUtils;

import com.norrerel.watlas.base.featurebridge.IFeature;
import com.norrerel.watlas.base.featurebridge.IFeatureBridge;
import com.norrerel.watlas.weex.WatlasWeexPage;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

/**
 * 供业务模块使用的Weex Module的基类
 *
 */
public abstract class WatlasWXModule extends WXModule implements IWatlasWXModule {

    public abstract WatlasWeexVersionInfo getVersionInfo();

    @Override
    @JSMethod
    public final void getVersionInfo(JSCallback callback) {
        callback.invoke(getVersionInfo());
    }

    public <T extends IFeature> T getFeature(String feature) {
        // Yields null when the name is null or empty, when the module runs in an instance other
        // than a WatlasWeexPage, or when that page has no bridge, so callers must null-check.
        if (!TextUtils.isEmpty(feature) && mWXSDKInstance instanceof WatlasWeexPage) {
            IFeatureBridge bridge = ((WatlasWeexPage) mWXSDKInstance).getFeatureBridge();
            if (bridge != null) {
                return bridge.getFeature(feature);
            }
        }
        return null;
    }
}
