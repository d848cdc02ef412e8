package com.prisaro.mcopsdk.mcop.util;

/**
 * A value with an error code and message when it is a failure.
 */
public class Result<T> {
    private final T model;
    private final String errorCode;
    private final String errorInfo;

    /**
     * A success: both error fields are null.
     */
    public Result(T model) {
        this(model, null, null);
    }

    /**
     * Nothing ties model to the error fields; a failure may still carry a model.
     */
    public Result(T model, String errorCode, String errorInfo) {
        this.model = model;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public T getModel() {
        return model;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
