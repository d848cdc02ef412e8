/*
 * Fills a ResetPasswordRequest with the mobile number and country code, verification code and new
 * password, and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ResetPasswordRequest;

public class ResetPasswordRequestMo {

    private ResetPasswordRequest request = new ResetPasswordRequest ();

    public ResetPasswordRequestMo(String mobile, String varifyCode, String password, String mobileCountryCode) {

        this.request.mobile = mobile;
        // The verification code goes into both code and captcha, and password becomes newPassword.
        this.request.code = varifyCode;
        this.request.captcha = varifyCode;
        this.request.newPassword = password;
        this.request.mobileCountryCode = mobileCountryCode;
    }

    public ResetPasswordRequest getRequest () {
        return request;
    }
}
