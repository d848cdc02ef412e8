/*
 * Stand-in for Orange, the remote config center. No config server can be reached here, so no group holds
 * a config: every read answers the caller's default.
 */
package com.taobao.orange;

import android.content.Context;

public class OrangeConfig {
    private static final OrangeConfig INSTANCE = new OrangeConfig();

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, OConfig config) {
    }

    public String getConfig(String groupName, String key, String defaultValue) {
        return defaultValue;
    }
}
