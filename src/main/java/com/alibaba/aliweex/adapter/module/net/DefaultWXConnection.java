package com.alibaba.aliweex.adapter.module.net;

import android.content.Context;

/**
 * Connection of the given context's application; see IWXConnection.
 */
public class DefaultWXConnection implements IWXConnection {

    /**
     * The context is not kept; this connection holds no state.
     */
    public DefaultWXConnection(Context context) {
    }
}
