/*
 * Receives a request's response once the request has been executed.
 */
package com.taobao.android.alivfsdb;

public interface IExecCallback {
    void onExecDone(CacheResponse response);
}
