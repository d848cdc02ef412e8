/*
 * Turns an int error code and an offline flag into a user-facing message string, fetched from the
 * app's string resources through the application singleton and given out by a lazily created
 * single instance.
 */
package com.quanonix.ticket.app.presenter.support;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class ErrorMessages {
    private static final String TAG = "c";
    private static ErrorMessages instance;

    private ErrorMessages() {
    }

    /**
     * The first call creates the one instance under the class lock, and every later call returns
     * that same object.
     */
    public static synchronized ErrorMessages getInstance() {
        ErrorMessages errorMessages;
        synchronized (ErrorMessages.class) {
            if (instance == null) {
                instance = new ErrorMessages();
            }
            errorMessages = instance;
        }
        return errorMessages;
    }

    /**
     * Code 2 picks one of two network messages by the offline flag, and code 1 gives
     * system_error_tips. Every other code, such as 0 or -5, falls through to the generic
     * system_error string.
     */
    public String getErrorMessage(int code, boolean offline) {
        if (code == 2) {
            if (offline) {
                return TicketBaseApplication.getInstance().getResources().getString(R.string.network_ungelivable);
            }
            return TicketBaseApplication.getInstance().getResources().getString(R.string.net_work_error_tips);
        } else if (code == 1) {
            return TicketBaseApplication.getInstance().getResources().getString(R.string.system_error_tips);
        } else {
            return TicketBaseApplication.getInstance().getResources().getString(R.string.system_error);
        }
    }
}
