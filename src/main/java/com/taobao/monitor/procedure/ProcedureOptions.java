package com.taobao.monitor.procedure;

/**
 * Immutable set of procedure creation options, made only through Builder because the constructor
 * is private. build copies the builder's four values, so later changes to the builder do not
 * affect options already built, and one builder can produce several.
 */
public class ProcedureOptions {

    private final boolean networkEnabled;
    private final boolean recordEnabled;
    private final IProcedure parent;
    private final boolean autoEnd;

    public static class Builder {

        /**
         * Like autoEnd, it starts false until set.
         */
        private boolean recordEnabled;
        // 默认关闭
        private boolean networkEnabled;
        private boolean autoEnd;
        // 默认NULL
        private IProcedure parent;

        public Builder withParent(IProcedure parent) {
            this.parent = parent;
            return this;
        }

        public Builder withNetworkEnabled(boolean networkEnabled) {
            this.networkEnabled = networkEnabled;
            return this;
        }

        public Builder withRecordEnabled(boolean recordEnabled) {
            this.recordEnabled = recordEnabled;
            return this;
        }

        public Builder withAutoEnd(boolean autoEnd) {
            this.autoEnd = autoEnd;
            return this;
        }

        public ProcedureOptions build() {
            return new ProcedureOptions(this);
        }
    }

    private ProcedureOptions(Builder builder) {
        this.networkEnabled = builder.networkEnabled;
        this.recordEnabled = builder.recordEnabled;
        this.parent = builder.parent;
        this.autoEnd = builder.autoEnd;
    }

    public IProcedure getParent() {
        return parent;
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public boolean isRecordEnabled() {
        return recordEnabled;
    }

    public boolean isAutoEnd() {
        return autoEnd;
    }
}
