package com.alibaba.aliweex.adapter.component;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXImage;
import com.taobao.weex.ui.component.WXVContainer;

/**
 * aliweex's image component: Weex's image component as it is; subclasses such as AliGifImage
 * change its quality and scaling.
 */
public class AliWXImage extends WXImage {

    public AliWXImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        // Keep this signature; Weex builds components through a constructor taking these three
        // arguments.
        super(instance, parent, basicComponentData);
    }
}
