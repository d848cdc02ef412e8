/*
 * Callback contract reporting whether a login attempt was cancelled, failed or succeeded.
 */
package com.quanonix.ticket.common.login.listener;

public interface LoginResultListener {

    void onLoginCancel();

    void onLoginFail();

    void onLoginSuccess();

}
