/*
 * Stand-in for TLog's remote switch service, which turns logging on or off from the server (none here).
 */
package com.taobao.tlog.remote;

import android.content.Context;

public class TLogSwitchService {

    public static void init(Context context) {
    }
}
