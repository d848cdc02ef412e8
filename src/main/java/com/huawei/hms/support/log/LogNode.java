/*
 * A log output that is first initialized with a context and tag, then fed messages by type and
 * level.
 */
package com.huawei.hms.support.log;

import android.content.Context;

/**
 * One output of the HMS log.
 */
public interface LogNode {
    void init(Context context, String tag);

    void println(String type, int level, String tag, String msg);
}
