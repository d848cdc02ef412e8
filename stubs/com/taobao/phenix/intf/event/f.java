/*
 * Stand-in for the image library's success event (outside SDK, not fetched), under the member names its
 * caller uses: do__3() gives the loaded drawable, case_() tells whether it is only an in-between image
 * of a progressive load. Picasso, which does the loading here, hands over the finished image alone.
 */
package com.taobao.phenix.intf.event;

import android.graphics.drawable.BitmapDrawable;

public class f {
    private final BitmapDrawable drawable;

    public f(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public BitmapDrawable do__3() {
        return drawable;
    }

    public boolean case_() {
        return false;
    }
}
