/*
 * Error code and message carried by a failed request's response.
 */
package com.taobao.android.alivfsdb;

public class DbError {
    public int code;
    public String message;

    public DbError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
