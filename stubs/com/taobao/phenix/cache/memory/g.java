/*
 * Stand-in for the image library's releasable drawable (outside SDK, not fetched): a BitmapDrawable
 * whose holder says with if__3() that it no longer needs the bitmap. The bitmap belongs to Picasso's
 * memory cache, which frees it when it needs room, so there is nothing more to hand back.
 */
package com.taobao.phenix.cache.memory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class g extends BitmapDrawable {
    public g(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void if__3() {
    }
}
