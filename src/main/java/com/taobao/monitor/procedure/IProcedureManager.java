/*
 * Gives access to the current activity, fragment, generic, root and launch procedures.
 */
package com.taobao.monitor.procedure;

public interface IProcedureManager {

    IProcedure getCurrentActivityProcedure();

    IProcedure getCurrentFragmentProcedure();

    IProcedure getCurrentProcedure();

    IProcedure getRootProcedure();

    IProcedure getLauncherProcedure();
}
