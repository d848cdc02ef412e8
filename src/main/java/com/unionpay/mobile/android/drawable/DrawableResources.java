package com.unionpay.mobile.android.drawable;

/**
 * Anchor of the bundled image data: its class loader finds assets/data.bin.
 */
final class DrawableResources {
    /**
     * Private: the class only anchors the class loader and is not meant to be created.
     */
    private DrawableResources() {
    }
}
