/*
 * Eagerly created process-wide singleton that holds the tpk string and a one-way plugin switch.
 * Both fields are volatile, so threads see updates without locking.
 */
package com.alibaba.analytics.core;

import com.alibaba.analytics.utils.StringUtils;

import java.security.MessageDigest;

/**
 * State of the analytics core that online config changes: the business tpk and the plugin switch.
 */
public class AnalyticsCore {
    private static final AnalyticsCore instance = new AnalyticsCore();

    private volatile String tpk;
    private volatile boolean swPluginEnabled = false;

    public static AnalyticsCore getInstance() {
        return instance;
    }

    public void setTpk(String tpk) {
        this.tpk = tpk;
    }

    /** Lower-case hex MD5 of the tpk; null while no tpk is set. */
    public String getTpkMd5() {
        if (StringUtils.isEmpty(tpk)) {
            return null;
        }
        try {
            // Each of the 16 digest bytes becomes two lower-case hex digits, 32 characters in all;
            // a negative byte such as -1 formats as ff, not with a sign.
            byte[] digest = MessageDigest.getInstance("MD5").digest(tpk.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public void enableSwPlugin() {
        // There is no matching disable; once on, the switch stays on for the life of the process.
        swPluginEnabled = true;
    }

    public boolean isSwPluginEnabled() {
        return swPluginEnabled;
    }
}
