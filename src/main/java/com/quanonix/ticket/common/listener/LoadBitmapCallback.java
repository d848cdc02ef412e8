/*
 * Receives a list of loaded bitmaps through one callback method.
 */
package com.quanonix.ticket.common.listener;

import android.graphics.Bitmap;

import java.util.List;

public interface LoadBitmapCallback {
    public void onLoadBack(List<Bitmap> bitmaps);
}
