/*
 * Callback contract for a password-entry dialog: the entered password, the remember-password
 * choice, or cancellation.
 */
package com.quanonix.ticket.common.pay.callback;

public interface InPutPassWordCallBack {

    void intputPass(String pass);

    void rememberPass(boolean remember);

    void cancel();

}
