/*
 * Builds procedures by name, optionally configured through ProcedureOptions.
 */
package com.taobao.monitor.procedure;

public interface IProcedureFactory {

    IProcedure createProcedure(String name);

    IProcedure createProcedure(String name, ProcedureOptions options);
}
