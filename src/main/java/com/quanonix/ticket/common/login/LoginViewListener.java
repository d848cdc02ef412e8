package com.quanonix.ticket.common.login;

import com.quanonix.ticket.common.login.model.LoginMo;

/**
 * Receives the outcome of one loginBy* request started through LoginManager.
 */
public interface LoginViewListener {
    /**
     * 登陆成功回调
     *
     * @param loginMo
     */
    public void onSuccess(LoginMo loginMo);

    /**
     * 登陆失败回调
     *
     * @param httpCode  请求网络的code
     * @param bizCode   业务返回的code
     * @param bizMessage 业务返回的message
     */
    public void onFail(int httpCode, int bizCode, String bizMessage);

}
