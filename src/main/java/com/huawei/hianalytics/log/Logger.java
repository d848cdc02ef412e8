package com.huawei.hianalytics.log;

import android.content.Context;

/**
 * One output of the log pipeline.
 */
public interface Logger {
    Logger attach(Context context, String owner);

    void print(String msg, int level, String owner, String logMsg);
}
