/*
 * Fills a RegisterRequest with the mobile number and country code, password, verification code and
 * cinema link id, and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RegisterRequest;

public class RegisterRequestMo {

    private RegisterRequest request = new RegisterRequest ();

    public RegisterRequestMo(String mobile, String varifyCode, String password, String mobileCountryCode, String cinemaLinkId) {

        this.request.mobile = mobile;
        this.request.password = password;
        // The one verification code is written to both code and captcha, so the two always match.
        this.request.code = varifyCode;
        this.request.captcha = varifyCode;
        this.request.mobileCountryCode = mobileCountryCode;
        this.request.cinemaLinkId = cinemaLinkId;
    }

    public RegisterRequest getRequest () {
        return request;
    }
}
