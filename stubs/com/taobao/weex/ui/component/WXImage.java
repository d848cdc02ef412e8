// Stand-in for Weex's image component (outside SDK, not fetched): the renderer stand-in draws no
// images; subclasses choose the quality and the scale type for a resize mode.
package com.taobao.weex.ui.component;

import android.widget.ImageView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.dom.WXImageQuality;
import com.taobao.weex.ui.action.BasicComponentData;

public class WXImage extends WXComponent<ImageView> {

    public WXImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    /**
     * Fixed AUTO here; Weex reads it from the attributes.
     */
    protected WXImageQuality getImageQuality() {
        return WXImageQuality.AUTO;
    }

    protected ImageView.ScaleType getResizeMode(String resizeMode) {
        if ("contain".equals(resizeMode)) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if ("stretch".equals(resizeMode)) {
            return ImageView.ScaleType.FIT_XY;
        }
        return ImageView.ScaleType.CENTER_CROP;
    }
}
