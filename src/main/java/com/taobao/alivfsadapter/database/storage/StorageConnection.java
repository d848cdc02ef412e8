/*
 * Implements IDBLogger by passing each database statistics callback on to AdapterLog, with a fixed
 * label per kind of event so the four kinds can be told apart in the log.
 */
package com.taobao.alivfsadapter.database.storage;

import com.taobao.alivfsadapter.support.AdapterLog;
import com.taobao.android.alivfsdb.IDBLogger;

import java.util.List;
import java.util.Map;

/**
 * Writes the database statistics to the adapter's log.
 */
public class StorageConnection implements IDBLogger {

    @Override
    public void commitSuccess(String tag, String module, String arg) {
        AdapterLog.debug(tag, "success", module, arg);
    }

    @Override
    public void commitFail(String tag, String module, String arg, String errorCode, String errorMessage) {
        // Failure is the only event logged at warn level, and it carries the error code and
        // message after the module and argument.
        AdapterLog.warn(tag, "fail", module, arg, errorCode, errorMessage);
    }

    @Override
    public void register(String tag, String stat, List<String> measures, List<String> dimensions) {
        AdapterLog.debug(tag, "register", stat, measures, dimensions);
    }

    @Override
    public void commit(String tag, String module, Map dimensions, Map measures) {
        AdapterLog.debug(tag, "commit", module, dimensions, measures);
    }
}
