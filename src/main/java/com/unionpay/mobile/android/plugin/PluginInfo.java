package com.unionpay.mobile.android.plugin;

/**
 * The pay plugin a transaction runs in.
 */
public class PluginInfo {
    /**
     * 0 until a caller sets it.
     */
    public int type;
}
