/*
 * Sink for database statistics: success and failure events per module, the registration of a
 * statistic's measures and dimensions, and commits of their values.
 */
package com.taobao.android.alivfsdb;

import java.util.List;
import java.util.Map;

/**
 * Receiver of the database statistics sent through DBStatLogger.
 */
public interface IDBLogger {
    void commitSuccess(String tag, String module, String arg);

    void commitFail(String tag, String module, String arg, String errorCode, String errorMessage);

    void register(String tag, String stat, List<String> measures, List<String> dimensions);

    void commit(String tag, String module, Map dimensions, Map measures);
}
