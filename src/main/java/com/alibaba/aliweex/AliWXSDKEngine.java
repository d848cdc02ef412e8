/*
 * Only marks the Weex engine as initialized through WXSDKEngine.setInitialized; no modules or
 * components are registered here.
 */
package com.alibaba.aliweex;

import com.taobao.weex.WXSDKEngine;

/**
 * Registers aliweex's own modules and components once aliweex is started; none are built into
 * this tree, so it only marks the engine ready.
 */
public class AliWXSDKEngine {

    public static void initSDKEngine() {
        WXSDKEngine.setInitialized(true);
    }
}
