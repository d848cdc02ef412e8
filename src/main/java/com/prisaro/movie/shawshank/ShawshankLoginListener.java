package com.prisaro.movie.shawshank;

/**
 * Outcome of a login that Shawshank asked for.
 */
public interface ShawshankLoginListener {

    void onLoginSuccess();

    void onLoginFail();

    /**
     * Cancel is kept apart from fail: the user left the login.
     */
    void onLoginCancel();
}
