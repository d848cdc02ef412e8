package com.taobao.android.cipherdb;

/**
 * Thrown by the native library with the SQLite result code and its message.
 */
public class CipherDBException extends RuntimeException {

    /**
     * Unchecked, so callers are not forced to catch it.
     */
    private final int errorCode;

    /**
     * Without a code, the generic SQLite error code is used.
     */
    public CipherDBException(String message) {
        this(SqliteErrorCodes.ERROR_CODE, message);
    }

    public CipherDBException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
