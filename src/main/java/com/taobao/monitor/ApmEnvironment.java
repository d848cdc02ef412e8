package com.taobao.monitor;

import android.content.Context;

import com.taobao.monitor.impl.common.ApmCore;
import com.taobao.monitor.procedure.ProcedureManagerImpl;

/**
 * Entry to the monitor's shared state for the procedure and process helpers.
 */
public class ApmEnvironment {

    /**
     * The manager the page processors update; the initiator installs it behind
     * ProcedureManagerProxy.
     */
    public static final ProcedureManagerImpl procedureManager = new ProcedureManagerImpl();

    /**
     * One shared instance, created when the class loads.
     */
    private static final ApmEnvironment INSTANCE = new ApmEnvironment();

    private ApmEnvironment() {
    }

    public static ApmEnvironment getInstance() {
        return INSTANCE;
    }

    /**
     * Reads ApmCore on every call, so it reflects the context the initiator set.
     */
    public Context getContext() {
        return ApmCore.getInstance().getContext();
    }
}
