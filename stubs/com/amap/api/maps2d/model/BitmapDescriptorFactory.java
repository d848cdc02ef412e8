/*
 * Stand-in for the AMap 2D map SDK's BitmapDescriptorFactory: makes marker icons.
 */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0F;
    public static final float HUE_BLUE = 240.0F;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        // The hue is ignored and no bitmap is made here, unlike AMap, which tints its default pin
        // by it.
        return new BitmapDescriptor(null);
    }
}
