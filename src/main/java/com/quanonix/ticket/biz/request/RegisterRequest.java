/*
 * Gathers mobile, country code, cinema, verification code, captcha and password for account
 * registration, which runs without login.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class RegisterRequest extends BaseRequest {

    //  手机号
    public String mobile;
    //  影院信息
    public String cinemaLinkId;
    //  验证码
    public String code;

    public String captcha;
    //  密码
    public String password;

    public String mobileCountryCode;

    public String API_NAME = ApiEndpoints.getInstance().registerAccount();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
