/*
 * Callback contract reporting only whether a logout failed or succeeded, with no details.
 */
package com.quanonix.ticket.common.login.listener;

public interface LogoutResultListener {
    void onLogoutFail();

    void onLogoutSuccess();
}
