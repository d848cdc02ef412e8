package com.unionpay.mobile.android.e;

/**
 * Anchor of the pay plugin's bundled files: its class loader finds res/drawable/mobilepayplugin.bin.
 */
public final class PluginResourceAnchor {
    private PluginResourceAnchor() {
    }
}
