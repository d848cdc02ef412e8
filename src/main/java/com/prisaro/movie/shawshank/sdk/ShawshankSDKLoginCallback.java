package com.prisaro.movie.shawshank.sdk;

import com.prisaro.movie.shawshank.ShawshankLoginListener;

/**
 * The app's login hooks: whether the session is valid, and a login that reports to the listener.
 */
public interface ShawshankSDKLoginCallback {

    /**
     * showLoginUI false asks for a login without showing the login screen.
     */
    void login(boolean showLoginUI, ShawshankLoginListener listener);

    boolean isSessionValid();
}
