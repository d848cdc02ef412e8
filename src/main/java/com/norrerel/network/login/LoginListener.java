/*
 * Contract for asking whether the user is logged in and for starting a login.
 */
package com.norrerel.network.login;

public interface LoginListener {

    boolean isLogin();

    void login();
}
