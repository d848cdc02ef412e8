/*
 * Creates a DefaultWXConnection for the given context, or returns null when the context is null.
 */
package com.alibaba.aliweex.adapter.module.net;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * IWXConnection factory class.
 */
public class ConnectionFactory {
    @Nullable
    public static IWXConnection createConnection(@NonNull Context context) {
        if (context == null) {
            return null;
        } else {
            return new DefaultWXConnection(context);
        }
    }
}
