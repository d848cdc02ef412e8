// Stand-in for Weex's drawable loader hook (outside SDK, not fetched): loads the image at a url into a
// target; a static target takes one finished drawable.
package com.taobao.weex.adapter;

import android.graphics.drawable.Drawable;

public interface IDrawableLoader {

    interface DrawableTarget {
    }

    interface StaticTarget extends DrawableTarget {
        void setDrawable(Drawable drawable, boolean resetBounds);
    }

    void setDrawable(String url, DrawableTarget drawableTarget, DrawableStrategy strategy);
}
