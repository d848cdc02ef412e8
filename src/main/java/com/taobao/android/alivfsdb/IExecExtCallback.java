/*
 * Receives an extension request's response after its result is processed.
 */
package com.taobao.android.alivfsdb;

public interface IExecExtCallback {
    void onExecDone(DbResponse response);
}
