/*
 * Told when a result set closes; DbWorker then returns the handler.
 */
package com.taobao.android.alivfsdb;

public interface IResultSetCloseListener {
    void onResultSetClose();
}
