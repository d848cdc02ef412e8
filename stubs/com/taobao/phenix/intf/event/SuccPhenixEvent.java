/*
 * Stand-in for the image library's success event (outside SDK, not fetched), under the member names its
 * caller uses: getDrawable() gives the loaded drawable, isIntermediate() tells whether it is only an
 * in-between image of a progressive load. Picasso, which does the loading here, hands over the finished
 * image alone.
 */
package com.taobao.phenix.intf.event;

import android.graphics.drawable.BitmapDrawable;

public class SuccPhenixEvent {
    private final BitmapDrawable drawable;

    public SuccPhenixEvent(BitmapDrawable drawable) {
        this.drawable = drawable;
    }

    public BitmapDrawable getDrawable() {
        return drawable;
    }

    public boolean isIntermediate() {
        return false;
    }
}
