/*
 * Fills a phone-binding request from the mobile number, its country code and the verification
 * code, and returns it through getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.BindPhoneRequest;

public class BindPhoneRequestMo {

    public BindPhoneRequest request = new BindPhoneRequest();

    public BindPhoneRequestMo(String mobile, String verifyCode, String mobileCountryCode ) {

        request.mobile = mobile;
        // The verification code is stored in the request's code field.
        request.code = verifyCode;
        request.mobileCountryCode = mobileCountryCode;

    }

    public BindPhoneRequest getRequest() {
        return request;
    }

}
