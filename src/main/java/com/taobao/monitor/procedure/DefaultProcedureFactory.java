package com.taobao.monitor.procedure;

/**
 * Fallback factory that ignores the name and options and hands back the shared IProcedure.DEFAULT,
 * so nothing new is created.
 */
class DefaultProcedureFactory implements IProcedureFactory {

    @Override
    public IProcedure createProcedure(String name) {
        return IProcedure.DEFAULT;
    }

    @Override
    public IProcedure createProcedure(String name, ProcedureOptions options) {
        return IProcedure.DEFAULT;
    }

}
