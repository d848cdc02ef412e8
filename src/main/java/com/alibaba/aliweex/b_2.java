package com.alibaba.aliweex;

import android.content.Context;

import com.taobao.weex.WXSDKInstance;

/**
 * Weex page instance of aliweex, bound to its bundle url from the start.
 */
public class b_2 extends WXSDKInstance {

    public b_2(Context context, String bundleUrl) {
        super(context);
        // The url is set here, so it is known before any render call.
        setBundleUrl(bundleUrl);
    }
}
