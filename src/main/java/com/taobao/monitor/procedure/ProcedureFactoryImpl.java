package com.taobao.monitor.procedure;

import com.taobao.monitor.ApmEnvironment;
import com.taobao.monitor.network.NetworkProcedureListener;

/**
 * Creates real procedures in four steps: options are defaulted when absent, a parent is resolved,
 * network listening is attached on request, and the result is wrapped in a ProcedureProxy before
 * it is handed out.
 */
public class ProcedureFactoryImpl implements IProcedureFactory {

    @Override
    public IProcedure createProcedure(String name) {

        // Default options: network off, recording on, auto end on, and the procedure current at
        // the moment of this call as parent.
        return createProcedure(name, new ProcedureOptions.Builder()
                .withNetworkEnabled(false)
                .withRecordEnabled(true)
                .withAutoEnd(true)
                .withParent(ApmEnvironment.procedureManager.getCurrentProcedure())
                .build());
    }

    @Override
    public IProcedure createProcedure(String name, ProcedureOptions options) {

        // A null options object gets the same defaults as the name-only overload.
        if (options == null) {
            options = new ProcedureOptions.Builder()
                    .withNetworkEnabled(false)
                    .withRecordEnabled(true)
                    .withAutoEnd(true)
                    .withParent(ApmEnvironment.procedureManager.getCurrentProcedure())
                    .build();
        }

        ProcedureImpl procedure = createProcedureImpl(name, options);

        return new ProcedureProxy(procedure);
    }

    private ProcedureImpl createProcedureImpl(String name, ProcedureOptions options) {

        IProcedure parent = options.getParent();
        // An explicit DEFAULT parent is swapped for the procedure current at creation time, while
        // a null parent is passed through as is.
        if (parent == IProcedure.DEFAULT) {
            parent = ApmEnvironment.procedureManager.getCurrentProcedure();
        }

        // The record and auto-end flags are copied from the options, and the network flag only
        // decides whether a listener is added below.
        ProcedureImpl procedure = new ProcedureImpl(name, parent, options.isRecordEnabled(), options.isAutoEnd());

        if (options.isNetworkEnabled()) {
            procedure.addListener(new NetworkProcedureListener());
        }

        return procedure;
    }
}
