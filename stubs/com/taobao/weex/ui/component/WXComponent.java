// Stand-in for Weex's component (outside SDK, not fetched): the renderer stand-in builds no
// component tree, so a component holds its data and, once set, its view.
package com.taobao.weex.ui.component;

import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXAttr;
import com.taobao.weex.ui.action.BasicComponentData;

public abstract class WXComponent<T extends View> {
    private final WXSDKInstance instance;
    private final WXVContainer parent;
    private final BasicComponentData data;
    protected T mHost;

    public WXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData data) {
        this(instance, parent, 0, data);
    }

    /**
     * The type argument is ignored here, unlike Weex, which stores it.
     */
    public WXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData data) {
        this.instance = instance;
        this.parent = parent;
        this.data = data;
    }

    public WXSDKInstance getInstance() {
        return instance;
    }

    public WXVContainer getParent() {
        return parent;
    }

    public WXAttr getAttrs() {
        return data.getAttrs();
    }

    public String getRef() {
        return data.mRef;
    }

    public T getHostView() {
        return mHost;
    }

    public View getRealView() {
        return mHost;
    }
}
