/*
 * Pairs each error code with a short message; DefaultErrorHandler checks its input against three
 * of these codes.
 */
package com.norrerel.network.errorhandler;

public enum ErrorMap {
    BIZ_SYS_ERROR(-1,"sys_error"),
    BIZ_SERVER_ERROR(1, "server_error"),
    BIZ_MTOP_ERROR(2,"mtop_error"),
    BIZ_SERIALIZER_EXCEPTION(3,"gson serializer error"),
    BIZ_SESSION_EXPIRED(4,"session_expired"),
    BIZ_NETWORK_ERROR(5,"network_error");

    /**
     * Handlers compare raw int codes against this value, so each constant needs its own distinct
     * code.
     */
    public int errorCode;
    public String errorMessage;

    ErrorMap(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
