/*
 * Immutable-keyed report of one monitored operation, built through a fluent Builder. Module,
 * monitor point and success are fixed when newBuilder is called; exception, detail, code, message,
 * sampling and duration are optional setters. build copies the builder's current values into a new
 * event, so one builder can yield several events. Fields never set keep the Java defaults: null
 * for objects, 0 for code and duration, false for sampled.
 */
package com.taobao.alivfsadapter;

public class MonitorEvent {

    /**
     * String constants naming kinds of monitored operations, for callers to use as module or point
     * values.
     */
    public static final String TYPE_FILE = "file";
    public static final String TYPE_WRITE = "write";
    public static final String TYPE_READ = "read";
    public static final String TYPE_OBJECT = "object";
    public static final String TYPE_STREAM = "stream";
    public static final String TYPE_SQL = "sql";
    /**
     * Only module, monitorPoint and success are final; the other public fields can still be
     * changed after build.
     */
    public final String module;
    public final String monitorPoint;
    public Exception exception; //异常信息，比如Exception等
    public String detail;
    public int code; //错误码
    public String message; //错误信息
    public final boolean success;
    public boolean sampled;  //是否采样上报
    public long durationMs;  //请求耗时

    private MonitorEvent(Builder builder) {
        module = builder.module;
        monitorPoint = builder.monitorPoint;
        exception = builder.exception;
        detail = builder.detail;
        code = builder.code;
        message = builder.message;
        success = builder.success;
        sampled = builder.sampled;
        // The builder's duration field is stored here under the name durationMs.
        durationMs = builder.duration;
    }

    public static Builder newBuilder(String module, String monitorPoint, boolean success) {
        return new Builder(module, monitorPoint, success);
    }

    /**
     * Each setter returns the same builder, so calls can be chained, and a later call to the same
     * setter overwrites the earlier value.
     */
    public static final class Builder {
        private final String module;
        private final String monitorPoint;


        private Exception exception;
        private String detail;
        private int code;
        private String message;
        private final boolean success;
        private boolean sampled;
        private long duration;

        private Builder(String module, String monitorPoint, boolean success) {
            this.module = module;
            this.monitorPoint = monitorPoint;
            this.success = success;
        }

        public Builder setException(Exception exception) {
            this.exception = exception;
            return this;
        }

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSampled(boolean sampled) {
            this.sampled = sampled;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public MonitorEvent build() {
            return new MonitorEvent(this);
        }
    }

}
