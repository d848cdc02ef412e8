package com.taobao.monitor.procedure;

/**
 * A timed unit of work: it begins, records stages and properties, and ends.
 */
public interface IProcedure {

    /**
     * Does nothing and is never alive; stands in where no procedure exists.
     */
    IProcedure DEFAULT = new IProcedure() {
        @Override
        public String topic() {
            return "";
        }

        @Override
        public IProcedure parent() {
            // No parent, so a walk up the tree stops here.
            return null;
        }

        @Override
        public IProcedure begin() {
            // Returns itself so chained calls keep working while each call is dropped.
            return this;
        }

        @Override
        public IProcedure stage(String name, long timestamp) {
            return this;
        }

        @Override
        public IProcedure addProperty(String key, Object value) {
            return this;
        }

        @Override
        public void addSubProcedure(IProcedure child) {
        }

        @Override
        public IProcedure end() {
            return this;
        }

        @Override
        public boolean isAlive() {
            // Never alive, so code that checks isAlive before recording skips it.
            return false;
        }
    };

    String topic();

    /**
     * May be null; a ProcedureImpl with no parent joins nothing on begin.
     */
    IProcedure parent();

    IProcedure begin();

    IProcedure stage(String name, long timestamp);

    IProcedure addProperty(String key, Object value);

    void addSubProcedure(IProcedure child);

    IProcedure end();

    boolean isAlive();
}
