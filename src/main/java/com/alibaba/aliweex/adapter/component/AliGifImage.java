/*
 * Image component that always requests ORIGINAL quality and always scales with FIT_CENTER,
 * whatever the element asks for; its nested creator lets the framework build it through
 * ComponentCreator by calling the constructor directly.
 */
package com.alibaba.aliweex.adapter.component;

import android.widget.ImageView;

import androidx.annotation.RestrictTo;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXImageQuality;
import com.taobao.weex.ui.ComponentCreator;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXVContainer;

import java.lang.reflect.InvocationTargetException;

public class AliGifImage extends AliWXImage {

    public AliGifImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    protected WXImageQuality getImageQuality() {
        // Fixed value: no instance or element setting changes the quality used for this component.
        return WXImageQuality.ORIGINAL;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    protected ImageView.ScaleType getResizeMode(String resizeMode) {
        // resizeMode is ignored, so a value such as "cover" or "stretch" still yields FIT_CENTER.
        return ImageView.ScaleType.FIT_CENTER;
    }

    public static class GifImageCreator implements ComponentCreator {

        @Override
        public WXComponent createInstance(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) throws IllegalAccessException, InvocationTargetException, InstantiationException {
            // Goes through buildGifImage so a subclass of the creator can override just that
            // method.
            return buildGifImage(instance, parent, basicComponentData);
        }

        public AliGifImage buildGifImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) throws IllegalAccessException, InvocationTargetException, InstantiationException {
            return new AliGifImage(instance, parent, basicComponentData);
        }
    }
}
