package com.taobao.android.cipherdb;

/**
 * Called by the native library during open when the stored version differs from the asked one.
 */
public interface ICipherDBUpgradeCallback {
    /**
     * Runs inside open, before open returns its result.
     */
    void onUpgrade(CipherDB db, int oldVersion, int newVersion);
}
