/*
 * Receives the Result that the capture handler decoded.
 */
package com.quanonix.ticket.barcode;

import com.google.zxing.Result;

public interface DecodeCallBack {
    /**
     * 解码回调
     * @param rawResult
     */
    public abstract void handlerDecode(Result rawResult);
}
