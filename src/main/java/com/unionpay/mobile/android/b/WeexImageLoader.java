package com.unionpay.mobile.android.b;

/**
 * Where the vertical gradients of the pay views end, as a fraction of the drawable's height, for
 * the four groups of gradient rows in DrawableSpecs.
 */
public final class WeexImageLoader {
    /**
     * All four are 1.0, so each gradient runs to the full height of its drawable.
     */
    public static final float firstGradientEnd = 1.0f;
    public static final float secondGradientEnd = 1.0f;
    public static final float thirdGradientEnd = 1.0f;
    public static final float fourthGradientEnd = 1.0f;

    private WeexImageLoader() {
    }
}
