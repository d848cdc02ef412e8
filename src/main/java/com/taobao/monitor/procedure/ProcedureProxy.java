/*
 * Wraps a ProcedureImpl and forwards every call to it. The chaining methods return the proxy, not
 * the base, so callers keep holding the wrapper.
 */
package com.taobao.monitor.procedure;

/**
 * What callers receive from the factory; hands every call to the procedure it wraps.
 */
public class ProcedureProxy implements IProcedure {

    private final ProcedureImpl base;

    public ProcedureProxy(ProcedureImpl base) {
        this.base = base;
    }

    /**
     * Exposes the wrapped procedure, for example to read its stages, properties and children.
     */
    public ProcedureImpl getBase() {
        return base;
    }

    @Override
    public String topic() {
        return base.topic();
    }

    @Override
    public IProcedure parent() {
        return base.parent();
    }

    @Override
    public IProcedure begin() {
        // The base passes itself, not this proxy, to the parent's addSubProcedure and to its
        // lifecycle listeners.
        base.begin();
        return this;
    }

    @Override
    public IProcedure stage(String name, long timestamp) {
        base.stage(name, timestamp);
        return this;
    }

    @Override
    public IProcedure addProperty(String key, Object value) {
        base.addProperty(key, value);
        return this;
    }

    @Override
    public void addSubProcedure(IProcedure child) {
        // The child is passed unchanged, so the base stores whatever object the caller gave.
        base.addSubProcedure(child);
    }

    @Override
    public IProcedure end() {
        base.end();
        return this;
    }

    @Override
    public boolean isAlive() {
        return base.isAlive();
    }
}
