/*
 * Carries mobile, country code, verification code, captcha and new password for resetting a
 * password without being logged in.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.biz.common.ApiEndpoints;
import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ResetPasswordRequest extends BaseRequest {

    //  手机号
    public String mobile;
    //  验证码
    public String code;
    //  密码
    public String newPassword;

    public String captcha;

    public String mobileCountryCode;

    public String API_NAME = ApiEndpoints.getInstance().resetPassword();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
}
