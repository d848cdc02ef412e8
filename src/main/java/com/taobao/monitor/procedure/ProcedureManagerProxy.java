package com.taobao.monitor.procedure;

/**
 * Read-only front for procedure lookup: the static instance forwards each getter to its delegate,
 * which starts as DefaultProcedureManager and can be replaced with setDelegate. It exposes no
 * setters, so changing the current procedures has to go through the concrete manager directly.
 */
public class ProcedureManagerProxy implements IProcedureManager {

    public static ProcedureManagerProxy instance = new ProcedureManagerProxy();

    private IProcedureManager delegate;

    private ProcedureManagerProxy() {
        delegate = new DefaultProcedureManager();
    }

    /**
     * Returns this for chaining, and a null delegate makes later getters throw
     * NullPointerException.
     */
    public ProcedureManagerProxy setDelegate(IProcedureManager delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public IProcedure getCurrentActivityProcedure() {
        return delegate.getCurrentActivityProcedure();
    }

    @Override
    public IProcedure getCurrentFragmentProcedure() {
        return delegate.getCurrentFragmentProcedure();
    }

    @Override
    public IProcedure getCurrentProcedure() {
        return delegate.getCurrentProcedure();
    }

    @Override
    public IProcedure getRootProcedure() {
        return delegate.getRootProcedure();
    }

    @Override
    public IProcedure getLauncherProcedure() {
        return delegate.getLauncherProcedure();
    }
}
