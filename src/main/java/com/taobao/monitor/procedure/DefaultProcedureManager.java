package com.taobao.monitor.procedure;

/**
 * Used until a real manager is installed; every getter gives the no-op procedure.
 */
class DefaultProcedureManager implements IProcedureManager {

    @Override
    public IProcedure getCurrentActivityProcedure() {
        // DEFAULT is never alive, so anything recorded through these getters is dropped instead of
        // failing on a null.
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getCurrentFragmentProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getCurrentProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getRootProcedure() {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure getLauncherProcedure() {
        return IProcedure.DEFAULT;
    }
}
