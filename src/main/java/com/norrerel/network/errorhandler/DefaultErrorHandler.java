/*
 * Returns true only for the system, server and MTOP error codes (-1, 1 and 2); every other code,
 * including the serializer, session-expired and network codes, gives false. errorMessage is not
 * read.
 */
package com.norrerel.network.errorhandler;

public class DefaultErrorHandler implements ErrorHandler {

    @Override
    public boolean handleError(int errorCode, String errorMessage) {
        if (errorCode == ErrorMap.BIZ_MTOP_ERROR.errorCode ||
                errorCode == ErrorMap.BIZ_SERVER_ERROR.errorCode ||
                errorCode == ErrorMap.BIZ_SYS_ERROR.errorCode) {
            return true;
        } else {
            return false;
        }
    }
}
