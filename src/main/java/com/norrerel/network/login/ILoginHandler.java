/*
 * Contract for checking login state and getting or synchronously refreshing the access token.
 */
package com.norrerel.network.login;

/**
 * description: 登录状态接口
 */
public interface ILoginHandler {
    boolean isLogin();

    String syncRefreshAccessToken();

    String getToken();
}
