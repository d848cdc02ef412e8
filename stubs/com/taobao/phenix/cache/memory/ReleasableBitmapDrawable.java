/*
 * Stand-in for the image library's releasable drawable (outside SDK, not fetched): a BitmapDrawable
 * whose holder says with release() that it no longer needs the bitmap. The bitmap belongs to Picasso's
 * memory cache, which frees it when it needs room, so there is nothing more to hand back.
 */
package com.taobao.phenix.cache.memory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class ReleasableBitmapDrawable extends BitmapDrawable {
    public ReleasableBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void release() {
    }
}
