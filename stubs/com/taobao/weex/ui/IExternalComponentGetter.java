// Stand-in for Weex's hook that finds a component class outside the registry (outside SDK, not fetched).
package com.taobao.weex.ui;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.component.WXComponent;

public interface IExternalComponentGetter {
    Class<? extends WXComponent> getExternalComponentClass(String name, WXSDKInstance instance);
}
