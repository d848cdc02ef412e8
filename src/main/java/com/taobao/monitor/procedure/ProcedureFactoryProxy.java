package com.taobao.monitor.procedure;

/**
 * Swappable factory front: callers hold the static instance and every call goes to the delegate.
 * The delegate starts as DefaultProcedureFactory, so calls made before setDelegate get
 * IProcedure.DEFAULT.
 */
public class ProcedureFactoryProxy implements IProcedureFactory {

    public static ProcedureFactoryProxy instance = new ProcedureFactoryProxy();

    private IProcedureFactory delegate;

    private ProcedureFactoryProxy() {
        delegate = new DefaultProcedureFactory();
    }

    /**
     * Returns this for chaining, and a null delegate makes later create calls throw
     * NullPointerException.
     */
    public ProcedureFactoryProxy setDelegate(IProcedureFactory delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public IProcedure createProcedure(String name) {
        return delegate.createProcedure(name);
    }

    @Override
    public IProcedure createProcedure(String name, ProcedureOptions options) {
        return delegate.createProcedure(name, options);
    }
}
