/*
 * Declares only static native methods, so all logic and any stored session key live on the native
 * side; callers pass and receive strings and keep no state in this class.
 */
package com.unionpay.tsmservice.utils;

/**
 * Key handling of the TSM session, done in native code: wrap the handshake data with the SDK key
 * (rER, mSK), unwrap the session key (dMG) and store it for the process (sSK) and for a package
 * (uSKT). The native library is not in the tree, so these calls fail with
 * UnsatisfiedLinkError here.
 */
public class IUPJniInterface {
    public static native String rER(String data, String key);

    public static native String mSK();

    public static native String dMG(String data);

    public static native void sSK(String sessionKey);

    public static native void uSKT(String packageName, String sessionKey);
}
