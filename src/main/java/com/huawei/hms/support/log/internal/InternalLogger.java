/*
 * Logs each message to the Android log under an HMSSDK_-prefixed tag, and passes init and println
 * calls on to a delegate LogNode only when one is set.
 */
package com.huawei.hms.support.log.internal;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.support.log.LogNode;

/**
 * Writes to the Android log and forwards to an optional delegate LogNode.
 */
public class InternalLogger implements LogNode {
    private LogNode delegate;

    @Override
    public void init(Context context, String tag) {
        if (delegate != null) {
            delegate.init(context, tag);
        }
    }

    @Override
    public void println(String type, int level, String tag, String msg) {
        // Only the Android log gets the prefix; the delegate receives the original tag.
        Log.println(level, "HMSSDK_" + tag, msg);
        if (delegate != null) {
            delegate.println(type, level, tag, msg);
        }
    }
}
