/*
 * Stand-in for the HA (crash, monitoring, remote log) adapter. Crash and monitoring upload are not part of
 * the stand-in: starting, removing plugins and the user nick are accepted, and nothing is sent.
 */
package com.alibaba.ha.adapter;

import com.alibaba.ha.adapter.service.tlog.TLogService;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    public final TLogService tLogService = new TLogService();

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void startWithPlugin(AliHaConfig config, Plugin plugin) {
    }

    public void removePugin(Plugin plugin) {
    }

    public void start(AliHaConfig config) {
    }

    public void updateUserNick(String userNick) {
    }
}
