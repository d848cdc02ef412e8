package com.unionpay.mobile.tsm.connect;

/**
 * Answers of the remote APDU service: a response APDU as hex text.
 */
public interface IRemoteApduCallback {
    /**
     * Hex text ending in the two status bytes, as in "9000".
     */
    void onResult(String response);
}
