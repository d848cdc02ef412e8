/*
 * Creates a Weex instance for a context and sets its bundle url right after the base constructor
 * runs, before the instance reaches its caller.
 */
package com.alibaba.aliweex;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;

/**
 * Weex page instance of aliweex, bound to its bundle url from the start.
 */
public class AliWXSDKInstance extends WXSDKInstance {

    public AliWXSDKInstance(Context context, String bundleUrl) {
        super(context);
        setBundleUrl(bundleUrl);
    }
}
