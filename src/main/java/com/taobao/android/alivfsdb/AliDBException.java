package com.taobao.android.alivfsdb;

/**
 * Thrown when a database handler cannot be opened.
 */
public class AliDBException extends Exception {

    /**
     * The error code is kept apart from the message so callers can check it.
     */
    public final int code;

    public AliDBException(int code, String message) {
        super(message);
        this.code = code;
    }
}
