package com.unionpay.tsmservice;

import android.os.Bundle;

/**
 * Answer of a TSM service request: a result bundle, or an error code with its text.
 */
public interface ITsmCallback {
    void onResult(Bundle result);

    /**
     * errorCode is text, unlike the int code invoke returns.
     */
    void onError(String errorCode, String errorDesc);
}
