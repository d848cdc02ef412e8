/*
 * Base for Weex components whose version info JS can request: subclasses supply a
 * WatlasWeexVersionInfo, and the inherited bridge method forwards it to the caller's callback.
 * Both constructors pass their arguments unchanged to WXComponent.
 */
package com.norrerel.watlas.weex.base;

import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

public abstract class WatlasWXComponent<T extends View> extends WXComponent implements IWatlasWXComponent {

    public WatlasWXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public WatlasWXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    public abstract WatlasWeexVersionInfo getVersionInfo();

    /**
     * Final so every subclass answers JS the same way; a null callback throws NullPointerException
     * here.
     */
    @Override
    @JSMethod
    public final void getVersionInfo(JSCallback callback) {
        callback.invoke(getVersionInfo());
    }
}
