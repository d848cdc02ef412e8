// Stand-in for Weex's globalEvent module (outside SDK, not fetched): a page's listeners of global
// events, fired by WXSDKInstance.fireGlobalEventCallback.
package com.taobao.weex.bridge;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

public class WXGlobalEventModule extends WXModule {

    @JSMethod
    public void addEventListener(String eventName, JSCallback callback) {
        mWXSDKInstance.addGlobalEventListener(eventName, callback);
    }

    @JSMethod
    public void removeEventListener(String eventName) {
        mWXSDKInstance.removeGlobalEventListener(eventName);
    }
}
